// Stand-in for Facebook SDK internal class (obfuscated name): only the members the code uses.
package com.facebook.internal;

public class a_2 {
    public String a() { return null; }
    public static class a_3 {
        public static a_2 a(android.content.Context p0) { return null; }
    }
}
