// Stand-in: FirebaseApp under its obfuscated name (g = initializeApp); Firebase services are not rebuilt.
package j6;

import android.content.Context;

public class d_2 {
    public static d_2 instance;
    /** applicationContext */
    public Context a;
    /** options */
    public final f_2 c = new f_2();

    /** getInstance: the default app, set up by initializeApp (g, appinit.AppInitializer) */
    public static d_2 d() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    /** checkNotDeleted */
    public void a() {
    }

    public static d_2 g(Context context) {
        appinit.AppInitializer.initialize(context);
        return instance;
    }
}
