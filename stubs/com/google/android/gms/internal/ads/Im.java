// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class Im {
    public Im.Holder b;
    public static class Holder {
        public Object C;
    }
}
