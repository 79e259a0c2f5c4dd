/*
 * Walks the app's launch path under Robolectric. Starting from the launcher intent, it builds each
 * activity, idles the main looper three seconds, prints the visible texts, then follows whatever
 * activity that screen started, for at most five hops. The last screen reached is drawn into a
 * bitmap with native graphics and written as a PNG. Memory and storage shadows are set first, so
 * screens that read them see nonzero totals.
 */
package com.jalvovex.systemphone.repair;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowStatFs;

/** The app's start on its Robolectric host: the launcher's intent, the screens it reaches, a PNG of the last. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // the host's device: 64 GB of storage (16 free) and 8 GB of RAM (3 free)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16_000_000, 4_000_000, 4_000_000);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 8L << 30 is 8 GiB total; 3L << 30 below is 3 GiB available.
        memory.totalMem = 8L << 30;
        memory.availMem = 3L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        // Stops when a screen starts nothing, when the intent has no explicit component, or after
        // five hops, which bounds screens that keep starting each other.
        for (int hop = 0; intent != null && intent.getComponent() != null && hop < 5; hop++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            screen = controller.get();
            // A screen that finishes inside onCreate is destroyed rather than resumed, yet the
            // intent it started is still followed.
            if (screen.isFinishing()) {
                controller.destroy(); // as the phone does with an activity that finishes in onCreate
            } else {
                controller.start().postCreate(null).resume().visible();
            }
            // Advances the looper clock three seconds so that delayed posts, such as timed
            // routing, run before the texts are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            System.out.println("== " + type.getName());
            printTexts(screen.getWindow().getDecorView());
            // getNextStartedActivity removes the intent from the queue, so each hop sees only what
            // the current screen started; null ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
        View root = screen.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so a root that was never laid out
        // still yields a 1×1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or the stream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }

    /**
     * Depth-first over the view tree, printing each shown TextView that has text; buttons extend
     * TextView, so their labels print too.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
