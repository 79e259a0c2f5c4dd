// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class en implements com.google.android.gms.internal.ads.HY {
    public android.content.Context a() { return null; }
    public Object b() { return null; }
}
