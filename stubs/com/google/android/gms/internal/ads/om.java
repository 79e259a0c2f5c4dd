// Stand-in for Google Mobile Ads SDK internal class (obfuscated name): only the members the code uses.
package com.google.android.gms.internal.ads;

public interface om {
    default void u0() {}
    default Fm p() { return null; }
    default boolean isAttachedToWindow() { return false; }
    default void onPause() {}
    default void d0() {}
}
