// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class ur {
    public boolean E;
    public void r(nt p0) {}
}
