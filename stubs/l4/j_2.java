package l4;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ads SDK's base ad view (obfuscated name). No ads are served: a(...) (load)
 * requests nothing, so the view stays empty.
 */
public class j_2 extends FrameLayout {
    public String adUnitId;
    public g_2 adSize;

    public j_2(Context context) {
        super(context);
    }

    public j_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void a(f_2 request) {
    }
}
