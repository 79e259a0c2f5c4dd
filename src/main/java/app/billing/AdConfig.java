/*
 * getInstance keeps one AdConfig per application context, building it under a class lock, and from
 * is the same call under another name. The constructor reads the stored flag once into subscribed.
 * Every is* query and shouldCloseActivity returns that field, so they always agree and change only
 * through setSubscribed or refreshState. setSubscribed updates memory and preferences together,
 * and turning the subscription on also marks the trial as used.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

import dispatch.BillingConnection;

/**
 * The app's pro/free state and its ad and product ids. The subscription flag is kept in the
 * preferences "MyAppPrefs" under "isSubscribed" (the key MainActivity reads); only the purchase
 * callbacks set it, through setSubscribed. A fresh install is free.
 */
public class AdConfig {
    /**
     * Shared across calls. It is replaced whenever a caller's application context differs from the
     * one it holds.
     */
    public static AdConfig instance;
    public final Context context;
    public final SharedPreferences prefs;
    public boolean subscribed;
    public BillingConnection billingClient;
    public String productId = "";
    // The ads SDK's published sample unit ids (no real ids are in the tree).
    public String adUnitId = "ca-app-pub-3940256099942544/1033173712";
    public String bannerAdUnitId = "ca-app-pub-3940256099942544/6300978111";
    public String interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";

    protected AdConfig(Context context) {
        this.context = context;
        // The private preferences file outlives the process, which is how subscribed is restored
        // on the next start.
        prefs = context.getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE);
        subscribed = prefs.getBoolean("isSubscribed", false);
    }

    public static AdConfig getInstance(Context context) {
        synchronized (AdConfig.class) {
            // One instance per application (a new application, as in each test, gets its own).
            if (instance == null || instance.context != context.getApplicationContext())
                instance = new AdConfig(context.getApplicationContext());
        }
        return instance;
    }

    public static AdConfig from(Context context) {
        return getInstance(context);
    }

    public boolean isPro() {
        return subscribed;
    }

    public boolean isPremium() {
        return isPro();
    }

    public boolean isPurchased() {
        return isPro();
    }

    public boolean isAdFree() {
        return isPro();
    }

    public boolean shouldCloseActivity() {
        return isPro();
    }

    public boolean isEnabled() {
        return isPro();
    }

    /** A subscription once started has used the free trial. */
    public boolean hasUsedTrial() {
        // Read from preferences on each call rather than cached. It stays false until
        // setSubscribed(true) has run at least once.
        return prefs.getBoolean("hasUsedTrial", false);
    }

    public void setSubscribed(boolean value) {
        subscribed = value;
        SharedPreferences.Editor editor = prefs.edit().putBoolean("isSubscribed", value);
        // Turning the subscription off writes isSubscribed false but leaves hasUsedTrial true.
        if (value)
            editor.putBoolean("hasUsedTrial", true);
        // apply writes to disk asynchronously. The field was set first, so queries see the new
        // state at once.
        editor.apply();
    }

    public void refreshState() {
        // Reloads the flag from preferences, which picks up a value written by another instance or
        // editor.
        subscribed = prefs.getBoolean("isSubscribed", false);
    }
}
