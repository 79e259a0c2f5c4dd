/*
 * Checks the pro/free state MainActivity derives at start from BillingConnection's store, whose
 * purchases and response code are static and reset after each test. Each test seeds the store or
 * the isSubscribed preference, starts MainActivity and idles the looper. It then reads AdConfig,
 * the stored flag and the upgrade button's text.
 */
package com.jalvovex.systemphone.repair.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import app.billing.AdConfig;

import com.android.billingclient.api.Purchase;
import com.jalvovex.systemphone.repair.ui.MainActivity;

import dispatch.BillingConnection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pro/free state and the purchase check MainActivity runs at start. */
@RunWith(RobolectricTestRunner.class)
public class BillingStateTest {

    /**
     * The preference file holding isSubscribed, which the startup check writes and the tests
     * preset.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE);
    }

    static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idle() runs whatever setup posted, so the purchase check is complete before callers
        // assert.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Builds a Purchase from JSON with a fixed token; the tests use state 1 for an owned purchase
     * and 2 for one that must leave the user free.
     */
    static Purchase purchase(int state, boolean acknowledged) throws Exception {
        return new Purchase("{\"purchaseToken\":\"token-1\",\"purchaseState\":" + state
                + ",\"acknowledged\":" + acknowledged + "}");
    }

    @Before
    public void deviceWithMemory() {
        TestDevice.withMemoryAndStorage();
    }

    @After
    public void emptyStore() {
        // The store is static, so purchases and a changed response code would otherwise leak into
        // the next test.
        BillingConnection.resetTestStore();
    }

    @Test
    public void freshInstallIsFree() {
        MainActivity activity = startMain();
        AdConfig config = AdConfig.getInstance(activity);
        // On a fresh install every AdConfig flag is false.
        assertFalse(config.isPro() || config.isPremium() || config.isPurchased() || config.isAdFree()
                || config.isEnabled() || config.shouldCloseActivity() || config.hasUsedTrial());
        assertFalse(prefs().getBoolean("isSubscribed", false));
        assertEquals("UPGRADE", activity.upgradeButton.getText().toString());
    }

    @Test
    public void ownedPurchaseMakesProAndIsAcknowledged() throws Exception {
        // Built unacknowledged on purpose: the startup check is expected to acknowledge an owned
        // purchase, which the last assertion confirms.
        Purchase owned = purchase(1, false);
        BillingConnection.addTestPurchase(owned);
        MainActivity activity = startMain();
        assertTrue(AdConfig.getInstance(activity).isPro());
        assertTrue(K1.AdConfig.getInstance(activity).isEnabled());
        assertTrue(prefs().getBoolean("isSubscribed", false));
        assertEquals("PRO", activity.upgradeButton.getText().toString());
        assertTrue(owned.c.getBoolean("acknowledged"));
    }

    @Test
    public void noPurchaseFoundClearsStoredPro() {
        // A stored pro flag with an empty store is cleared, so a purchase that is no longer found
        // returns the user to free.
        prefs().edit().putBoolean("isSubscribed", true).commit();
        MainActivity activity = startMain();
        assertFalse(AdConfig.getInstance(activity).isPro());
        assertFalse(prefs().getBoolean("isSubscribed", true));
        assertEquals("UPGRADE", activity.upgradeButton.getText().toString());
    }

    @Test
    public void pendingPurchaseStaysFree() throws Exception {
        BillingConnection.addTestPurchase(purchase(2, false));
        MainActivity activity = startMain();
        assertFalse(AdConfig.getInstance(activity).isPro());
        assertEquals("UPGRADE", activity.upgradeButton.getText().toString());
    }

    @Test
    public void billingUnavailableKeepsStoredState() {
        prefs().edit().putBoolean("isSubscribed", true).commit();
        // With setup answering code 3 the client never becomes ready, and the stored flag is left
        // untouched, so the button still shows PRO.
        BillingConnection.setTestResponseCode(3);
        MainActivity activity = startMain();
        assertFalse(activity.billingClient.isReady());
        assertTrue(AdConfig.getInstance(activity).isPro());
        assertEquals("PRO", activity.upgradeButton.getText().toString());
    }
}
