// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class yP {
    public static futures.ObservableFuture E(Object p0, long p1, java.util.concurrent.TimeUnit p2, java.util.concurrent.ScheduledExecutorService p3) { return null; }
    public static void H(futures.ObservableFuture p0, c7_2 p1, java.util.concurrent.Executor p2) {}
}
