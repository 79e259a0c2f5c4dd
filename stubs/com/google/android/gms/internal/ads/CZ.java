// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class CZ {
    public CZ.Outer b;
    public static class Inner {
        public void t(Integer p0, x20 p1, u20 p2) {}
    }
    public static class Outer {
        public CZ.Inner h;
    }
}
