// Stand-in for a Facebook SDK internal dialog (obfuscated name), cast in a branch of
// SubscriptionOrCancelClickListener the app never reaches: only the members the code uses.
package com.facebook.internal;

public class I_2 {
    public void cancel() {}
}
