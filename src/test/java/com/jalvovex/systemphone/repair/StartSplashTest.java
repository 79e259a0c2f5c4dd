/*
 * Checks what App sets up at start, namely ErrorActivity as the crash screen and a default
 * uncaught-exception handler. Also checks how SplashActivity routes: with no first flag straight
 * to FirstActivity, and with the flag to MainActivity after about a second. Tests that wait on
 * asynchronous work mix real sleeps with main-looper idling. Results produced off the main thread
 * reach the activity only once the looper runs the posted callback.
 */
package com.jalvovex.systemphone.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvovex.systemphone.repair.debug.ErrorActivity;
import com.jalvovex.systemphone.repair.ui.FirstActivity;
import com.jalvovex.systemphone.repair.ui.MainActivity;
import com.jalvovex.systemphone.repair.ui.SplashActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.SplashPrefs;

/** Application start, splash, first-run and returning-user routing. */
@RunWith(RobolectricTestRunner.class)
public class StartSplashTest {
    private android.app.Application app;

    @Before
    public void setUp() {
        // Dropping the singleton lets setIsFirst in each test write to the current application's
        // preferences.
        SplashPrefs.instance = null;
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void applicationStartConfiguresTheCrashScreen() {
        assertTrue(app instanceof App);
        assertSame(ErrorActivity.class, crash.CrashHandler.config.errorActivity);
        assertNotNull(Thread.getDefaultUncaughtExceptionHandler());
    }

    @Test
    public void splashShowsThePlayingAnimation() throws Exception {
        // Marking the user as returning keeps the splash open long enough to load its animation,
        // instead of finishing at once.
        SplashPrefs.getInstance(app).setIsFirst(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LottieAnimationView animation = splash.findViewById(0x7f0a0209);
        // Up to 200 rounds of 10 ms real sleep, about 2 s, because the composition is loaded off
        // the main thread and delivered through a looper post.
        for (int i = 0; i < 200 && animation.getComposition() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(animation.getComposition());
        assertNotNull(splash.remoteConfig);
    }

    @Test
    public void firstRunOpensFirstActivity() {
        // With no first flag the splash starts FirstActivity and finishes during setup, so nothing
        // has to be idled.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FirstActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void returningUserOpensMainAboutOneSecondLater() throws Exception {
        SplashPrefs.getInstance(app).setIsFirst(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 900 ms of looper time must not be enough to route.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(app).getNextStartedActivity());
        // Reaching 1000 ms releases the delayed step, but the routing result still arrives
        // asynchronously, so the loop below polls for up to 300 × 10 ms of real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
