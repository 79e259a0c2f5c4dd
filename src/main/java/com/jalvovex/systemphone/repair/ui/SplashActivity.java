/*
 * Starts the app. On creation it configures remote config with a 3600-second minimum fetch
 * interval, applies defaults and starts a fetch whose result goes to ConfigResultListener. It then
 * runs ads and app initialization, and sends the user to FirstActivity when the "first" preference
 * is not true. scheduleNavigation posts a one-second delayed task, and onDestroy cancels that task
 * and disposes the shared disposable bag. The two inner classes form a source and observer pair:
 * one emits true after making sure a shared settings holder exists, the other opens MainActivity
 * when the source completes.
 */
package com.jalvovex.systemphone.repair.ui;

import admodel.LoadedAd;
import appinit.AppInitializer;
import app.billing.AdConfig;
import configtasks.ApplySettingsCallable;
import disposal.DisposableBag;
import emission.CreatedSource;
import holders.DisposableHolder;
import listeners.AdsInitListener;
import listeners.ConfigResultListener;
import observers.ResultObserver;
import app.prefs.SharedHolder;
import app.prefs.SplashPrefs;
import reactive.SourceAction;
import remoteconfig.ConfigSettings;
import remoteconfig.RemoteConfig;
import app.tasks.TaskRunnable;
import taskutil.TaskCalls;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.MobileAds;

public class SplashActivity extends AppCompatActivity {
    public LoadedAd adLoader;
    public RemoteConfig remoteConfig;
    public AdConfig adConfig;
    /**
     * Stays null until scheduleNavigation runs; onDestroy uses null to mean nothing was posted.
     */
    public Handler handler;
    /**
     * Kept so onDestroy can remove exactly the callback that was posted.
     */
    public TaskRunnable navigationTask;
    public boolean navigated = false;
    public final static int INITIAL_STATE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558450);

        LottieAnimationView animationView = findViewById(2131362313);

        adConfig = AdConfig.getInstance(this);

        getSharedPreferences("MyAppPrefs", MODE_PRIVATE);
        remoteConfig = RemoteConfig.getInstance();
        ConfigSettings.Builder settingsBuilder = new ConfigSettings.Builder();
        // 3600 seconds is one hour.
        settingsBuilder.minimumFetchIntervalSeconds = 3600L;
        ConfigSettings configSettings = new ConfigSettings(settingsBuilder);
        // The settings go through the config's own executor and are submitted before defaults are
        // applied and the fetch is started below.
        TaskCalls.call(remoteConfig.executor, new ApplySettingsCallable(remoteConfig, 1, configSettings));
       remoteConfig.applyDefaults();
        // The activity is passed with the listener, and ConfigResultListener also receives this
        // activity.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new ConfigResultListener(0, this));


        MobileAds.a(this, new AdsInitListener(0));

        AppInitializer.initialize(this);

        SplashPrefs splashPrefs = SplashPrefs.getInstance(this);
        // A missing key reads as false, so an install that has never stored "first" takes the
        // FirstActivity branch.
        boolean isFirstLaunch = splashPrefs.prefs.getBoolean("first", false);
        if (!isFirstLaunch){
            Intent intent = new Intent(SplashActivity.this, FirstActivity.class);
            startActivity(intent);
            // Finishing removes the splash from the back stack, so going back from FirstActivity
            // does not return here; onCreate still returns normally after this.
            finish();
        }

    }

    /**
     * The no-argument Handler binds to the calling thread's looper, and the task runs about 1000
     * ms after this call.
     */
    public final void scheduleNavigation() {
        handler = new Handler();
        navigationTask = new TaskRunnable(1, this);
        handler.postDelayed(navigationTask, 1000);

    }

    @Override
    public void onDestroy() {

        // Whichever branch runs, the holder ends up non-null before dispose() is called on it.
        DisposableBag disposables = DisposableHolder.disposables;
        if (disposables == null || disposables.disposed) {
            DisposableHolder.disposables = new DisposableBag(); // Recreate when missing or already disposed
        }
        DisposableHolder.disposables.dispose();

        /** Handler cleanup*/
        if (handler != null) {
            // Without this, the delayed task could still run after the activity is destroyed.
            handler.removeCallbacks(navigationTask);
        }

        super.onDestroy();
    }

    /** Creates the shared settings holder once, then emits true and completes. */
    public final class ConsentResultListener implements SourceAction {
        public final SplashActivity outerActivity = SplashActivity.this;

        @Override
        public void subscribe(CreatedSource.Emitter emitter) {
            // Each step re-checks isDisposed, so a subscriber that disposed partway gets no later
            // events.
            if (!emitter.isDisposed()) {
                // Locking on the class plus the null check means concurrent subscribers create at
                // most one holder.
                synchronized (SharedHolder.class) {
                    if (SharedHolder.instance == null) {
                        SharedHolder holder = new SharedHolder();
                        outerActivity.getSharedPreferences("main_setting_pref", Context.MODE_PRIVATE).edit();
                        SharedHolder.instance = holder;
                    }
                }
            }
            if (!emitter.isDisposed()) {
                emitter.onNext(Boolean.TRUE);
            }
            if (!emitter.isDisposed()) {
                emitter.onComplete();
            }
        }
    }

    /** Opens the main screen once the source completes. */
    public final class MainLaunchCallback extends ResultObserver {

        @Override
        public void onComplete() {
            SplashActivity outerActivity = SplashActivity.this;
            try {
                // finish() is inside the same try, so if startActivity throws, the splash stays
                // open and the stack trace is printed.
                outerActivity.startActivity(new Intent(outerActivity, MainActivity.class));
                outerActivity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void onNext(Object message) {
            // Any non-Boolean value would make this cast throw.
            Boolean isSplashTrue = (Boolean) message;
        }

        /**
         * Errors are dropped; this observer only navigates from onComplete.
         */
        @Override
        public void onError(Throwable error) {

        }
    }
}
