/*
 * Subscription screen. onCreate builds a billing client with TaggedCallbackHandler as its
 * purchases listener and pending-purchase options, reads the product id from AdConfig and starts
 * the connection with BillingStateListener. It gives remote config the same one-hour settings and
 * defaults as the splash and fetches, with ConfigFetchListener as the completion listener. It also
 * wires the skip and cancel texts, the toolbar arrow and the subscribe button to their listeners.
 * formatPeriod turns single-unit period strings such as "P1M" into display text, and
 * launchSubscription reaches the purchase step without showing a dialog.
 */
package com.jalvovex.systemphone.repair.ui.home;

import obvinia.BillingStateListener;

import dispatch.BillingConnection;
import dispatch.BillingListener;
import dispatch.ClientSetup;

import app.booster.ActionClickListener;
import app.booster.ConfigFetchListener;
import app.booster.SpeedTestResultsClickListener;
import app.booster.SubscribeClickListener;

import app.billing.AdConfig;
import app.billing.TaggedCallbackHandler;

import app.ui.click.DialogActionListener;
import app.ui.click.MultiActionClickListener;

import configtasks.ApplySettingsCallable;

import pending.PendingPurchaseOptions;

import remoteconfig.ConfigSettings;
import remoteconfig.RemoteConfig;

import taskutil.TaskCalls;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class SubscriptionActivity extends AppCompatActivity {

    public static final int DEFAULT_STATE = 0;

    public BillingConnection billingClient;
    public BillingListener billingListener;
    public AdConfig adConfig;
    public String productId;
    /**
     * These start empty, so text built from them before they are filled shows nothing.
     */
    public String priceText = "";
    public String periodText = "";
    public String introPriceText = "";
    public RemoteConfig remoteConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558451);
        adConfig = AdConfig.getInstance(this);

        Log.d("SubscriptionActivity", "Setting up BillingClient");

        ClientSetup.Builder builder = new ClientSetup.Builder(this);

        // Purchase updates from the client go to TaggedCallbackHandler with code 3 and this
        // activity.
        builder.purchasesListener = new TaggedCallbackHandler(3, this);
        builder.pendingParams = new PendingPurchaseOptions();
        billingClient = builder.build();
        // Read before the connection starts, so the product id is on hand by the time
        // BillingStateListener is called back.
        productId = adConfig.productId;
        billingClient.startConnection(new BillingStateListener(this));

        /** Fetch Remote Config */
        remoteConfig = RemoteConfig.getInstance();
        ConfigSettings.Builder settingsBuilder = new ConfigSettings.Builder();
        // 3600 seconds is one hour.
        settingsBuilder.minimumFetchIntervalSeconds = 3600L;
        ConfigSettings configSettings = new ConfigSettings(settingsBuilder);
        TaskCalls.call(remoteConfig.executor, new ApplySettingsCallable(remoteConfig, 1, configSettings));
        remoteConfig.applyDefaults();
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new ConfigFetchListener());

        TextView skipNow = findViewById(2131362334);
        TextView cancelBooster = findViewById(2131362332);
        skipNow.setOnClickListener(new ActionClickListener(this, DEFAULT_STATE));
        cancelBooster.setOnClickListener(new MultiActionClickListener(1, this));
        Toolbar toolbar = findViewById(2131362720);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            toolbar.setTitle(getString(2131952264));
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new SpeedTestResultsClickListener(this, 0));
        Button subscribeBtn = findViewById(2131362035);
        subscribeBtn.setOnClickListener(new SubscribeClickListener(this));
    }
    /**
     * The only button has no listener, so tapping it just closes the dialog.
     */
    public final void showLoseDiscountDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(2131952245)
                .setMessage(2131951660)
                .setNegativeButton(2131952135, null)
                .show();
    }


    /** The purchase path without the confirm dialog: the same as confirming it. */
    public final void launchSubscription() {
        // A null dialog is passed, so this works only while that listener's positive-button branch
        // does not use its dialog argument; BUTTON_POSITIVE is -1.
        new DialogActionListener(this, 1).onClick(null, DialogInterface.BUTTON_POSITIVE);
    }

    public void onNavigationClick(View ignored) {
        // Calls the framework back behaviour directly.
        super.onBackPressed();
    }

    /** Helper method to format period*/
    public static String formatPeriod(String period) {
        // Input without a leading "P" is returned unchanged, and null throws at startsWith. A bare
        // "P" throws at the substring below, because the end index 0 is less than the start index
        // 1.
        if (period.startsWith("P")) {
            // Everything between "P" and the last character is the amount. For "P1Y2M" that gives
            // value "1Y2" and unit "M", so the result is "1Y2 Months".
            String value = period.substring(1, period.length() - 1); // Extract the numeric part
            String unit = period.substring(period.length() - 1); // Extract the unit part
            // A one-character string's hashCode is its char code, so 68, 77, 87 and 89 are "D",
            // "M", "W" and "Y"; equals() then confirms the match.
            switch (unit.hashCode()) {
                case 68:
                    if (unit.equals("D")){
                        // Only the day branch parses a number, so "PxD" throws
                        // NumberFormatException, while "PxM" returns "x Months".
                        int days = Integer.parseInt(value);
                        return days == 7 ? "7 Days" : days + " Days";
                    }
                    break;
                case 77:
                    if (unit.equals("M"))
                        return value.equals("1") ? "Month" : value + " Months";
                        break;
                case 87:
                    if (unit.equals("W"))
                        return value.equals("1") ? "1 Week" : value + " Weeks";
                    break;

                case 89:
                    if (unit.equals("Y"))
                        return value.equals("1") ? "Year" : value + " Years";
                        break;
            }
        }
        return period;
    }
}
