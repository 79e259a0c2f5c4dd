// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class Zw implements Runnable {
    public Zw(long p0, Fk p1, ex p2, kI p3, Object p4, String p5) {}
    public void run() {}
}
