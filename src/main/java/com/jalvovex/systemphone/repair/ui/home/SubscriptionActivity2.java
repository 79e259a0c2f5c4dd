/*
 * Premium screen without a billing client. It obtains the AdConfig instance without keeping it and
 * gives remote config the one-hour settings and defaults, but starts no fetch. It sets a fixed
 * "Premium" title and hands the cancel text to SubscriptionOrCancelClickListener and the toolbar
 * arrow to DelegatingClickListener, both with this activity and state 0.
 */
package com.jalvovex.systemphone.repair.ui.home;

import app.booster.SubscriptionOrCancelClickListener;
import app.booster.DelegatingClickListener;
import app.billing.AdConfig;

import configtasks.ApplySettingsCallable;

import remoteconfig.ConfigSettings;
import remoteconfig.RemoteConfig;

import taskutil.TaskCalls;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class SubscriptionActivity2 extends AppCompatActivity {
    public RemoteConfig remoteConfig;
    public static final int DEFAULT_STATE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558452);

        AdConfig.getInstance(this);

        /** Fetch Remote Config */
        remoteConfig = RemoteConfig.getInstance();
        ConfigSettings.Builder settingsBuilder = new ConfigSettings.Builder();
        settingsBuilder.minimumFetchIntervalSeconds = 3600L;
        ConfigSettings configSettings = new ConfigSettings(settingsBuilder);
        TaskCalls.call(remoteConfig.executor, new ApplySettingsCallable(remoteConfig, 1, configSettings));
        // Only settings and defaults are applied here; unlike the other screens, no fetch is
        // started.
        remoteConfig.applyDefaults();

        TextView cancelBooster = findViewById(2131362334);
        // State 0 and this activity are passed, so the listener can act back on this screen.
        cancelBooster.setOnClickListener(new SubscriptionOrCancelClickListener(DEFAULT_STATE, this));

        Toolbar toolbar = findViewById(2131362720);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            toolbar.setTitle("Premium");
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        // The toolbar arrow gets its own delegating listener rather than calling onNavigationClick
        // directly.
        toolbar.setNavigationOnClickListener(new DelegatingClickListener(this, DEFAULT_STATE));
    }

    public void onNavigationClick(View ignored) {
        // Goes straight to the framework back behaviour.
        super.onBackPressed();
    }
}
