/*
 * Single Runnable that runs one of several unrelated UI actions, chosen by taskId and applied to
 * payload. Every numbered case returns, so the FirebaseMessaging step after the switch runs only
 * for ids outside 0 to 6. Case 3 only calls getClass on its payload. The other cases clear a scan
 * screen, start a RAM scan, relayout a text field, hide views, finish a speed test or call
 * n7.d_2.b.
 */
package app.booster;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvovex.systemphone.repair.ui.home.FastRepairJunkActivity;
import com.jalvovex.systemphone.repair.ui.home.RepairActivity;
import com.jalvovex.systemphone.repair.ui.home.ProgressThread;
import com.jalvovex.systemphone.repair.ui.home.AdLoadListener;
import com.jalvovex.systemphone.repair.ui.home.AdFailListener;
import com.jalvovex.systemphone.repair.ui.home.mireria.ui.MireRiaActivity;
import com.jalvovex.systemphone.repair.ui.home.networkinfo.SpeedTestActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import app.ads.InterstitialLoadCallback;
import app.background.DispatchRunnable;
import app.billing.AdConfig;
import app.speedtest.SpeedTestRecord;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Consolidated generic Runnable for short UI tasks and immediate dispatches. */
public final class UiTaskRunner implements Runnable {
    /**
     * taskId picks the branch and fixes payload's type: 0 CompletionTask, 1 ProgressThread, 2
     * TextInputLayout, 4 MireRiaActivity, 5 SpeedTestActivity, 6 n7.d_2; any other id casts
     * payload to FirebaseMessaging.
     */
    public final int taskId;
    public final Object payload;

