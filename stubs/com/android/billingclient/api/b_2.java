// Stand-in for Play Billing Library class (obfuscated name): only the members the code uses.
package com.android.billingclient.api;

public class b_2 {
    public static a_2 i;
    public static a_2 k;
    public static a_2 l;
}
