// Stand-in for Facebook SDK internal class (obfuscated name): only the members the code uses.
package com.facebook.internal;

public class u_2 {
    public static class a_2 {
        public static void a(Object p0, String p1, String p2) {}
    }
}
