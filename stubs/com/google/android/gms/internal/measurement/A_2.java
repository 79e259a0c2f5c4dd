// Stand-in for Firebase Analytics (measurement) SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.measurement;

public class A_2 {
    public com.google.android.gms.internal.ads.Gf c;
    public boolean b(d_2 p0) throws V_2 { return false; }
}
