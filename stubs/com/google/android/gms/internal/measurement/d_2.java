// Stand-in for Firebase Analytics (measurement) SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.measurement;

public class d_2 {
    public String a;
    public d_2(String p0, long p1, java.util.Map p2) {}
}
