// Stand-in for Facebook SDK internal class (obfuscated name): only the members the code uses.
package com.facebook.internal;

public class n_2 {
    public boolean h;
}
