// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class Tb {
    public java.util.concurrent.atomic.AtomicBoolean b;
    public android.content.Context c;
    public Object d;
    public Object f;
}
