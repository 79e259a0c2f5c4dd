// Stand-in: FirebaseApp.initializeApp under a renamed name; the Firebase services are not rebuilt, it only keeps the app context.
package appinit;

import android.content.Context;

public class AppInitializer {
    public static Context context;

    public static void initialize(Context c) {
        context = c.getApplicationContext();
    }
}
