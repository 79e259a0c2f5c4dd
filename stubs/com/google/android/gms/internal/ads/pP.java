// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class pP {
    public pP(qP p0, Oj p1, java.util.concurrent.Executor p2) {}
}
