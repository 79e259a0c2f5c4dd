// Stand-in: FirebaseApp.initializeApp under a renamed name: it sets up the default app (j6.d_2) with the
// app context; the Firebase services themselves are not rebuilt.
package appinit;

import android.content.Context;

public class AppInitializer {
    public static Context context;

    public static void initialize(Context c) {
        context = c.getApplicationContext();
        if (j6.d_2.instance == null) {
            j6.d_2.instance = new j6.d_2();
        }
        j6.d_2.instance.a = context;
    }
}
