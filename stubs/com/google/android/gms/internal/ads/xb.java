// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public class xb {
    public static Object z4;
    public static Object O8;
    public static Object s9;
    public static Object i1;
    public static Object S9;
    public static nb N1;
    public static lb Ac;
    public static lb Y1;
}
