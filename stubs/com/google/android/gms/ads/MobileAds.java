package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ads SDK's entry point (not rebuilt): initialize (obfuscated a) completes at once. */
public class MobileAds {
    public static void a(Context context, q4.b_2 listener) {
        if (listener != null)
            listener.a(new adsinit.InitStatus());
    }

    public static void initialize(Context context, q4.b_2 listener) {
        a(context, listener);
    }
}
