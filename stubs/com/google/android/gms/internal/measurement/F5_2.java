// Stand-in for Firebase Analytics (measurement) SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.measurement;

public interface F5_2 {
    Object a();
}
