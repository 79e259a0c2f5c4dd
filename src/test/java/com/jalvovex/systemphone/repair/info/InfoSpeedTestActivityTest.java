/*
 * Tests the speed test screen against a local store instead of the network. setUp points the
 * storage.root property at a temporary folder holding a 2 MiB random speedtest/testfile.bin. It
 * then clears j6.d_2.instance and creates SplashActivity, as on a fresh launch. Runs start from
 * startButton and are settled by polling testRunning while idling the main looper. Results are
 * read from activity fields and from speed_test_history in the SpeedTestPrefs preferences, stored
 * as Gson JSON. Dialog contents are read through collect.
 */
package com.jalvovex.systemphone.repair.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.speedtest.SpeedTestRecord;

import com.google.gson.Gson;
import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.SplashActivity;
import com.jalvovex.systemphone.repair.ui.home.networkinfo.NetworkInfoActivity;
import com.jalvovex.systemphone.repair.ui.home.networkinfo.SpeedTestActivity;

import java.io.File;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The speed test over the local store, its averages, the history dialog and the network screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class InfoSpeedTestActivityTest {
    @Rule
    public TemporaryFolder store = new TemporaryFolder();
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Locale.setDefault(Locale.US);
        // Set before any activity is built, so the screen finds its store in the temporary folder.
        System.setProperty("storage.root", store.getRoot().getPath());
        File testFile = new File(store.newFolder("speedtest"), "testfile.bin");
        // 2 << 20 is 2,097,152 bytes.
        byte[] bytes = new byte[2 << 20];
        new SecureRandom().nextBytes(bytes);
        Files.write(testFile.toPath(), bytes);
        // a fresh process, started as the launcher starts it: the splash sets up the default app
        j6.d_2.instance = null;
        Robolectric.buildActivity(SplashActivity.class).create();
    }

    private static void settle(SpeedTestActivity activity) throws InterruptedException {
        // Waits at most 400 × 20 ms, about 8 seconds, running posted main-thread work on each
        // round.
        for (int i = 0; i < 400 && activity.testRunning; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void runStoresAveragesAndCleansUploads() throws Exception {
        SpeedTestActivity activity = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
        activity.startButton.performClick();
        settle(activity);
        assertFalse(activity.testRunning);
        // A finished run holds five samples in each direction.
        assertEquals(5, activity.downloadSamples.size());
        assertEquals(5, activity.uploadSamples.size());
        // If nothing was saved, this string is null, Gson returns null, and reading the length
        // fails.
        String json = app.getSharedPreferences("SpeedTestPrefs", 0).getString("speed_test_history", null);
        SpeedTestRecord[] stored = new Gson().fromJson(json, SpeedTestRecord[].class);
        assertEquals(1, stored.length);
        assertTrue(stored[0].a > 0 && stored[0].b > 0);
        // The status line shows field b of the stored record with two decimals after a leading
        // space.
        assertEquals(String.format(" %.2f Mbps", stored[0].b), activity.statusTextView.getText().toString());
        // The alternating sleeps and idles give background cleanup time and run any delayed
        // main-thread steps. Afterwards only the seeded test file may remain in the folder.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        assertEquals(Arrays.asList("testfile.bin"), Arrays.asList(new File(store.getRoot(), "speedtest").list()));
    }

    @Test
    public void trimmedMeanDropsTheExtremes() {
        // Two samples give 0.0. For three, the smallest and largest are dropped, so 1, 3, 100
        // leaves 3.0.
        assertEquals(0.0, SpeedTestActivity.trimmedMean(new ArrayList<>(Arrays.asList(5.0, 7.0))), 0);
        assertEquals(3.0, SpeedTestActivity.trimmedMean(new ArrayList<>(Arrays.asList(1.0, 3.0, 100.0))), 0);
        List<Double> many = new ArrayList<>();
        for (int i = 1; i <= 20; i++) many.add((double) i);
        // 20 samples: the two largest and the two smallest go, 3..18 remain
        assertEquals(10.5, SpeedTestActivity.trimmedMean(many), 1e-9);
    }

    @Test
    public void historyKeepsTenNewestFirstAndDialogShowsThem() throws Exception {
        List<SpeedTestRecord> history = new ArrayList<>();
        // Ten records with a = 10 to 19 and b = 1 to 10, dated one minute apart going back.
        for (int i = 0; i < 10; i++) {
            SpeedTestRecord r = new SpeedTestRecord();
            r.a = 10 + i;
            r.b = 1 + i;
            r.c = new Date(1_700_000_000_000L - i * 60_000L);
            history.add(r);
        }
        // commit writes synchronously, so the activity sees the history when it is created.
        app.getSharedPreferences("SpeedTestPrefs", 0).edit().putString("speed_test_history", new Gson().toJson(history)).commit();
        SpeedTestActivity activity = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
        activity.startButton.performClick();
        settle(activity);
        // The list stays at ten: the new record goes in front and the oldest entry (a = 19) is
        // dropped, leaving a = 18 last.
        assertEquals(10, activity.historyList.size());
        assertTrue(activity.historyList.get(0).a != 10.0);
        assertEquals(18.0, activity.historyList.get(9).a, 0);

        activity.backButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        // The record with a = 11 and b = 2 must appear on one row as "11.00 Mbps" and "2.00 Mbps".
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("11.00 Mbps") && t.contains("2.00 Mbps")));
    }

    @Test
    public void historyDialogWithoutData() {
        SpeedTestActivity activity = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
        activity.backButton.performClick();
        List<String> texts = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        // With no stored history, the dialog shows the "No data" placeholder.
        assertTrue(texts.toString(), texts.contains("No data"));

        activity.findViewById(R.id.network_info_button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetworkInfoActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is used to build the network screen, which must not finish itself
        // straight away.
        assertFalse(Robolectric.buildActivity(NetworkInfoActivity.class, next).setup().get().isFinishing());
    }

    /**
     * Walks the tree depth first and adds a parent's text before its children's texts.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
