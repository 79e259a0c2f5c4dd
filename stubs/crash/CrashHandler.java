package crash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Process;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Stand-in: the crash library's static API (com.developer.crashx.CrashActivity). After install, an uncaught
 * exception opens the configured error screen with the stack trace and the config, and ends the process.
 */
public class CrashHandler {
    public static final String EXTRA_STACK_TRACE = "com.developer.crashx.EXTRA_STACK_TRACE";
    public static final String EXTRA_CONFIG = "com.developer.crashx.EXTRA_CONFIG";
    public static Application application;
    public static app.config.CrashConfig config = new app.config.CrashConfig();

    public static void install(Application app, app.config.CrashConfig crashConfig) {
        application = app;
        config = crashConfig;
        // Unlike the crash library, which keeps the earlier default handler and can hand some
        // crashes on to it, this stub drops any earlier handler and treats every uncaught
        // exception the same way: it always opens the error screen and then ends the process.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            if (config.restartActivity == null) {
                config.restartActivity = launcherActivity(application);
            }
            StringWriter trace = new StringWriter();
            error.printStackTrace(new PrintWriter(trace));
            Intent intent = new Intent();
            if (config.errorActivity != null) {
                intent.setClass(application, config.errorActivity);
            } else {
                intent.setClassName(application, "com.developer.crashx.activity.DefaultErrorActivity");
            }
            intent.putExtra(EXTRA_STACK_TRACE, trace.toString());
            intent.putExtra(EXTRA_CONFIG, config);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            application.startActivity(intent);
            killCurrentProcess();
        });
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launcherActivity(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static app.config.CrashConfig getConfig(Intent intent) {
        return (app.config.CrashConfig) intent.getSerializableExtra(EXTRA_CONFIG);
    }

    /** Opens the restart activity in a fresh task and ends this process. */
    public static void restart(Activity activity, crashconfig.CrashConfig crashConfig) {
        Intent intent = new Intent(activity, crashConfig.restartActivity);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.finish();
        activity.startActivity(intent);
        killCurrentProcess();
    }

    public static void restartApp(Activity activity, crashconfig.CrashConfig crashConfig) {
        restart(activity, crashConfig);
    }

    /** Device, build and stack trace of the crash, as text. */
    public static String getErrorDetails(Context context, Intent intent) {
        return "Build version: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")\n"
                + "Device: " + Build.MANUFACTURER + " " + Build.MODEL + "\n"
                + "Package: " + context.getPackageName() + "\n\n"
                + "Stack trace:\n" + intent.getStringExtra(EXTRA_STACK_TRACE);
    }

    public static void killCurrentProcess() {
        Process.killProcess(Process.myPid());
        System.exit(10);
    }
}
