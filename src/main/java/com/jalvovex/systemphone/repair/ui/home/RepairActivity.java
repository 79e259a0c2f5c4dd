/*
 * Hosts the repair screen. onCreate initializes ads and the app and, for non-premium users, starts
 * a remote config fetch handled by AdLoadCallback. It then looks up the toolbar, icons, progress
 * bars and text views. A tap in stage 0 plays the loading animation, loads an interstitial for
 * non-premium users when an ad unit id exists, starts RepairAppScanThread with this activity and
 * moves to stage 1. From then on, back presses ask for confirmation before exiting. ProgressThread
 * and ProgressMessageHandler share the progress counter, message container and progress bars held
 * here.
 */
package com.jalvovex.systemphone.repair.ui.home;

import app.booster.ExitAfterDialogListener;
import app.booster.DismissDialogListener;
import app.booster.RepairAppScanThread;
import app.booster.MireRiaAdCallback;
import app.booster.AdLoadCallback;
import app.booster.BoosterState;
import app.booster.InterstitialAdCallback;
import app.billing.AdConfig;
import request.AdRequest;
import interstitial.InterstitialAd;
import appinit.AppInitializer;
import remoteconfig.RemoteConfig;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.MobileAds;

public class RepairActivity extends AppCompatActivity {
    public static final int DEFAULT_PROGRESS = 0;

    public LinearLayout messageContainer;
    public TextView statusText;
    public AppCompatImageView icon1, icon2, icon3, icon4;
    public ProgressBar progressBar0, progressBar1, progressBar2, progressBar3, progressBar4, progressBar5, progressBar6;
    /**
     * stage 0 means nothing started and 1 means the scan was launched; progress is the counter
     * ProgressThread resets and increments from its own thread.
     */
    public int stage = 0, progress = 0;
    public LottieAnimationView loadingAnimation;
    public PackageManager packageManager;
    public BoosterState pendingRequest;
    /**
     * Built during construction, which Android does on the main thread, so its messages are
     * handled where adding views is allowed.
     */
    public final ProgressMessageHandler messageHandler = new ProgressMessageHandler(this);


    /**
     * Called by ProgressThread after each sleep to advance the current stage's counter by one.
     */
    public static void incrementProgress(RepairActivity activity) {
        activity.progress++;
    }


    /**
     * "Yes" goes to ExitAfterDialogListener and "No" to DismissDialogListener.
     */
    public final void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(2131951658))
                .setPositiveButton("Yes", new ExitAfterDialogListener(this))
                .setNegativeButton("No", new DismissDialogListener())
                .show();
    }

    /** Navigation handler */
    public void onNavigationClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        try {
            // Once the scan has been launched (stage 1), leaving needs confirmation; before that,
            // back closes the screen at once.
            if (stage == 1) {
                showExitDialog();
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558448);

        MobileAds.a(this, new MireRiaAdCallback(1));

        AppInitializer.initialize(this);
        AdConfig adConfig = AdConfig.getInstance(this);
        // Only non-premium users get the remote config fetch, whose result AdLoadCallback handles
        // together with this AdConfig.
        if (!adConfig.isPremium()) {
            MobileAds.a(this, new MireRiaAdCallback(1));

            AppInitializer.initialize(this);
            RemoteConfig remoteConfig = RemoteConfig.getInstance();
            remoteConfig.fetchAndActivate().addOnCompleteListener(this, new AdLoadCallback(this, adConfig, 1));
        }

        // Setup Toolbar
        Toolbar toolbar = findViewById(2131362720);
        setSupportActionBar(toolbar);
        // Title and up-button settings are applied only when an action bar was actually attached.
        if (getSupportActionBar() != null) {
            toolbar.setTitle(getString(2131952182));
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }


        // Routing through onBackPressed makes the toolbar arrow follow the same stage 1
        // exit-confirmation rule as the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNavigationClick(v);
            }
        });

        icon1 = findViewById(2131361803);
        icon2 = findViewById(2131361802);
        icon3 = findViewById(2131361800);
        icon4 = findViewById(2131361799);
        // ProgressMessageHandler inserts its text lines into this container.
        messageContainer = findViewById(2131362562);
        progressBar6 = findViewById(2131362499);
        progressBar5 = findViewById(2131362492);
        progressBar0 = findViewById(2131362498);
        // ProgressThread checks the max of progressBar1 through progressBar6 to decide whether
        // each next stage runs.
        progressBar1 = findViewById(2131362500);
        progressBar2 = findViewById(2131362493);
        progressBar3 = findViewById(2131362496);
        progressBar4 = findViewById(2131362494);
        statusText = findViewById(2131362691);
    }

    public void onClick(View view) {
        // stage becomes 1 at the end of this block, so only the first tap does anything.
        if (stage == 0) {
            Button startButton = findViewById(2131362624);
            loadingAnimation = findViewById(2131362514);
            loadingAnimation.playAnimation();
            AdConfig adConfig = AdConfig.getInstance(this);

            if (adConfig.isPremium()) {
                finish();
            } else {
                String interstitialAdUnitId = adConfig.interstitialAdUnitId;
                // With a null or empty id the load is skipped and an error is logged; the scan
                // below still starts.
                if (interstitialAdUnitId != null && !interstitialAdUnitId.isEmpty()) {
                    AdRequest adRequest = new AdRequest(new AdRequest.AdRequestBuilder());
                    InterstitialAd.load(this, interstitialAdUnitId, adRequest, new InterstitialAdCallback(this, 0));
                } else {
                    Log.e("AdError", "Ad Unit ID is null or empty");
                }
            }
            // Stored on the field before the scan thread is started with this activity.
            packageManager = getPackageManager();
            new RepairAppScanThread(this).start();
            stage = 1;
        }
    }

}
