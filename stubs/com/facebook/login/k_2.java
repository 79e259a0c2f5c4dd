// Stand-in for a Facebook login SDK internal (obfuscated name), the target of an unused branch of MultiActionClickListener: only the members the code uses.
package com.facebook.login;

public class k_2 {
    public void q0() {}
}
