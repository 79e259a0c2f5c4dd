// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class DY implements com.google.android.gms.internal.ads.HY {
    public Object b() { return null; }
}
