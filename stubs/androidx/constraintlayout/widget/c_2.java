// Stand-in for ConstraintLayout's ConstraintHelper under its obfuscated name: hands on to the real class.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class c_2 extends ConstraintHelper {
    public int[] B = mIds;
    public int C;
    public View[] H;

    public c_2(Context context) {
        super(context);
    }

    public void g(AttributeSet set) {
        init(set);
        B = mIds;
        C = mCount;
    }
}
