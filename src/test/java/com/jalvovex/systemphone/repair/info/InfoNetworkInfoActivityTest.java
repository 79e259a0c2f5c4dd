/*
 * Exercises the network information screen against a loopback HTTP server standing in for internet
 * hosts. setUp writes an 8 MiB random file, serves it, and points the activity's static PING_HOSTS
 * and the netinfo.download.url property at that server; tearDown stops the server and clears the
 * property. Each test fakes capabilities, Wi-Fi, telephony or traffic counters, then presses
 * testButton. It polls speedTestRunning from the test thread, since the estimate runs off the main
 * thread, and then idles the main looper so that posted UI updates land. The throughput test
 * instead polls lastSampleTime while idling, to catch the chart sampler's periodic runs.
 */
package com.jalvovex.systemphone.repair.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import app.background.DispatchRunnable;
import app.booster.UiTaskRunnable;

import com.jalvovex.systemphone.repair.ui.home.networkinfo.NetworkInfoActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalTime;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

/** Connection summary, data usage, download estimate and the throughput chart. */
@RunWith(RobolectricTestRunner.class)
public class InfoNetworkInfoActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private ConnectivityManager cm;
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        // A US locale makes decimals use a dot, which the "5.72 MB" text and the speed regex
        // depend on.
        Locale.setDefault(Locale.US);
        cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // a local server stands in for the internet addresses: a real file on GET, 200 on HEAD
        Path file = Files.createTempFile("download", ".bin");
        // 8 << 20 is 8,388,608 bytes.
        byte[] bytes = new byte[8 << 20];
        new SecureRandom().nextBytes(bytes);
        Files.write(file, bytes);
        // Port 0 lets the operating system pick a free port, which is read back from the server
        // address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Every HEAD succeeds whatever its path, so reachability checks against the ping hosts
            // pass. A GET succeeds only for /file.bin, and any other GET gets a 404, which the
            // error test relies on.
            if (exchange.getRequestURI().getPath().equals("/file.bin") || exchange.getRequestMethod().equals("HEAD")) {
                byte[] body = Files.readAllBytes(file);
                // For HttpServer, a length of -1 means no body, which suits HEAD. A GET announces
                // the exact file length.
                exchange.sendResponseHeaders(200, exchange.getRequestMethod().equals("HEAD") ? -1 : body.length);
                if (!exchange.getRequestMethod().equals("HEAD")) {
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(body);
                    }
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            // Closing ends the exchange on both the success and the 404 branch.
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // PING_HOSTS is a static array, so these writes outlive a single test; each setUp points
        // them again at the current port.
        NetworkInfoActivity.PING_HOSTS[0] = "127.0.0.1:" + server.getAddress().getPort();
        NetworkInfoActivity.PING_HOSTS[1] = "127.0.0.1:" + server.getAddress().getPort();
        // The activity takes the download target from this property at each estimate, so changing
        // it between clicks changes the next download.
        System.setProperty("netinfo.download.url", base + "/file.bin");
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
        System.clearProperty("netinfo.download.url");
    }

    private NetworkInfoActivity launchAndClick() throws InterruptedException {
        NetworkInfoActivity activity = Robolectric.buildActivity(NetworkInfoActivity.class).setup().get();
        activity.testButton.performClick();
        waitForEstimate(activity);
        return activity;
    }

    private static void waitForEstimate(NetworkInfoActivity activity) throws InterruptedException {
        // Waits at most 200 × 50 ms, about 10 seconds, and stops early once the flag clears. A
        // timeout does not fail here; the assertions that follow do.
        for (int i = 0; i < 200 && activity.speedTestRunning.get(); i++) {
            Thread.sleep(50);
        }
        // Runs the UI updates that the background work has posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void setCapabilities(int transport, boolean validated) {
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        // Internet and NOT_VPN are always added, which is why every summary expects "VPN: Not in
        // use". Validated is added only on request.
        shadowOf(nc).addTransportType(transport);
        shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        if (validated) {
            shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN);
        // The capabilities are attached to whatever network the shadow reports as active.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
    }

    @Test
    public void connectionSummaryOnWifi() throws Exception {
        setCapabilities(NetworkCapabilities.TRANSPORT_WIFI, true);
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setSSID("lab");
        shadowOf(wifiInfo).setRssi(-70);
        ShadowWifiManager.setSignalLevelInPercent(0.5f); // Robolectric's level for the RSSI: 2 of 0-4
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);
        NetworkInfoActivity activity = launchAndClick();
        assertEquals("Network Information:\nType: WiFi\nSSID: \"lab\"\n", activity.networkInfoText.getText().toString());
        // "Moderate" follows from the level set above, and the raw RSSI is repeated in
        // parentheses.
        assertEquals("WiFi Signal Strength: Moderate (-70 dBm)", activity.signalText.getText().toString());
        assertEquals("Internet: Available\nValidation: Passed\nVPN: Not in use\n", activity.securityText.getText().toString());
    }

    @Test
    public void connectionSummaryOnCellularAndWithoutNetwork() throws Exception {
        setCapabilities(NetworkCapabilities.TRANSPORT_CELLULAR, false);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperatorName("OpA");
        NetworkInfoActivity activity = launchAndClick();
        // On cellular, the operator name from TelephonyManager replaces the SSID line.
        assertEquals("Network Information:\nType: Cellular\nNetwork Operator: OpA\n", activity.networkInfoText.getText().toString());
        // "Failed" comes from leaving out the validated capability.
        assertEquals("Internet: Available\nValidation: Failed\nVPN: Not in use\n", activity.securityText.getText().toString());

        // Null capabilities on a second click of the same activity cut the summary to its header
        // and replace the security text with its fallback.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), null);
        activity.testButton.performClick();
        waitForEstimate(activity);
        assertEquals("Network Information:\n", activity.networkInfoText.getText().toString());
        assertEquals("Unable to assess network security", activity.securityText.getText().toString());
    }

    @Test
    public void dataUsageFromTrafficStats() throws Exception {
        ShadowTrafficStats.setTotalRxBytes(5_000_000);
        ShadowTrafficStats.setTotalTxBytes(1_000_000);
        ShadowTrafficStats.setMobileRxBytes(2_000_000);
        ShadowTrafficStats.setMobileTxBytes(0);
        NetworkInfoActivity activity = launchAndClick();
        // Total is rx plus tx: 6,000,000 / 1,048,576 = 5.72. Mobile is 2,000,000 / 1,048,576 =
        // 1.91. WiFi is total minus mobile: 4,000,000 / 1,048,576 = 3.81.
        assertEquals("Total: 5.72 MB\nMobile: 1.91 MB\nWiFi: 3.81 MB\n", activity.dataUsageText.getText().toString());
    }

    @Test
    public void downloadEstimateFromLocalServer() throws Exception {
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkInfoActivity activity = launchAndClick();
        String status = activity.titleText.getText().toString();
        // The measured speed varies from run to run, so only its format is checked: digits with
        // exactly two decimals.
        assertTrue(status, status.matches("Estimated download speed: \\d+\\.\\d\\d Mbps"));

        // the estimate's own steps, as the click joins them: the bar shows while it runs and goes at its end
        new UiTaskRunnable(5, activity).run();
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        // The estimate runs on its own thread and is joined, and the idle then lets its posted UI
        // work hide the bar.
        Thread estimate = new Thread(new DispatchRunnable(4, activity));
        estimate.start();
        estimate.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertTrue(activity.titleText.getText().toString().startsWith("Estimated download speed: "));
    }

    @Test
    public void downloadEstimateErrors() throws Exception {
        // With no active network, the estimate reports the failure without trying a download.
        shadowOf(cm).setActiveNetworkInfo(null);
        NetworkInfoActivity activity = launchAndClick();
        assertEquals("No internet connection", activity.titleText.getText().toString());

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The server answers this path with 404, which must surface as the retry message.
        System.setProperty("netinfo.download.url", base + "/missing.bin");
        activity.testButton.performClick();
        waitForEstimate(activity);
        assertEquals("Speed test failed. Please try again.", activity.titleText.getText().toString());
    }

    /** Runs the main thread every few milliseconds until the sampler has taken one more sample. */
    private static void nextSample(NetworkInfoActivity activity) throws InterruptedException {
        long taken = activity.lastSampleTime;
        // Waits at most 1000 × 5 ms. It idles on each round because samples are taken only when
        // the main thread runs the sampler.
        for (int i = 0; i < 1000 && activity.lastSampleTime == taken; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void throughputChartSamplesEverySecond() throws Exception {
        // These counters are in place before the first sample, which takes them as its baseline.
        ShadowTrafficStats.setTotalRxBytes(1_000_000);
        ShadowTrafficStats.setTotalTxBytes(1_000_000);
        NetworkInfoActivity activity = Robolectric.buildActivity(NetworkInfoActivity.class).setup().get();
        // a sample is taken when the main thread runs it; the second is run as soon as it is due
        nextSample(activity);
        // The second sample sees no change in the counters, which sets a baseline just before the
        // counters move.
        nextSample(activity);
        ShadowTrafficStats.setTotalRxBytes(1_250_000);
        ShadowTrafficStats.setTotalTxBytes(1_125_000);
        // This sample sees the deltas: 250,000 bytes received and 125,000 bytes sent.
        nextSample(activity);
        M3.g_2 data = activity.speedChart.getData();
        // Data set 0 is taken as the download series and data set 1 as the upload series.
        M3.h_2 down = (M3.h_2) data.i.get(0);
        M3.h_2 up = (M3.h_2) data.i.get(1);
        assertEquals("Download Speed", down.getLabel());
        int last = down.getEntries().size() - 1;
        // 250,000 bytes (2,000,000 bits) and 125,000 bytes over about one second, in kbit/s
        float elapsedFactor = down.getEntries().get(last).y / 2000f;
        // Over a real interval of t seconds the value is 2000 / t kbit/s. For example, 1.25 s
        // gives 1600, a factor of 0.8. The bounds accept intervals from about 0.99 s to 2 s.
        assertTrue(String.valueOf(down.getEntries().get(last).y), elapsedFactor > 0.5f && elapsedFactor <= 1.01f);
        // The upload delta is half the download delta over the same interval, so its value must be
        // half, within 1 kbit/s.
        assertEquals(down.getEntries().get(last).y / 2, up.getEntries().get(last).y, 1f);
        // a second to the right of the sample before it, labelled with the time it was taken
        float x = down.getEntries().get(last).x;
        // x is in milliseconds, so consecutive samples must lie 1000 ± 100 apart.
        assertEquals(1000, x - down.getEntries().get(last - 1).x, 100);
        String label = activity.speedChart.getXAxis().f.getFormattedValue(x);
        // The axis label is parsed as a time of day and must be within 3 seconds of now.
        assertEquals(LocalTime.now().toSecondOfDay(), LocalTime.parse(label).toSecondOfDay(), 3);
    }
}
