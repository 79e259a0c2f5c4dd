/*
 * Sets up the device information screen in onCreate. The toolbar becomes the action bar, and the
 * four fragments are added only on a fresh start. For users without premium, a TaskCallback
 * carrying the activity and its AdConfig is passed on. onViewClicked is the exit path and finishes
 * the activity whatever happens with the ad.
 */
package com.jalvovex.systemphone.repair.ui.home.information;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.billing.AdConfig;
import app.status.InterstitialAdListener;
import app.status.MemoryInfoFragment;
import app.status.NetworkInfoFragment;
import app.status.SystemFeaturesFragment;
import app.status.TaskCallback;
import app.ui.click.DialogClickListener;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.fragment.NetworkMonitorFragment;

/**
 * Device information screen: network status, memory and system features, each in its own
 * fragment. Users without a purchase get a banner once remote config has completed and an
 * interstitial when they leave.
 */
public class InfoMobile extends AppCompatActivity {
    public static int DEFAULT_STATE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_mobile);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title and up arrow are set only when setSupportActionBar produced an action bar.
        if (getSupportActionBar() != null) {
            toolbar.setTitle(getString(R.string.info_mobile_title));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new DialogClickListener(this, 2));
        // After a recreation the fragment manager restores the existing fragments itself; adding
        // them again would stack duplicates in each container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.network_monitor_container, new NetworkMonitorFragment())
                    .add(R.id.network_status_container, new NetworkInfoFragment())
                    .add(R.id.memory_status_container, new MemoryInfoFragment())
                    .add(R.id.system_features_container, new SystemFeaturesFragment())
                    .commit();
        }
        AdConfig adConfig = AdConfig.getInstance(this);
        if (!adConfig.isPremium()) {
            w7.d_2.b().a().c(this, new TaskCallback(this, adConfig, 0));
        }
    }

    /** Toolbar navigation: leaves the screen, with an exit interstitial for users without a purchase. */
    public void onViewClicked(View view) {
        AdConfig adConfig = AdConfig.getInstance(this);
        // All three conditions must hold; for a premium user, or a missing or empty unit id, this
        // only logs.
        if (!adConfig.isPremium() && adConfig.interstitialAdUnitId != null && !adConfig.interstitialAdUnitId.isEmpty()) {
            x4.a_2.b(this, adConfig.interstitialAdUnitId, new l4.f_2(new l4.f_2.a_2()), new InterstitialAdListener(this));
        } else {
            Log.d("InfoMobile", "No exit ad");
        }
        // finish runs straight after the request in both branches, without waiting for
        // InterstitialAdListener.
        finish();
    }
}
