/*
 * Fragment that binds its layout's connection-status views into public fields and keeps a
 * NetworkRefreshTimer running while it is visible. onViewCreated creates and starts the timer,
 * handing it this fragment so it can reach those public fields. onPause and onStop cancel the
 * timer, and onResume starts it again. getNetworkType is a static helper that labels the active
 * network.
 */
package com.jalvovex.systemphone.repair.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalvovex.systemphone.repair.R;

import timers.NetworkRefreshTimer;

public class NetworkMonitorFragment extends Fragment {
    public ProgressBar loadingBar;
    public TextView detailText;
    public TextView titleText;
    public TextView wifiText;
    public TextView statusText;
    public ImageView signalIcon;
    public TextView typeText;
    public CountDownTimer refreshTimer;
    public Context context;

    public NetworkMonitorFragment() {
    }

    /**
     * Returns "No internet" when there is no active network, "Wifi" or "Mobile" for those two
     * types, and null for any other type, such as Ethernet.
     */
    public static String getNetworkType(Context context) {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork == null) {
            return "No internet";
        }
        if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
            return "Wifi";
        }
        if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
            return "Mobile";
        }
        return null;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Kept in a public field so that a Context is available outside the lifecycle callbacks.
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_network_monitor, container, false);
    }

    /**
     * Pause and stop both cancel the timer, and onResume starts it again.
     */
    @Override
    public final void onPause() {
        this.refreshTimer.cancel();
        super.onPause();
    }

    @Override
    public final void onStop() {
        this.refreshTimer.cancel();
        super.onStop();
    }

    @Override
    public final void onResume() {
        // This relies on onViewCreated having already run, which the fragment lifecycle ensures
        // before onResume; otherwise refreshTimer would still be null.
        this.refreshTimer.start();
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Field names do not all match their view ids: titleText holds wifiNameText, wifiText
        // holds percentageText, and typeText holds wifiDescriptionText.
        this.titleText = view.findViewById(R.id.wifiNameText);
        this.loadingBar = view.findViewById(R.id.loadingBar);
        this.detailText = view.findViewById(R.id.networkDetailText);
        this.wifiText = view.findViewById(R.id.percentageText);
        this.statusText = view.findViewById(R.id.connectionStatusText);
        this.signalIcon = view.findViewById(R.id.signalSymbolIcon);
        this.typeText = view.findViewById(R.id.wifiDescriptionText);
        // start() returns the same timer, so the field holds the running instance that the pause,
        // stop and resume callbacks control.
        this.refreshTimer = new NetworkRefreshTimer(this).start();
    }
}
