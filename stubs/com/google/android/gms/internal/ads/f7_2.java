// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class f7_2 {
    public Object O;
    public boolean P;
    public f7_2.Reporter G;
    public static void j(f7_2 p0) {}
    public static class Reporter {
        public void b(int p0, long p1, Exception p2) {}
    }
}
