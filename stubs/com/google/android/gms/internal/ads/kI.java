// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class kI {
    public void f() {}
    public void Q(String p0) {}
    public void d(Throwable p0) {}
    public void e(boolean p0) {}
    public Object o() { return null; }
}
