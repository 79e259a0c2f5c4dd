// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class w_2 {
    public w_2.Inner b;
    public static class Inner {
        public void A(u_2 p0, SY p1) {}
        public void C(Dl p0) {}
    }
}
