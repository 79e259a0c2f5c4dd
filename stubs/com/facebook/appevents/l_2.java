// Stand-in for Facebook SDK internal class (obfuscated name): only the members the code uses.
package com.facebook.appevents;

public class l_2 {
    public l_2(android.content.Context p0, String p1) {}
    public void d(String p0, android.os.Bundle p1) {}
}
