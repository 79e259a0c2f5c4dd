// Stand-in for Firebase Analytics (measurement) SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.measurement;

public class q1_2 {
    public int u() { return 0; }
}
