// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class Qy {
    public Qy(android.content.Context p0, yk p1, C2_2 p2, Ym p3, c7_2 p4, java.util.ArrayDeque p5, pI p6) {}
}
