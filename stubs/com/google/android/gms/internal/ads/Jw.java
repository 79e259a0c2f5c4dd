// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class Jw {
    public java.util.List b;
    public void b(String p0) {}
    public java.util.HashMap e() { return null; }
}
