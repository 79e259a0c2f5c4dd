// Stand-in for Google Play services SDK class (members under obfuscated names): only the members the code uses.
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
}
