// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class qP {
    public pP Q;
    public qP(xN p0, boolean p1, boolean p2) {}
    public void y() {}
}
