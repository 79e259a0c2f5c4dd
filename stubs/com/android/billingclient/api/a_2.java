// Stand-in for Play Billing Library class (obfuscated name): only the members the code uses.
// The billing result: a = response code (0 OK, 3 billing unavailable, ...), b = debug message.
package com.android.billingclient.api;

public class a_2 {
    public int a;
    public String b = "";

    public a_2() {
    }

    public a_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
