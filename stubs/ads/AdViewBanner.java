package ads;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in: the ads SDK's banner AdView, readable name; the same as l4.h_2. */
public class AdViewBanner extends l4.h_2 {
    public AdViewBanner(Context context) {
        super(context);
    }

    public AdViewBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
