package l4;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the ads SDK's banner AdView (obfuscated name); ads.AdViewBanner is the readable form. */
public class h_2 extends ads.AdViewBase {
    public h_2(Context context) {
        super(context);
    }

    public h_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
