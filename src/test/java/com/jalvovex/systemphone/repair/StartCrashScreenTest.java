/*
 * Exercises the crash path end to end. The app's default uncaught-exception handler opens
 * ErrorActivity, whose restart button starts SplashActivity and kills the process. The crash
 * library's own DefaultErrorActivity copies details to the clipboard. Each step that would call
 * System.exit runs inside withoutExit, which turns the exit into a SecurityException and checks
 * its status. ShadowProcess's record of killed processes is cleared after each test.
 */
package com.jalvovex.systemphone.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.lifecycle.ActivityTracker;
import app.lifecycle.AppState;

import com.developer.crashx.activity.DefaultErrorActivity;
import com.jalvovex.systemphone.repair.debug.ErrorActivity;
import com.jalvovex.systemphone.repair.ui.SplashActivity;

import java.security.Permission;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** An uncaught exception opens the configured error screen; the library's own screen and its dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartCrashScreenTest {
    /** The crash library ends the process with System.exit; here that exit is stopped. */
    private static void withoutExit(Runnable step) {
        // The previous manager is kept so that finally can put it back even when the step throws
        // something else.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allowing every permission lets the later setSecurityManager restore succeed and
            // leaves the rest of the test unaffected; only exit is refused.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            step.run();
        } catch (SecurityException expected) {
            // Only status 10 is accepted and a different status fails the test, while a step that
            // never exits passes through with no check.
            assertEquals("exit 10", expected.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }

    @After
    public void tearDown() {
        // The restart test records a killed pid, which would otherwise stay visible to later
        // tests.
        ShadowProcess.clearKilledProcesses();
    }

    /** The activity tracker's foreground flag is set while any activity is started. */
    @Test
    public void trackerIsInForegroundWhileAnActivityIsStarted() {
        ActivityTracker tracker = new ActivityTracker();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Two starts and one stop leave one activity started, so the flag must stay true until the
        // second stop.
        tracker.onActivityStarted(activity);
        tracker.onActivityStarted(activity);
        tracker.onActivityStopped(activity);
        assertTrue(AppState.inForeground);
        tracker.onActivityStopped(activity);
        assertFalse(AppState.inForeground);
    }

    @Test
    public void uncaughtExceptionOpensErrorActivityWhichRestartsTheApp() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Calls the installed handler directly on the test thread instead of letting an exception
        // escape, so the test keeps running after the handler tries to exit.
        withoutExit(() -> Thread.getDefaultUncaughtExceptionHandler()
                .uncaughtException(Thread.currentThread(), new IllegalStateException("boom")));
        Intent crash = shadowOf(app).getNextStartedActivity();
        assertEquals(ErrorActivity.class.getName(), crash.getComponent().getClassName());

        // setup() runs create, start, postCreate, resume and visible with the crash intent, whose
        // extras supply the stack trace shown.
        ErrorActivity screen = Robolectric.buildActivity(ErrorActivity.class, crash).setup().get();
        assertTrue(((TextView) screen.findViewById(R.id.stackTrace)).getText().toString().contains("IllegalStateException: boom"));
        Button restart = screen.findViewById(R.id.restartButton);
        assertEquals(screen.getString(R.string.restart_and_send_error_report), restart.getText().toString());
        // Restart also exits with status 10; the assertions after it check three effects:
        // SplashActivity started, the screen finishing, and the current pid killed.
        withoutExit(restart::performClick);
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void libraryScreenDetailsDialogCopiesTheDetails() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.config.CrashConfig config = new app.config.CrashConfig();
        // The library screen is built straight from an intent carrying a stack trace and a default
        // CrashConfig, with no real crash.
        Intent intent = new Intent(app, DefaultErrorActivity.class)
                .putExtra(crash.CrashHandler.EXTRA_STACK_TRACE, "java.lang.IllegalStateException: boom")
                .putExtra(crash.CrashHandler.EXTRA_CONFIG, config);
        DefaultErrorActivity screen = Robolectric.buildActivity(DefaultErrorActivity.class, intent).setup().get();
        // Children of the content root are found by position: index 1 is the close button and
        // index 2 opens the details dialog, so reordering that layout breaks these lookups.
        LinearLayout root = (LinearLayout) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        Button close = (Button) root.getChildAt(1);
        assertEquals(screen.getString(R.string.crash_close_app), close.getText().toString());
        root.getChildAt(2).performClick();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The neutral button copies the details; the checks below read them back from the
        // clipboard and the latest toast.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog hands button clicks on through its handler
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("IllegalStateException: boom"));
        assertEquals(screen.getString(R.string.dialog_error_toast_copied), ShadowToast.getTextOfLatestToast());

        // Closing the library screen ends the process with status 10 as well.
        withoutExit(close::performClick);
        assertTrue(screen.isFinishing());
    }
}
