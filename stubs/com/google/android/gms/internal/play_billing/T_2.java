// Stand-in for Play Billing Library internal class (obfuscated name): w = an immutable copy of a list.
package com.google.android.gms.internal.play_billing;

public class T_2 {
    public static java.util.List w(java.util.ArrayList list) {
        return java.util.Collections.unmodifiableList(new java.util.ArrayList(list));
    }
}
