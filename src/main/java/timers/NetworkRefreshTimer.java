/*
 * Polls the network type once a second and writes it into the fragment's views, reading SSID,
 * signal and link speed from WifiManager only when the type is Wifi. The countdown lasts one hour
 * and onFinish restarts it, so refreshing goes on until cancel() is called.
 */
package timers;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.CountDownTimer;
import android.view.View;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.fragment.NetworkMonitorFragment;

/**
 * Refreshes the network monitor's views every second: network name, connection state, type,
 * signal icon and Wi-Fi signal level in percent; restarts itself when its hour has run out.
 */
public class NetworkRefreshTimer extends CountDownTimer {
    public final NetworkMonitorFragment fragment;

    public NetworkRefreshTimer(NetworkMonitorFragment fragment) {
        // 3,600,000 ms in total with a 1,000 ms interval gives about 3,600 ticks per run.
        super(3600000L, 1000L);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Context context = fragment.context;
        // Skips the tick while the fragment has no context or its title view is not yet bound, so
        // an early tick returns instead of writing to views.
        if (context == null || fragment.titleText == null) {
            return;
        }
        String type = NetworkMonitorFragment.getNetworkType(context);
        // Any type other than the exact string "No internet" counts as connected and selects the
        // connected label and icon.
        boolean connected = !"No internet".equals(type);
        fragment.statusText.setText(context.getString(connected ? R.string.connected : R.string.disconnected));
        fragment.typeText.setText(type != null ? type : context.getString(R.string.noInfo));
        fragment.signalIcon.setImageResource(connected ? R.drawable.ic_signal_connected : R.drawable.ic_signal_disconnected);
        if ("Wifi".equals(type)) {
            WifiInfo wifiInfo = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
            fragment.titleText.setText(wifiInfo.getSSID());
            // With 101 levels calculateSignalLevel returns 0 to 100, so the number reads directly
            // as a percent.
            fragment.wifiText.setText(WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 101) + "%");
            fragment.detailText.setText(wifiInfo.getLinkSpeed() + context.getString(R.string.wifispeed_unit));
        } else {
            fragment.titleText.setText(type != null ? type : context.getString(R.string.noInfo));
            fragment.wifiText.setText(context.getString(R.string.noInfo));
            fragment.detailText.setText(context.getString(R.string.noInfo));
        }
        // The loading bar is hidden after the first completed tick, and nothing here shows it
        // again.
        fragment.loadingBar.setVisibility(View.GONE);
    }

    @Override
    public void onFinish() {
        start();
    }
}
