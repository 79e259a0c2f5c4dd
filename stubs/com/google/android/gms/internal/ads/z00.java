// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class z00 {
    public z00.Inner b;
    public static class Inner {
        public void b() {}
        public void e(u_2 p0, SY p1) {}
        public void h() {}
    }
}
