// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class yA {
    public lA b;
    public java.util.concurrent.ScheduledExecutorService e;
    public java.util.concurrent.Executor c;
}
