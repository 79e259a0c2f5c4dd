// Stand-in: FirebaseApp.initializeApp under another renamed name; the same as appinit.AppInitializer.
package startup;

import android.content.Context;

public class SdkBootstrap extends appinit.AppInitializer {
    public static void init(Context c) {
        initialize(c);
    }
}
