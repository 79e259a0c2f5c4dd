// Stand-in for Firebase Analytics (measurement) SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.measurement;

public class s2_2 {
    public static java.util.concurrent.atomic.AtomicInteger j;
}
