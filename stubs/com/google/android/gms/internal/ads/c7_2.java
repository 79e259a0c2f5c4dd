// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class c7_2 {
    public c7_2(int p0, Object p1) {}
}
