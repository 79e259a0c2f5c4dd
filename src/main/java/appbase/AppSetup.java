/*
 * init builds a CrashConfig whose errorActivity is ErrorActivity and passes it, with the
 * application, to CrashHandler.install. Crashes reach that screen only after init has run.
 */
package appbase;

import android.app.Application;

import app.config.CrashConfig;
import crash.CrashHandler;

import com.jalvovex.systemphone.repair.debug.ErrorActivity;

/** Start-up setup of the app: crashes open the debug error screen. */
public final class AppSetup {
    public static void init(Application application) {
        CrashConfig config = new CrashConfig();
        config.errorActivity = ErrorActivity.class;
        CrashHandler.install(application, config);
    }
}
