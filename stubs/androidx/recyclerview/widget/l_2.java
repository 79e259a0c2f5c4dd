package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in: androidx.recyclerview.widget.DividerItemDecoration (vertical) under its obfuscated name; hands on to the real class. */
public class l_2 extends DividerItemDecoration {
    public l_2(Context context) {
        super(context, VERTICAL);
    }
}
