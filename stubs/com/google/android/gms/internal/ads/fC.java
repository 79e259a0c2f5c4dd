// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class fC {
    public java.util.Collection a;
    public java.util.Collection b;
    public java.util.Collection d;
    public java.util.Collection e;
    public void g() {}
    public void h() {}
    public void e() {}
}
