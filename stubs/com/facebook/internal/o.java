// Stand-in for Facebook SDK internal class (obfuscated name): only the members the code uses.
package com.facebook.internal;

public class o implements Runnable {
    public o(java.util.concurrent.atomic.AtomicBoolean p0, futures.FutureAdapter.Completer p1, functions.Block p2, int p3) {}
    public void run() {}
}
