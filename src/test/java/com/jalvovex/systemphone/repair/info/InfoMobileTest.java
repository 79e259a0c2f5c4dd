/*
 * Drives the device information screen under Robolectric by faking one system service per test,
 * launching the activity and reading the text of its views by id. The fakes cover storage stats,
 * memory info, connectivity, Wi-Fi and package features. Every fake must be installed before
 * launch(), because the screen reads these services while it starts and on its timed refreshes.
 * launch() also runs the main looper for two simulated seconds, so delayed work posted at start
 * has run before any assertion.
 */
package com.jalvovex.systemphone.repair.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.home.information.InfoMobile;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWifiInfo;

/** The device information screen and its status fragments. */
@RunWith(RobolectricTestRunner.class)
public class InfoMobileTest {
    /**
     * Application context used to reach the system services that the tests shadow.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private InfoMobile launch() {
        InfoMobile activity = Robolectric.buildActivity(InfoMobile.class).setup().get();
        // Without this idle, values filled by callbacks posted with a delay at startup would not
        // yet be on screen when the tests read them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    private static String text(InfoMobile activity, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView, and
        // NullPointerException if the layout has no such view.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void connectWifi(String ssid, int linkSpeed) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports an active network of type TYPE_WIFI, subtype 0, available and connected.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setSSID(ssid);
        shadowOf(wifiInfo).setLinkSpeed(linkSpeed);
        // The RSSI is fixed at -60 so that the monitor test can compute the expected signal
        // percentage from the same value.
        shadowOf(wifiInfo).setRssi(-60);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);
    }

    @Test
    public void memoryPanelShowsStorageAndRamTotals() {
        // 16,000,000 blocks of 4 KB, 4,000,000 free
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16_000_000, 4_000_000, 4_000_000);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // The shift is done on a long: 8 << 30 on an int would overflow, since 2^33 does not fit
        // in 32 bits.
        info.totalMem = 8L << 30;
        info.availMem = 3L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
        InfoMobile activity = launch();
        // 16,000,000 blocks of 4096 bytes is 65,536,000,000 bytes, about 61.04 GiB, shown as 61
        // GB. The 4,000,000 free blocks are 16,384,000,000 bytes, about 15.26 GiB, shown as 15.3
        // GB.
        assertEquals("Total\t61 GB,\tAvailable\t15.3 GB", text(activity, R.id.memory_summary));
        // 12,000,000 of the 16,000,000 blocks are used, which gives 75%.
        assertEquals("75%", text(activity, R.id.memorpercent));
        assertEquals("Total RAM : 8 GB", text(activity, R.id.ram_total));
        assertEquals("Available RAM : 3 GB", text(activity, R.id.ram_available));
        assertEquals("Used RAM : 5 GB", text(activity, R.id.ram_used));
        // 5 GB used of 8 GB is 62.5%, and the screen must show 62%, not 63%.
        assertEquals("62%", text(activity, R.id.ram_percent));
    }

    @Test
    public void networkPanelOnWifiAndOffline() {
        connectWifi("lab", 72);
        InfoMobile activity = launch();
        assertEquals("Connected", text(activity, R.id.networkstatus_status));
        assertEquals("Wifi", text(activity, R.id.wifistatus_status));
        assertEquals("\"lab\"", text(activity, R.id.ssid_status));
        assertEquals("72 Mbps", text(activity, R.id.link_speed_status));

        // Going offline needs a fresh launch, because the panel values are read when the activity
        // starts.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        InfoMobile offline = launch();
        assertEquals("Disconnected", text(offline, R.id.networkstatus_status));
        // With no active network, the IP and Wi-Fi fields fall back to "No info" instead of
        // staying empty.
        assertEquals("No info", text(offline, R.id.ipadress_status));
        assertEquals("No info", text(offline, R.id.wifistatus_status));
    }

    @Test
    public void systemFeaturesFollowPackageManager() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, false);
        InfoMobile activity = launch();
        assertEquals("Supported", text(activity, R.id.feature_nfc));
        assertEquals("Not supported", text(activity, R.id.feature_bluetooth));
    }

    @Test
    public void networkMonitorRefreshesEverySecond() {
        connectWifi("home", 54);
        InfoMobile activity = launch();
        // Two more simulated seconds make the repeating monitor run at least once after launch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Connected", text(activity, R.id.connectionStatusText));
        assertEquals("Wifi", text(activity, R.id.wifiDescriptionText));
        assertEquals("\"home\"", text(activity, R.id.wifiNameText));
        // The expectation uses the platform's own mapping of -60 dBm onto 101 levels (0 to 100),
        // so the test need not hard-code the percentage.
        assertEquals(WifiManager.calculateSignalLevel(-60, 101) + "%", text(activity, R.id.percentageText));

        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The same activity picks up the loss of the network without a relaunch, which shows the
        // monitor keeps rescheduling itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Disconnected", text(activity, R.id.connectionStatusText));
    }

    @Test
    public void toolbarNavigationLeavesTheScreen() {
        InfoMobile activity = launch();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The navigation button has no id here, so it is found as the toolbar's ImageButton child;
        // clicking it must finish the activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
