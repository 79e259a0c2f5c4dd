package ads;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in: the ads SDK's base ad view, readable names; loadAd = l4.j_2.a. */
public class AdViewBase extends l4.j_2 {
    public AdViewBase(Context context) {
        super(context);
    }

    public AdViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(l4.f_2 request) {
        a(request);
    }
}
