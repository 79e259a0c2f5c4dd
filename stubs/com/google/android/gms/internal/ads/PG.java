// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class PG {
    public PG.Holder F;
    public static class Holder {
        public IG.Sink d;
    }
}
