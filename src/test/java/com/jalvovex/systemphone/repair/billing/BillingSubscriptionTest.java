/*
 * Drives the premium screens: from MainActivity's upgrade button into SubscriptionActivity,
 * through the confirmation dialog offline and online, then the two external links and the
 * toolbar's up button. SubscriptionActivity2 is checked for its remote config and link. The static
 * helpers click the toolbar's navigation button and capture the VIEW intent a click starts.
 * BillingConnection's store is emptied after each test.
 */
package com.jalvovex.systemphone.repair.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import app.billing.AdConfig;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.MainActivity;
import com.jalvovex.systemphone.repair.ui.home.SubscriptionActivity;
import com.jalvovex.systemphone.repair.ui.home.SubscriptionActivity2;

import dispatch.BillingConnection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The subscription screen and the second premium screen. */
@RunWith(RobolectricTestRunner.class)
public class BillingSubscriptionTest {

    @Before
    public void deviceWithMemory() {
        TestDevice.withMemoryAndStorage();
    }

    @After
    public void emptyStore() {
        BillingConnection.resetTestStore();
    }

    /**
     * Clicks every ImageButton directly inside the toolbar, which is where the up arrow sits; a
     * toolbar with none clicks nothing.
     */
    static void clickUp(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton)
                child.performClick();
        }
    }

    /**
     * Clicks the view, pops the intent it started and checks that it is a VIEW intent before
     * returning its data; if no activity started, getAction throws NullPointerException.
     */
    static String viewedUrl(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void subscribeFromUpgradeButtonEndsUnpaid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.upgradeButton.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), opened.getComponent().getClassName());

        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class, opened).setup().get();
        // Lets work the screen posted at creation finish before subscribe is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.subscribe_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The message text doubles as the assertion message, so a failure shows what the dialog
        // said.
        assertTrue(message, message.startsWith("By continuing, you agree to start a "));

        ConnectivityManager cm = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored after the offline attempt.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // No active network makes the confirm step show a toast instead of going on with the
        // purchase.
        shadowOf(cm).setActiveNetworkInfo(null);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Device is not connected to the internet!", ShadowToast.getTextOfLatestToast());

        shadowOf(cm).setActiveNetworkInfo(online);
        screen.findViewById(R.id.subscribe_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Online, the empty store has no product details, so the screen logs that and the user
        // stays free.
        assertTrue(ShadowLog.getLogsForTag("SubscriptionActivity").stream()
                .anyMatch(l -> l.msg.startsWith("No product details found for subscription ID")));
        assertFalse(AdConfig.getInstance(screen).isPro());

        assertEquals("http://play.google.com/store/account/subscriptions", viewedUrl(screen, R.id.skip_now));
        assertEquals("https://privacy-policy.example/", viewedUrl(screen, R.id.cancel_booster));
        clickUp(screen);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void secondPremiumScreenLinksAndGoesBack() {
        // Clears the RemoteConfig singleton so the screen creates a fresh one whose settings can
        // be checked.
        remoteconfig.RemoteConfig.instance = null;
        SubscriptionActivity2 screen = Robolectric.buildActivity(SubscriptionActivity2.class).setup().get();
        assertEquals(3600L, remoteconfig.RemoteConfig.getInstance().settings.minimumFetchIntervalSeconds);
        assertEquals("http://play.google.com/store/account/subscriptions", viewedUrl(screen, R.id.skip_now));
        clickUp(screen);
        assertTrue(screen.isFinishing());
    }
}
