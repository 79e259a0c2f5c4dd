/*
 * Checks remote config, consent and ad behaviour on a device whose memory and storage are set
 * before every test. The splash test waits for routing to MainActivity, and the consent test
 * checks MainActivity's state after setup. The repair test drives RepairActivity through its empty
 * banner, a failing interstitial and the exit dialog.
 */
package com.jalvovex.systemphone.repair.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.jalvovex.systemphone.repair.ui.MainActivity;
import com.jalvovex.systemphone.repair.ui.SplashActivity;
import com.jalvovex.systemphone.repair.ui.home.RepairActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Remote config and ads with consent on their stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class BillingConfigAdsTest {

    @Before
    public void deviceWithMemory() {
        TestDevice.withMemoryAndStorage();
    }

    @Test
    public void configFetchCompletesAndSplashGoesOn() {
        // commit() writes synchronously, so the splash sees the flag and routes as for a returning
        // user.
        RuntimeEnvironment.getApplication().getSharedPreferences("splash_screen_pref", 0)
                .edit().putBoolean("first", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A minimum fetch interval of 3600 s, one hour.
        assertEquals(3600L, splash.remoteConfig.settings.minimumFetchIntervalSeconds);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The launch decision is made on a worker thread and handed back to the main thread.
        Intent next = null;
        // Each round advances the looper 50 ms and, if nothing has started yet, sleeps 50 ms of
        // real time. That gives up to about 5 s of each before next stays null and the assertion
        // below throws NullPointerException.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(splash).getNextStartedActivity();
            if (next == null)
                try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void consentRequestRunsWithoutAds() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After setup the consent request is no longer pending, ads may not be requested, and the
        // startup step guarded by startupHandled has not run.
        assertFalse(main.consentInformation.requestPending);
        assertFalse(main.consentInformation.canRequestAds());
        assertFalse(main.startupHandled.get());
    }

    @Test
    public void bannerStaysEmptyInterstitialFailsAndExitFinishes() {
        RepairActivity repair = Robolectric.buildActivity(RepairActivity.class).setup().get();
        // The slot is looked up by raw id; it holds one child group that stays empty because no
        // banner loads.
        ViewGroup slot = repair.findViewById(2131361923);
        assertEquals(1, slot.getChildCount());
        assertEquals(0, ((ViewGroup) slot.getChildAt(0)).getChildCount());

        // Calls the click handler directly with the view of that raw id. After the looper runs,
        // the interstitial load has failed and logged under AdError, and the stage has moved to 1.
        repair.onClick(repair.findViewById(2131362624));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("AdError").stream()
                .anyMatch(l -> l.msg.startsWith("Interstitial ad failed to load")));
        assertEquals(1, repair.stage);

        // Back shows a confirmation dialog; its positive button, run through the looper, resets
        // the stage to 0 and finishes the activity.
        repair.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, repair.stage);
        assertTrue(repair.isFinishing());
    }
}
