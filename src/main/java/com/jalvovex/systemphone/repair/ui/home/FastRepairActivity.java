/*
 * onCreate sets up ads for non-premium users, finds the views and starts FastRepairAppScanThread.
 * Scanned names arrive as Messages on messageHandler, which adds each one as a new line at the top
 * of message_container, and a message with what 0 starts a ProgressThread. That thread runs two
 * loops over the shared progress field, posting one UI runnable per step, with a DispatchRunnable
 * posted between the loops. The back button asks for confirmation before the screen closes.
 */
package com.jalvovex.systemphone.repair.ui.home;

import app.background.DispatchRunnable;
import app.background.WorkerRunnable;
import app.billing.AdConfig;
import app.booster.BannerAdLoader;
import app.booster.DismissDialogListener;
import app.booster.FastRepairAdCallback;
import app.booster.FastRepairAppScanThread;
import app.booster.FastRepairListener;
import app.booster.FinishActivityListener;
import app.booster.UiTaskRunnable;
import ads.AdViewBanner;
import interstitial.InterstitialAd;
import remoteconfig.RemoteConfig;
import request.AdRequest;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.ads.MobileAds;
import com.jalvovex.systemphone.repair.R;

/**
 * Fast repair screen: lists the installed packages as they are scanned, then runs two progress
 * stages (progressBar1, then progressBar0) and shows the final status.
 */
public class FastRepairActivity extends AppCompatActivity {
    public static int DEFAULT_STATE = 0;

    public PackageManager packageManager;
    public ProgressBar progressBar, progressBar0, progressBar1;
    public View loadingView;
    public TextView statusText;
    public AppCompatImageView icon1;
    /**
     * A shared step counter that ProgressThread resets to 0 for each stage and advances off the UI
     * thread.
     */
    public int progress = 0;
    /**
     * Built during construction with the no-argument Handler constructor, so it is bound to the
     * looper of the thread creating the activity.
     */
    public final ProgressMessageHandler messageHandler = new ProgressMessageHandler(this);

    /** Each message adds one line for a scanned package; the last one (what 0) starts the stages. */
    public static final class ProgressMessageHandler extends Handler {
        public final FastRepairActivity activity;

        public ProgressMessageHandler(FastRepairActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void handleMessage(Message message) {
            // The name is read from the bundle under the key held in the app_name_label string, so
            // the sender must use that same key.
            String appName = message.getData().getString(activity.getString(R.string.app_name_label));
            TextView textView = new TextView(activity);
            // White is readable on the dark background.
            textView.setTextColor(Color.WHITE);
            // Index 0 in the addView below puts each new name above the earlier ones.
            textView.setText(activity.getString(R.string.repair_scanned_prefix) + " : " + appName);
            ((LinearLayout) activity.findViewById(R.id.message_container)).addView(textView, 0);
            // Each what-0 message starts its own ProgressThread.
            if (message.what == 0) {
                new ProgressThread(this).start();
            }
        }

        /** Two stages, each counting progress from 0 to 100, one UI update per 100 ms. */
        public static final class ProgressThread extends Thread {
            public final ProgressMessageHandler handler;

            public ProgressThread(ProgressMessageHandler handler) {
                this.handler = handler;
            }

            @Override
            public final void run() {
                // The thread reaches the activity only through the handler's reference.
                FastRepairActivity activity = handler.activity;
                try {
                    // Each stage runs progress from 0 through 100 inclusive, which is 101 steps of
                    // 100 ms, about 10.1 s per stage.
                    activity.progress = 0;
                    while (activity.progress <= 100) {
                        // Views may only be touched on the UI thread, so each step posts a
                        // UiTaskRunnable of kind 0 that holds this thread.
                        activity.runOnUiThread(new UiTaskRunnable(0, this));
                        Thread.sleep(100);
                        activity.progress++;
                    }
                    // Posted once between the two stages, after progress has gone past 100.
                    activity.runOnUiThread(new DispatchRunnable(1, this));
                    // Reset so the second stage counts from 0 again.
                    activity.progress = 0;
                    while (activity.progress <= 100) {
                        activity.runOnUiThread(new WorkerRunnable(1, this));
                        Thread.sleep(100);
                        activity.progress++;
                    }
                } catch (InterruptedException e) {
                    // An interrupt ends the stages early and is only printed. Nothing on screen
                    // marks the stop.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Yes goes to FinishActivityListener and No to DismissDialogListener. super.onBackPressed
        // is never called, so back alone never closes the screen.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.repair_exit_message))
                .setPositiveButton("Yes", new FinishActivityListener(this))
                .setNegativeButton("No", new DismissDialogListener())
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_repair);
        // Called before the premium check, so it runs for every user.
        MobileAds.a(this, new FastRepairListener());
        AdConfig adConfig = AdConfig.getInstance(this);
        // Premium users get no banner and no interstitial load, while everything after this block
        // runs for all users.
        if (!adConfig.isPremium()) {
            LinearLayout bannerContainer = findViewById(R.id.banner_container);
            AdViewBanner adView = new AdViewBanner(this);
            adView.setAdUnitId(adConfig.bannerAdUnitId);
            // The banner view goes into the container before the fetch completes, and
            // BannerAdLoader receives both the view and the container for the completion step.
            bannerContainer.addView(adView);
            RemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(this, new BannerAdLoader(adView, bannerContainer));
            String interstitialAdUnitId = adConfig.interstitialAdUnitId;
            // A null or empty unit id skips the interstitial load.
            if (interstitialAdUnitId != null && !interstitialAdUnitId.isEmpty()) {
                InterstitialAd.load(this, interstitialAdUnitId, new AdRequest(new AdRequest.AdRequestBuilder()), new FastRepairAdCallback(this));
            }
        }
        // The field names and ids differ: progressBar holds progress_bar0, progressBar0 holds
        // progress_bar2, and progressBar1 holds progress_bar1.
        progressBar = findViewById(R.id.progress_bar0);
        progressBar0 = findViewById(R.id.progress_bar2);
        progressBar1 = findViewById(R.id.progress_bar1);
        loadingView = findViewById(R.id.loading_animation);
        statusText = findViewById(R.id.status_text);
        icon1 = findViewById(R.id.img1);
        packageManager = getPackageManager();
        // Started after every view field is assigned, so work the scan triggers finds them set.
        new FastRepairAppScanThread(this).start();
    }
}
