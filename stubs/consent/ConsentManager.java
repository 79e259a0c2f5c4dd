package consent;

import android.content.Context;

/** Stand-in: the consent SDK's entry point under another name; the same as ConsentProvider. */
public class ConsentManager extends ConsentProvider {
    public static ConsentProvider getInstance(Context context) {
        return get(context);
    }
}
