// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class xJ extends java.util.TimerTask {
    public xJ(AJ p0, timing.TimerCallback p1, java.util.Timer p2) {}
    public void run() {}
}
