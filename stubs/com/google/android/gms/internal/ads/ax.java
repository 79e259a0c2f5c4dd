// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class ax implements Runnable {
    public ax(ex p0, String p1, cx p2, vH p3, java.util.ArrayList p4) {}
    public void run() {}
}
