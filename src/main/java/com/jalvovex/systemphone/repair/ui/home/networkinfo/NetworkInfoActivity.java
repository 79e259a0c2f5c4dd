/*
 * Runs a network status screen with a live chart of device-wide receive and transmit rates. A
 * button builds an on-demand report of connection type, data usage, Wi-Fi signal and network
 * capabilities. onCreate wires the views, styles the chart, starts ad setup for non-premium users,
 * and schedules a one-second task on a single-thread scheduler. That task posts each traffic
 * sample to the UI thread, which updates the last* fields and the two point lists there. The test
 * button's handler fills the text views, guards a background test with speedTestRunning, and hands
 * HTTP HEAD probes to cachedExecutor. Both executors are created in onCreate and shut down in
 * onDestroy.
 */
package com.jalvovex.systemphone.repair.ui.home.networkinfo;

import L3.h_2;
import L3.i_2;

import app.booster.EmptyInitializationListener;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.TrafficStats;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.background.DispatchRunnable;
import app.billing.AdConfig;
import app.booster.UiTaskRunnable;

import com.jalvovex.systemphone.repair.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.ads.MobileAds;

import consent.ConsentManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import l4.f_2;

import netinfo.ConfigCompleteListener;
import netinfo.ExitAdLoadCallback;
import netinfo.NavigationClickListener;
import netinfo.TimeAxisFormatter;

import status.StatusRunnable;

public class NetworkInfoActivity extends AppCompatActivity {
    /**
     * The hosts probed by the button's HEAD requests. Each host can be overridden by a JVM system
     * property and otherwise falls back to its default. The array is filled once, when the class
     * loads.
     */
    public static final String[] PING_HOSTS = {System.getProperty("netinfo.ping.host1", "8.8.8.8"), System.getProperty("netinfo.ping.host2", "1.1.1.1")};
    /**
     * Read and set only inside the click handler, on the UI thread. While it is true, another tap
     * logs a message instead of starting a second test.
     */
    public final AtomicBoolean speedTestRunning = new AtomicBoolean(false);
    public TextView networkInfoText;
    public TextView titleText;
    public TextView dataUsageText;
    public Button testButton;
    public LineChart speedChart;
    /**
     * Chart points whose x is milliseconds since chartStart and whose y is a rate. Only the
     * sampling task changes them, on the UI thread, and it keeps both lists the same length.
     */
    public final ArrayList downloadPoints = new ArrayList();
    public final ArrayList uploadPoints = new ArrayList();
    /**
     * These three fields hold the totals and time of the previous sample. A lastSampleTime of 0
     * means there is no previous sample yet, so the first tick only records a baseline.
     */
    public long lastRxBytes = 0;
    public long lastTxBytes = 0;
    public long lastSampleTime = 0;
    /** Chart x values count milliseconds from here, small enough for a float to keep them apart. */
    public final long chartStart = System.currentTimeMillis();
    public TextView signalText;
    public TextView securityText;
    public ScheduledExecutorService scheduler;
    public ExecutorService cachedExecutor;

    /**
     * Uses the largest binary unit the value reaches and formats it with two decimals in the
     * default locale. For example, 5 gives "5 B" and 1536 gives "1.50 KB". Negative input, such as
     * an unsupported-counter result, falls into the bytes branch.
     */
    public static String formatBytes(long bytes) {
        if (bytes < 1024) {
            StringBuilder sb = new StringBuilder();
            sb.append(bytes);
            sb.append(" B");
            return sb.toString();
        } else if (bytes < 1048576) {
            return String.format("%.2f KB", new Object[]{Double.valueOf(((double) bytes) / 1024.0d)});
        } else if (bytes < 1073741824) {
            return String.format("%.2f MB", new Object[]{Double.valueOf(((double) bytes) / 1048576.0d)});
        } else {
            // 1.073741824E9 is 1024^3, matching the 1073741824 threshold above.
            return String.format("%.2f GB", new Object[]{Double.valueOf(((double) bytes) / 1.073741824E9d)});
        }
    }

    /**
     * Times one GET from just before connect until the body is fully read, and returns megabits
     * per second. It returns -1 on a non-200 status or on any exception. It blocks the calling
     * thread and has 2 s connect and read timeouts, the read timeout applying to each read.
     */
    public static double measureDownloadSpeed() {

        HttpURLConnection connection = null;
        try {
            // The URL can be replaced by a JVM system property.
            URL url = new URL(System.getProperty("netinfo.download.url", "https://www.google.com/images/branding/googlelogo/1x/googlelogo_color_272x92dp.png"));
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(2000);

            long start = System.currentTimeMillis();
            connection.connect();

            int responseCode = connection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                Log.e("NetworkInfoActivity", "HTTP error code: " + responseCode);
                return -1;
            }

            InputStream inputStream = connection.getInputStream();
            byte[] buffer = new byte[1024];
            int bytesRead;
            long totalBytesRead = 0;
            // The bytes read are thrown away; only their count is kept.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                totalBytesRead += bytesRead;
            }

