// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class M2_2 {
    public Object E;
    public Object D;
    public long B;
    public long C;
    public void a(long p0, boolean p1, boolean p2) {}
}
