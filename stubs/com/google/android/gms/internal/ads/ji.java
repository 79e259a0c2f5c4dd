// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class ji {
    public static ji a(android.content.Context p0) { return null; }
    public static ji d(android.content.Context p0) { return null; }
    public void b(String p0, Throwable p1) {}
}
