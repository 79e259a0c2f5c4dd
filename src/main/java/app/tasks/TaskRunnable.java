/*
 * Runs one of several jobs chosen by an integer kind, with the payload cast to the type that kind
 * expects. Kind 0 posts an app-indexing session request for an app id and stores whether indexing
 * is enabled, kind 1 starts the splash screen's consent check, kinds 2 and 3 reset or sync
 * progress views, and kind 5 sets a cancellation flag. Any other kind ends a messaging intent that
 * took too long. Kind 0 blocks on a network call, so it runs on the SDK executor, and it clears
 * the running flag that CallbackAdapter.checkAppIdAndSchedule set.
 */
package app.tasks;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;


import com.jalvovex.systemphone.repair.ui.SplashActivity;
import com.jalvovex.systemphone.repair.ui.home.FastRepairJunkActivity;
import com.jalvovex.systemphone.repair.ui.home.ProgressThread;
import com.facebook.internal.m_2;

import device.DeviceInfo;

import guard.CrashGuard;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import mainthread.MainThread;

import messaging.ServiceConnector;

import org.json.JSONArray;
import org.json.JSONObject;

import reactive.AsyncResult;

import sdk.ApiRequest;
import sdk.HttpMethod;
import sdk.SdkEnvironment;

import sources.CallableSource;

import subscriptions.SubscriptionTracker;

import workers.WorkerThreads;

public final class TaskRunnable implements Runnable{

    public TaskRunnable(int k,Object payload) {
        kind=k;
        this.payload=payload;
    }
    public final Object payload;
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind){
            // Every kind not listed below lands here; completing with null releases whoever waits
            // on the intent, even though processing did not finish.
            default:
            {
                ServiceConnector.IntentRequest wrapper = (ServiceConnector.IntentRequest)this.payload;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + wrapper.intent.getAction() + " finishing.");
                wrapper.completion.complete(null);
                return;
            }
            case 1:
            {
                SplashActivity activity = (SplashActivity) this.payload;
                // The consent listener runs on the IO worker pool and its result is delivered on
                // the main thread to the launch callback.
                AsyncResult result = new CallableSource<>(activity.new ConsentResultListener()).subscribeOn(WorkerThreads.IO).observeOn(MainThread.scheduler());
                SplashActivity.MainLaunchCallback callback = activity.new MainLaunchCallback();
                result.subscribe(callback);
                // Registers the callback with the tracker, which holds the live subscription.
                SubscriptionTracker.register(callback);
                return;
            }
            case 2:
            {
                FastRepairJunkActivity.ScanHandler.ProgressThread progressThread = (FastRepairJunkActivity.ScanHandler.ProgressThread)this.payload;
                progressThread.owner.outer.statusIcon=progressThread.owner.outer.findViewById(2131361803);
                progressThread.owner.outer.statusIcon.setImageResource(2131231102);
                progressThread.owner.outer.scanProgressBar.setProgress(0);
                return;
            }
            case 3:
                ((ProgressThread)this.payload).handler.activity.progressBar5.setProgress(((ProgressThread)this.payload).handler.activity.progress);
                return;
            case 4:
                ((m_2.a_2)this.payload).a();
                return;
            case 5:
                (((AtomicBoolean)this.payload)).set(true);
                return;
            case 0:
            {
                // The third field is always "0". flagField is reused so the fourth field becomes
                // "1" only when device info is enabled.
                String flagField = "0";
                // The app id passed by checkAppIdAndSchedule, used to build the request path.
                String appId = (String)this.payload;
                if (!CrashGuard.isDisabled(ConfigReader.class)) {
                    try {
                        // Sends device info and asks whether app indexing is enabled
                        Bundle appIndexingBundle = new Bundle();
                        Context context = SdkEnvironment.getApplicationContext();
                        // identifiers may be null, in which case the second field falls back to an
                        // empty string.
                        com.facebook.internal.a_2 identifiers = com.facebook.internal.a_2.a_3.a(context);
                        JSONArray extInfoArray = new JSONArray();
                        String value = Build.MODEL;
                        // A null model becomes an empty string so each field keeps its position in
                        // the array.
                        if (value == null) value = "";
                        extInfoArray.put(value);
                        if (identifiers == null) value = null;
                        else value = identifiers.a();
                        if (value != null){
                            extInfoArray.put(identifiers.a());
                        }else extInfoArray.put("");
                        extInfoArray.put(flagField);
                        if (DeviceInfo.isEnabled()) flagField = "1";
                        // For example, with an empty identifier and device info enabled, the array
                        // so far is [model, "", "0", "1"], and the locale comes fifth.
                        extInfoArray.put(flagField);
                        Locale locale = null;
                        Resources resources;
                        Configuration configuration;
                        try {
                            resources = SdkEnvironment.getApplicationContext().getResources();
                            if (resources == null) configuration = null;
                            else configuration = resources.getConfiguration();
                            if (configuration != null) locale = configuration.locale;
                        } catch (Exception e) {
                            // falls back to the default locale below
                        }
                        // Any failure or missing resources, configuration or locale leaves locale
                        // null, so the JVM default is used.
                        if (locale == null) locale = Locale.getDefault();
                        // English in the US gives "en_US"; a locale with no country gives a
                        // trailing underscore, as in "en_".
                        String localeName = locale.getLanguage() + "_" + locale.getCountry();
                        extInfoArray.put(localeName);
                        String extInfo = extInfoArray.toString();
                        appIndexingBundle.putString("device_session_id", ConfigReader.getDeviceSessionId());
                        appIndexingBundle.putString("extinfo", extInfo);
                        Locale pathLocale = Locale.US;
                        // For app id "123" the path is "123/app_indexing_session"; Locale.US keeps
                        // the formatting independent of the device locale.
                        String path = String.format(pathLocale, "%s/app_indexing_session", Arrays.copyOf(new Object[]{appId}, 1));
                        ApiRequest request = new ApiRequest(null, path, appIndexingBundle, HttpMethod.POST, null, 32);
                        JSONObject parsedResponse = request.executeAndWait().jsonObject;
                        AtomicBoolean indexingEnabled = ConfigReader.appIndexingEnabled;
                        boolean enabled;
                        if (parsedResponse == null) enabled = false;
                        else enabled = parsedResponse.optBoolean("is_app_indexing_enabled", false);
                        indexingEnabled.set(enabled);
                        // When disabled, the indexing target is dropped; when enabled, the package
                        // store, if present, is scheduled.
                        if (!indexingEnabled.get()) {
                            ConfigReader.indexingTarget = null;
                        } else {
                            PackageStore store = ConfigReader.packageStore;
                            if (store != null) store.schedule();
                        }
                        // Clears the guard set by checkAppIdAndSchedule so a later call can send
                        // another request.
                        ConfigReader.isRequestRunning = false;
                    } catch (Throwable e) {
                        CrashGuard.handle(ConfigReader.class, e);
                    }

                }
                return;
            }
        }
    }
}
