// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class lA {
    public lA.Options d;
    public Object b(fH p0, ZG p1) { return null; }
    public static class Options {
        public client.VideoConfig a;
    }
}
