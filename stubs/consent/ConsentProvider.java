package consent;

import android.content.Context;

/** Stand-in for the consent SDK's entry point: one ConsentInfo per process. */
public class ConsentProvider {
    public static final ConsentProvider instance = new ConsentProvider();
    public final ConsentInfo consentInfo = new ConsentInfo();

    public static ConsentProvider get(Context context) {
        return instance;
    }

    public ConsentInfo getConsentInfo() {
        return consentInfo;
    }
}
