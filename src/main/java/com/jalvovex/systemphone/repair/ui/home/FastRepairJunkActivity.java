/*
 * Runs a two-part progress screen. onCreate sets up ads for users without premium, binds the views
 * into public fields and, last of all, starts InstalledAppsScanner with the activity, so every
 * field the scanner and handler read is already set. ScanHandler runs on the main thread and turns
 * each message into a text line. A message with what 0 hands over to ProgressThread, which counts
 * the shared progress field on its own thread, posts each UI change back through runOnUiThread and
 * ends by passing a CompletionTask to UiTaskRunner kind 0.
 */
package com.jalvovex.systemphone.repair.ui.home;

import app.billing.AdConfig;
import app.booster.AdLoadCallback;
import app.booster.DismissDialogListener;
import app.booster.FinishOnClickListener;
import app.booster.InstalledAppsScanner;
import app.booster.InterstitialAdLoader;
import app.booster.MireRiaAdCallback;
import app.booster.UiTaskRunner;
import app.tasks.RunnableDispatcher;
import app.tasks.TaskRunnable;
import remoteconfig.RemoteConfig;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.ads.MobileAds;
import com.jalvovex.systemphone.repair.R;

/**
 * Fast junk repair screen: lists the installed packages as they are scanned (scanProgressBar),
 * then runs the clean stage (cleanProgressBar) and closes.
 */
public class FastRepairJunkActivity extends AppCompatActivity {
    public static int DEFAULT_STATE = 0;
    public static int INIT_MARKER = 0;

    /**
     * Assigned in onCreate just before the scanner starts, so code reached through the activity
     * can use it.
     */
    public PackageManager packageManager;
    public ProgressBar scanProgressBar, cleanProgressBar;
    public ViewGroup appListContainer;
    public TextView statusText;
    public View loadingView;
    public AppCompatImageView statusIcon;
    /**
     * Written by ProgressThread off the main thread and read by the UI tasks it posts; the loop
     * covers 0 through 100, so it leaves the field at 101.
     */
    public int progress = 0;
    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds it; the
     * activity is built on the main thread, so handleMessage runs there and may touch views.
     */
    public final ScanHandler scanHandler = new ScanHandler(this);

    /** Each message adds one line for a scanned package; the last one (what 0) starts the clean stage. */
    public static final class ScanHandler extends Handler {
        public final FastRepairJunkActivity outer;

        public ScanHandler(FastRepairJunkActivity outer) {
            this.outer = outer;
        }

        @Override
        public final void handleMessage(Message message) {
            // The sender must store the name under the key given by R.string.app_name_label; a
            // missing key yields null, which the concatenation below shows as the text null.
            String appName = message.getData().getString(outer.getString(R.string.app_name_label));
            TextView textView = new TextView(outer);
            // White is readable on the dark background.
            textView.setTextColor(Color.WHITE);
            textView.setText(outer.getString(R.string.repair_scanned_prefix) + " : " + appName);
            outer.appListContainer.addView(textView, 0);
            // Any message with what 0 starts its own ProgressThread, so a second such message
            // would run a second count on the same progress field.
            if (message.what == 0) {
                new ProgressThread(this).start();
            }
        }

        /** Handed to UiTaskRunner kind 0, which clears the screen and finishes it. */
        public static final class CompletionTask {
            public final ScanHandler outer;

            public CompletionTask(ScanHandler outer) {
                this.outer = outer;
            }
        }

        /** The clean stage: progress 0 to 100, one UI update per 100 ms, then the end. */
        public static final class ProgressThread extends Thread {
            public final ScanHandler owner;

            public ProgressThread(ScanHandler owner) {
                this.owner = owner;
            }

            @Override
            public final void run() {
                FastRepairJunkActivity activity = owner.outer;
                try {
                    // Posted before the count begins, so it reaches the main queue ahead of the
                    // first progress update.
                    activity.runOnUiThread(new TaskRunnable(2, this));
                    activity.progress = 0;
                    // Example: 101 passes with a 100 ms sleep each take about 10.1 seconds before
                    // the completion task is posted.
                    while (activity.progress <= 100) {
                        activity.runOnUiThread(new RunnableDispatcher(1, this));
                        Thread.sleep(100);
                        activity.progress++;
                    }
                    activity.runOnUiThread(new UiTaskRunner(0, new CompletionTask(owner)));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never leaves on its own; only the positive button's
        // listener can end the screen.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.repair_exit_message))
                .setPositiveButton("Yes", new FinishOnClickListener(this))
                .setNegativeButton("No", new DismissDialogListener())
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_repair_junk);
        MobileAds.a(this, new MireRiaAdCallback(0));
        AdConfig adConfig = AdConfig.getInstance(this);
        if (!adConfig.isPremium()) {
            LinearLayout bannerContainer = findViewById(R.id.banner_container);
            l4.h_2 adView = new l4.h_2(this);
            adView.setAdUnitId(adConfig.bannerAdUnitId);
            adView.setAdSize(l4.g_2.i);
            bannerContainer.addView(adView);
            // The banner view is handed with its container to AdLoadCallback, which runs once the
            // config fetch completes.
            RemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(this, new AdLoadCallback(adView, bannerContainer, 0));
            String interstitialAdUnitId = adConfig.interstitialAdUnitId;
            // A null or empty interstitial id skips only that request; the banner set up above is
            // unaffected.
            if (interstitialAdUnitId != null && !interstitialAdUnitId.isEmpty()) {
                x4.a_2.b(this, interstitialAdUnitId, new l4.f_2(new l4.f_2.a_2()), new InterstitialAdLoader(this));
            }
        }
        scanProgressBar = findViewById(R.id.progress_bar0);
        cleanProgressBar = findViewById(R.id.progress_bar1);
        appListContainer = findViewById(R.id.message_container);
        statusText = findViewById(R.id.status_text);
        loadingView = findViewById(R.id.loading_animation);
        statusIcon = findViewById(R.id.img1);
        packageManager = getPackageManager();
        new InstalledAppsScanner(this).start();
    }
}
