// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class Ut {
    public int g() { return 0; }
    public String a() { return null; }
    public Object m() { return null; }
}
