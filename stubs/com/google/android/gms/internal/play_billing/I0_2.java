// Stand-in for Play Billing Library internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.play_billing;

public class I0_2 {
    public static android.os.Bundle h(com.android.billingclient.api.a_2 p0, int p1) { return null; }
}
