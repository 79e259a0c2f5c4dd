// Stand-in for Google Play services measurement internal class (obfuscated name): e = a null check.
package com.google.android.gms.internal.measurement;

public class i0_2 {
    public static Object e(Object value, String message) {
        if (value == null)
            throw new NullPointerException(message);
        return value;
    }
}