            long end = System.currentTimeMillis();
            inputStream.close();

            long totalTimeMillis = end - start;
            double totalTimeSeconds = totalTimeMillis / 1000.0;

            long totalBitsRead = totalBytesRead * 8;
            // For example, 100,000 bytes in 400 ms is 800,000 bits / (0.4 * 1,000,000) = 2.0 Mbps.
            // An elapsed time of 0 ms gives Infinity, or NaN if no bytes were read.
            double speedMbps = (double) totalBitsRead / (totalTimeSeconds * 1_000_000);

            return speedMbps;
        } catch (Exception e) {
            Log.e("NetworkInfoActivity", "Error measuring download speed", e);
            return -1;
        } finally {
            // Also closes the stream, on the error paths too.
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * onBackPressed runs first, then the premium check decides the next step. Premium users get
     * finish(). Other users need a non-empty ad unit id before the call that takes an
     * ExitAdLoadCallback for this activity; with a missing or empty id, only an error is logged.
     */
    public void onBackButtonClick(View view) {
        onBackPressed();
        AdConfig adConfig = AdConfig.getInstance(this);
        if(adConfig.isPremium())
        {
            finish();
        }else{
           String adUnitId = adConfig.adUnitId;
            if (adUnitId != null && !adUnitId.isEmpty()) {

                f_2.a_2 builder = new f_2.a_2();
                f_2 adRequest = new f_2(builder);

                x4.a_2.b(NetworkInfoActivity.this, adUnitId, adRequest,
                        new ExitAdLoadCallback(this));
            } else {

                Log.e("AdError", "Ad Unit ID is null or empty");
            }
        }

    }

    /**
     * Callers can use this from any thread, because the StatusRunnable is posted to the main
     * looper. Each call creates a new Handler.
     */
    public final void showStatus(String message) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new StatusRunnable(this, 3, message));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or those lookups return null.
        setContentView(R.layout.activity_network_info);

        networkInfoText = findViewById(R.id.network_info_text);
        titleText = findViewById(R.id.title_text);
        dataUsageText = findViewById(R.id.data_usage_text);

        TextView title = findViewById(R.id.speed_info_text);
        signalText = findViewById(R.id.signal_text);
        securityText = findViewById(R.id.security_text);
        testButton = findViewById(R.id.test_button);
        progressBar = findViewById(R.id.progress_bar);
        this.speedChart = findViewById(R.id.speed_chart);
        speedChart.getDescription().a = true;
        speedChart.getDescription().f = "Speed History";

        speedChart.setTouchEnabled(true);
        speedChart.setDragEnabled(true);
        speedChart.setScaleEnabled(true);
        speedChart.setPinchZoom(true);
        speedChart.setDrawGridBackground(false);
        speedChart.setDrawBorders(true);
        speedChart.setBorderWidth(2f);
        // Extra left and right offsets keep axis labels from being clipped at the chart's edges.
        speedChart.setExtraLeftOffset(15f);
        speedChart.setExtraRightOffset(15f);

        h_2 xAxis = speedChart.getXAxis();
        xAxis.z = h_2.a_2.BOTTOM;
        xAxis.o = true;
        xAxis.h = T3.f_2.c(1.5f);
        xAxis.d = T3.f_2.c(12f);
        xAxis.e = Color.BLACK;
        xAxis.j = T3.f_2.c(2f);

        // Chart x values are milliseconds since chartStart, taken in the sampling task below; the
        // labels add chartStart back to show the wall-clock time.
        xAxis.f = new TimeAxisFormatter(chartStart);

        i_2 yAxisLeft = speedChart.getAxisLeft();
        yAxisLeft.o = true;
        yAxisLeft.h = T3.f_2.c(1.5f);
        yAxisLeft.d = T3.f_2.c(12f);
        yAxisLeft.e = Color.BLACK;
        yAxisLeft.j = T3.f_2.c(2f);

        i_2 axisRight = speedChart.getAxisRight();
        axisRight.a = false;

        // animates the chart's x phase from 0 to 1 over 1.5 s
        J3.a_2 chartAnimator = speedChart.T;
        TimeInterpolator interpolator = J3.b_2.a;
        ObjectAnimator animator = ObjectAnimator.ofFloat(chartAnimator, "phaseX", new float[]{0.0F, 1.0F});
        animator.setInterpolator(interpolator);
        animator.setDuration(1500);
        animator.addUpdateListener(chartAnimator.a);
        animator.start();
        Toolbar appbar = findViewById(R.id.toolbar);
        // The toolbar has to become the support action bar before getSupportActionBar() can return
        // it below.
        setSupportActionBar(appbar);

        if (getSupportActionBar() != null) {
            appbar.setTitle(getString(R.string.network_info_title));
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        appbar.setNavigationOnClickListener(new NavigationClickListener(this));

        // Ad and consent setup runs only for non-premium users, using the same AdConfig flag that
        // onBackButtonClick checks.
        AdConfig adConfig = AdConfig.getInstance(this);
        if (!adConfig.isPremium()) {
            MobileAds.a(this, new EmptyInitializationListener());
            ConsentManager.getInstance(this);
            w7.d_2.b().a().c(this, new ConfigCompleteListener(this, adConfig));
        }

        // Runs on the UI thread. Only the ping task and the DispatchRunnable thread do their work
        // elsewhere, so the progress bar shown at the start is hidden again at the end of this
        // same call, before that background work finishes.
        testButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);

                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                // The capabilities can be null, for example with no active network. In that case
                // the report holds only its header line.
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                StringBuilder info = new StringBuilder();
                info.append("Network Information:\n");
                if (capabilities != null) {
                    // Wi-Fi is checked first, so a network with both transports is reported as
                    // Wi-Fi. Other transports add no type line.
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                        info.append("Type: WiFi\n");
                        info.append("SSID: ");
                        info.append(wifiInfo.getSSID());
                        info.append("\n");
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                        info.append("Type: Cellular\n");
                        info.append("Network Operator: ");
                        info.append(telephonyManager.getNetworkOperatorName());
                        info.append("\n");
                    }

                    int downloadSpeed = capabilities.getLinkDownstreamBandwidthKbps();
                    int uploadSpeed = capabilities.getLinkUpstreamBandwidthKbps();

                }
                networkInfoText.setText(info.toString());
                if (speedTestRunning.get()) {
                    Log.d("NetworkInfoActivity", "Speed test is already running");
                } else {
                    // The flag is set before either task starts, so a second tap during this
                    // handler's run cannot start another test.
                    speedTestRunning.set(true);

                    // This handler already runs on the UI thread, so runOnUiThread runs the
                    // UiTaskRunnable at once, before the worker thread starts.
                    runOnUiThread(new UiTaskRunnable(5, NetworkInfoActivity.this));

                    new Thread(new DispatchRunnable(4, NetworkInfoActivity.this)).start();
                }
                long rxTotalBytes = TrafficStats.getTotalRxBytes();
                long txTotalBytes = TrafficStats.getTotalTxBytes();
                long rxMobileBytes = TrafficStats.getMobileRxBytes();
                long txMobileBytes = TrafficStats.getMobileTxBytes();
                // The Wi-Fi figures are total minus mobile, so any non-mobile interface counts
                // toward them. The counters run since boot. For example, 3 GB total with 1 GB
                // mobile is reported as 2 GB Wi-Fi.
                long rxWifiBytes = rxTotalBytes - rxMobileBytes;
                long txWifiBytes = txTotalBytes - txMobileBytes;
                long totalDataUsage = rxTotalBytes + txTotalBytes;

                StringBuilder dataUsageInfo = new StringBuilder();
                dataUsageInfo.append("Total: ").append(formatBytes(totalDataUsage)).append("\n");
                dataUsageInfo.append("Mobile: ").append(formatBytes(rxMobileBytes + txMobileBytes)).append("\n");
                dataUsageInfo.append("WiFi: ").append(formatBytes(rxWifiBytes + txWifiBytes)).append("\n");

                dataUsageText.setText(dataUsageInfo.toString());
                // The pings and the wait after them block, so they run on the screen's executor.
                cachedExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        int successfulPings = 0;
                        String[] hosts = NetworkInfoActivity.PING_HOSTS;
                        int hostCount = hosts.length;
                        int hostIndex = 0;
                        while (hostIndex < hostCount) {
                            String host = hosts[hostIndex];
                            // Each host gets three HEAD attempts, each with 2 s connect and read
                            // timeouts. With two hosts, the worst case is about 2 * 3 * 4 s = 24 s
                            // on the pool thread.
                            for (int attempt = 0; attempt < 3; attempt++) {
                                HttpURLConnection connection = null;
                                try {
                                    long nanoTime = System.nanoTime();
                                    // The request is plain http to the host root. Only a final 200
                                    // response counts as a success; any other status or an
                                    // IOException does not.
                                    URL url = new URL("http://" + host);
                                    connection = (HttpURLConnection) url.openConnection();
                                    connection.setConnectTimeout(2000);
                                    connection.setReadTimeout(2000);
                                    connection.setRequestMethod("HEAD");

                                    int responseCode = connection.getResponseCode();
                                    long endNanoTime = System.nanoTime();

                                    if (responseCode == HttpURLConnection.HTTP_OK) {
                                        successfulPings++;
                                    }
                                } catch (IOException e) {
                                    Log.e("NetworkInfoActivity", "Error pinging " + host, e);
                                } finally {
                                    if (connection != null) connection.disconnect();
                                }
                            }
                            hostIndex++;
                        }
                        // Only when every probe failed does it read the traffic totals before and
                        // after a one-second pause.
                        if (successfulPings <= 0) {
                            long rxBeforeBytes = TrafficStats.getTotalRxBytes();
                            long txBeforeBytes = TrafficStats.getTotalTxBytes();
                            long startTime = System.currentTimeMillis();

                            try {
                                // This sleep blocks a pool thread, not the UI thread. An interrupt
                                // ends the pause early and is only logged.
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                Log.e("NetworkInfoActivity", "Sleep interrupted", e);
                            }

                            long nowRxBytes = TrafficStats.getTotalRxBytes();
                            long nowTxBytes = TrafficStats.getTotalTxBytes();
                            long endTime = System.currentTimeMillis();
                        }
                    }
                });
                // The RSSI is read from the Wi-Fi manager even when the active network is
                // cellular.
                WifiManager signalWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                int signalStrength = signalWifiManager.getConnectionInfo().getRssi();
                // Asking for 5 levels yields 0 to 4, which the switch names. The default label
                // covers any other value.
                int signalLevel = WifiManager.calculateSignalLevel(signalStrength, 5);

                String signalStrengthDescription;
                switch (signalLevel) {
                    case 0:
                        signalStrengthDescription = "Very Poor";
                        break;
                    case 1:
                        signalStrengthDescription = "Poor";
                        break;
                    case 2:
                        signalStrengthDescription = "Moderate";
                        break;
                    case 3:
                        signalStrengthDescription = "Good";
                        break;
                    case 4:
                        signalStrengthDescription = "Excellent";
                        break;
                    default:
                        signalStrengthDescription = "Unknown";
                        break;
                }

                signalText.setText("WiFi Signal Strength: " + signalStrengthDescription + " (" + signalStrength + " dBm)");
                // The active network is queried again here instead of reusing the capabilities
                // from the top of the handler.
                ConnectivityManager securityConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                Network securityNetwork = securityConnectivityManager.getActiveNetwork();
                NetworkCapabilities securityCapabilities = securityConnectivityManager.getNetworkCapabilities(securityNetwork);
                StringBuilder securityInfo = new StringBuilder();if (securityCapabilities != null) {

                    if (securityCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        securityInfo.append("Internet: Available\n");
                    } else {
                        securityInfo.append("Internet: Not available\n");
                    }

                    // VALIDATED means the system confirmed that this network actually reaches the
                    // internet.
                    if (securityCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                        securityInfo.append("Validation: Passed\n");
                    } else {
                        securityInfo.append("Validation: Failed\n");
                    }

                    // When NOT_VPN is missing, the active network is a VPN.
                    if (securityCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)) {
                        securityInfo.append("VPN: Not in use\n");
                    } else {
                        securityInfo.append("VPN: In use\n");
                    }

                } else {

                    securityInfo.append("Unable to assess network security");
                }

                securityText.setText(securityInfo.toString());

                progressBar.setVisibility(View.GONE);
            }
        });

        // Both executors are created after the button listener is set. The listener only uses
        // cachedExecutor when tapped, and a tap cannot happen before onCreate returns.
        scheduler = Executors.newSingleThreadScheduledExecutor();
        cachedExecutor = Executors.newCachedThreadPool();

        // Runs at once and then with a 1 s delay between runs. The scheduler thread only posts the
        // sample to the UI thread, so every sample field and point list is touched on one thread.
        scheduler.scheduleWithFixedDelay(new Runnable() {
            public final void run() {
                Runnable sampleTask = new Runnable() {
                    @Override
                    public final void run() {

                        long curRxBytes = TrafficStats.getTotalRxBytes();
                        long curTxBytes = TrafficStats.getTotalTxBytes();
                        long curTime = System.currentTimeMillis();
                        // The first tick only stores a baseline. Later ticks turn the byte deltas
                        // into rates.
                        if (lastSampleTime != 0) {
                            // Bits per millisecond is the same as kilobits per second. For
                            // example, 250,000 more bytes in 1000 ms gives 2,000,000 bits / 1000 =
                            // 2000 kbit/s.
                            double dlSpeed = (curRxBytes - lastRxBytes) * 8.0;
                            double upSpeed = (curTxBytes - lastTxBytes) * 8.0;
                            double timeDiff = curTime - lastSampleTime;
                            // The point x is the millisecond offset from chartStart, which matches
                            // what the axis formatter adds back.
                            long time = System.currentTimeMillis();
                            downloadPoints.add(new M3.f_2(time - chartStart, (float) (dlSpeed / timeDiff)));
                            uploadPoints.add(new M3.f_2(time - chartStart, (float) (upSpeed / timeDiff)));
                            // Both lists always grow together, so checking one size trims both.
                            // That keeps at most 60 points, about the last minute.
                            if (downloadPoints.size() > 60) {
                                downloadPoints.remove(0);
                                uploadPoints.remove(0);
                            }
                            // Both data sets are rebuilt on each tick from the full point lists,
                            // in the same way for download and upload, each with its own color
                            // resource.
                            M3.h_2 downloadDataSet = new M3.h_2("Download Speed", downloadPoints);
                            int downloadColor = getResources().getColor(R.color.green);
                            if (downloadDataSet.a == null) {
                                downloadDataSet.a = new ArrayList<>();
                            }
                            downloadDataSet.a.clear();
                            downloadDataSet.a.add(downloadColor);
                            int downloadFillColor = getResources().getColor(R.color.green);
                            if (downloadDataSet.z == null) {
                                downloadDataSet.z = new ArrayList<>();
                            }
                            downloadDataSet.z.clear();
                            downloadDataSet.z.add(downloadFillColor);
                            M3.h_2 uploadDataSet = new M3.h_2("Upload Speed", uploadPoints);
                            int uploadColor = getResources().getColor(R.color.blue);
                            if (uploadDataSet.a == null) {
                                uploadDataSet.a = new ArrayList<>();
                            }
                            uploadDataSet.a.clear();
                            uploadDataSet.a.add(uploadColor);
                            int uploadFillColor = getResources().getColor(R.color.blue);
                            if (uploadDataSet.z == null) {
                                uploadDataSet.z = new ArrayList<>();
                            }
                            uploadDataSet.z.clear();
                            uploadDataSet.z.add(uploadFillColor);
                            Q3.e_2[] dataSets = new Q3.e_2[2];
                            dataSets[0] = downloadDataSet;
                            dataSets[1] = uploadDataSet;
                            // line data holding both data sets, with bounds reset before recalculation
                            M3.g_2 lineData = new M3.g_2(0);
                            lineData.a = -Float.MAX_VALUE;
                            lineData.b = Float.MAX_VALUE;
                            lineData.c = -Float.MAX_VALUE;
                            lineData.d = Float.MAX_VALUE;
                            lineData.e = -Float.MAX_VALUE;
                            lineData.f = Float.MAX_VALUE;
                            lineData.g = -Float.MAX_VALUE;
                            lineData.h = Float.MAX_VALUE;
                            ArrayList dataSetList = new ArrayList<>();
                            for (int i = 0; i < 2; i++) {
                                dataSetList.add(dataSets[i]);
                            }
                            lineData.i = dataSetList;
                            lineData.a();
                            // setData installs the new data, and invalidate redraws the chart at
                            // once.
                            speedChart.setData(lineData);
                            speedChart.invalidate();
                        }
                        // The baseline moves forward on every tick, including the first one.
                        lastRxBytes = curRxBytes;
                        lastTxBytes = curTxBytes;
                        lastSampleTime = curTime;

                    }
                };
                NetworkInfoActivity.this.runOnUiThread(sampleTask);
            }
        }, 0L, 1L, TimeUnit.SECONDS);
    }

    public ProgressBar progressBar;

    /**
     * shutdown() stops future scheduled sampling runs and refuses new tasks. A ping task that is
     * already running carries on until its attempts and timeouts end.
     */
    @Override
    public final void onDestroy() {

        super.onDestroy();
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdown();
        }
        if (cachedExecutor != null && !cachedExecutor.isShutdown()) {
            cachedExecutor.shutdown();
        }

    }
}
