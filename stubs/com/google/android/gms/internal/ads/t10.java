// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class t10 {
    public Object a;
    public boolean m;
    public long l;
    public Exception n;
    public void a() {}
}