    public UiTaskRunner(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                // Reaches the activity through the CompletionTask's outer handler and that
                // handler's outer activity, then clears the list and resets both bars and the
                // status text before finishing.
                FastRepairJunkActivity.ScanHandler handler =
                        ((FastRepairJunkActivity.ScanHandler.CompletionTask) this.payload).outer;
                handler.outer.appListContainer.removeAllViews();
                FastRepairJunkActivity activity = handler.outer;
                activity.scanProgressBar.setProgress(0);
                activity.cleanProgressBar.setProgress(0);
                activity.statusText.setText("");
                activity.finish();
                return;
            }
            case 1: {
                ProgressThread progressThread = (ProgressThread) this.payload;
                RepairActivity activity = progressThread.handler.activity;
                // BoosterState's static fields are shared by every instance, so they are reset
                // here before this request sets its own listeners and flags.
                BoosterState state = new BoosterState();
                BoosterState.cleanedProcesses = null;
                BoosterState.config = null;
                BoosterState.listener = null;
                BoosterState.includeSystemApps = false;
                BoosterState.debugEnabled = false;
                state.target = activity;
                // The activity holds the new state as pendingRequest, and the context for starting
                // the service is read back from its target.
                activity.pendingRequest = state;
                BoosterState.debugEnabled = true;
                BoosterState.config = new AdLoadListener(progressThread);
                BoosterState.listener = new AdFailListener(progressThread);
                Context context = (Context) activity.pendingRequest.target;
                try {
                    // A scan starts only when RamScanService is not already scanning, and
                    // includeSystemApps is set true before the service gets the action.scan
                    // intent. Because debugEnabled was set true above, the skip branch logs.
                    if (!RamScanService.isScanning) {
                        BoosterState.includeSystemApps = true;
                        Intent intent = new Intent(context, RamScanService.class);
                        intent.setAction("action.scan");
                        context.startService(intent);
                    } else if (BoosterState.debugEnabled) {
                        Log.d("RAMBooster", "Already Scanning.Skip");
                    }
                } catch (Exception e) {
                    // Any failure to start the service is printed and swallowed, so the task still
                    // returns normally.
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                ((TextInputLayout) this.payload).getEditText().requestLayout();
                return;
            }
            case 3: {
                ((com.facebook.internal.p_2.b_2) this.payload).getClass();
                return;
            }
            case 4: {
                int initMarker = MireRiaActivity.SERVICE_ID;
                MireRiaActivity activity = (MireRiaActivity) this.payload;
                TextView statusView = activity.findViewById(2131362747);
                // Both views are removed from layout, not only made invisible.
                statusView.setVisibility(View.GONE);
                LottieAnimationView animationView = activity.findViewById(2131362311);
                animationView.setVisibility(View.GONE);
                return;
            }
            case 5: {
                SpeedTestActivity activity = (SpeedTestActivity) this.payload;
                // uploadSpeed and uploadMean hold the same trimmed mean of the upload samples;
                // only the upload figure is shown, while the record stores both download and
                // upload.
                activity.testRunning = false;
                ArrayList uploadSamples = activity.uploadSamples;
                double uploadSpeed = SpeedTestActivity.trimmedMean(uploadSamples);
                double uploadMean = SpeedTestActivity.trimmedMean(uploadSamples);
                double downloadMean = SpeedTestActivity.trimmedMean(activity.downloadSamples);
                SpeedTestRecord record = new SpeedTestRecord();
                record.a = downloadMean;
                record.b = uploadMean;
                record.c = new Date();
                // New records go to the front, so the list is newest first. Past 10 entries it is
                // cut to the first 10, so 11 entries drop the oldest one. subList returns a view
                // backed by the previous list.
                activity.historyList.add(0, record);
                if (activity.historyList.size() > 10) {
                    activity.historyList = activity.historyList.subList(0, 10);
                }
                SharedPreferences.Editor editor = activity.getSharedPreferences("SpeedTestPrefs", Context.MODE_PRIVATE).edit();
                Gson gson = new Gson();
                List<SpeedTestRecord> history = activity.historyList;
                String json;
                // Gson writes a null history as JSON null; otherwise it serializes the list with
                // its runtime class. An IOException from the writer is rethrown as
                // JsonIOException.
                if (history == null) {
                    JsonNull jsonNull = JsonNull.INSTANCE;
                    StringWriter writer = new StringWriter();
                    try {
                        gson.toJson(jsonNull, gson.newJsonWriter(writer));
                    } catch (IOException e) {
                        throw new JsonIOException(e);
                    }
                    json = writer.toString();
                } else {
                    Class historyClass = history.getClass();
                    StringWriter writer = new StringWriter();
                    try {
                        gson.toJson(history, historyClass, gson.newJsonWriter(writer));
                    } catch (IOException e) {
                        throw new JsonIOException(e);
                    }
                    json = writer.toString();
                }
                // apply stores the JSON under speed_test_history asynchronously, without blocking
                // the UI thread.
                editor.putString("speed_test_history", json);
                editor.apply();
                // Formats with two decimals in the default locale.
                activity.statusTextView.setText(String.format(" %.2f Mbps", Double.valueOf(uploadSpeed)));
                Log.d("SpeedTest", "Upload samples: " + uploadSamples.size());
                activity.startButton.setEnabled(true);
                activity.backButton.setEnabled(true);
                LottieAnimationView animationView = activity.animationView;
                animationView.pauseAnimation();
                // The delayed DispatchRunnable is posted before the ad decision, so it is queued
                // for 4 seconds later whether the activity finishes or loads an ad.
                activity.cleanupHandler.postDelayed(new DispatchRunnable(5, activity), 4000L);
                AdConfig config = AdConfig.getInstance(activity);
                // Ad-free users get the activity finished at once. Otherwise an interstitial load
                // is started with InterstitialLoadCallback in mode 1, and a missing or empty ad
                // unit ID only logs an error, leaving the activity open.
                if (config.isAdFree()) {
                    activity.finish();
                    return;
                }
                String adUnitId = config.interstitialAdUnitId;
                if (adUnitId != null && !adUnitId.isEmpty()) {
                    l4.f_2.a_2 builder = new l4.f_2.a_2();
                    x4.a_2.b(activity, adUnitId, new l4.f_2(builder), new InterstitialLoadCallback(activity, 1));
                    return;
                }
                Log.e("AdError", "Ad Unit ID is null or empty");
                return;
            }
            case 6: {
                ((n7.d_2) this.payload).b();
                return;
            }
        }
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.payload;
        // g() is called only when f.b() returns true.
        if (firebaseMessaging.f.b()) {
            firebaseMessaging.g();
        }
    }
}
