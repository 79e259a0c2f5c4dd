// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class cx {
    public cx(long p0, Fk p1, ex p2, kI p3, Object p4, String p5) {}
    public void q(String p0) throws android.os.RemoteException {}
}
