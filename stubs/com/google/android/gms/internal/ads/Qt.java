// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class Qt {
    public Ut k;
    public au o;
    public HY p;
    public HY q;
    public HY r;
    public HY s;
    public HY t;
    public void k() {}
    public void q(String p0, boolean p1) {}
    public void o(uu p0) {}
    public void p() {}
}
