// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class F2_2 {
    public static void v(Object p0) {}
    public static kI d(Object p0, int p1) { return null; }
}
