// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class IG {
    public IG.Holder F;
    public static class Holder {
        public IG.Sink e;
    }
    public static class Sink {
        public void K(adclient.ErrorInfo p0) {}
    }
}
