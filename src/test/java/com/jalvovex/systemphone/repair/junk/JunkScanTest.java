/*
 * Drives the junk-scan screen end to end under Robolectric. Each test writes files of known byte
 * counts onto the shadow external storage, starts MireRiaActivity, and polls the main looper until
 * a result layout appears. It then checks the activity's public fields against sums worked out
 * from those byte counts: the scanned size, the per-category groups, the adapter row count, the
 * status icons and the clean button. setUp must run before each test so that storage is mounted,
 * the settings singleton is rebuilt and the package that owns the Android/data folder is
 * installed.
 */
package com.jalvovex.systemphone.repair.junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.jalvovex.systemphone.repair.ui.home.mireria.ui.MireRiaActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import model.AppJunkGroup;
import model.JunkGroup;
import prefs.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/** The junk scan of external storage, its live counter, totals and the expandable result list. */
@RunWith(RobolectricTestRunner.class)
public class JunkScanTest {
    /**
     * One package name serves both the installed fake app and its Android/data folder, so the scan
     * can match that folder to an installed package and use the app's label.
     */
    static final String APP = "com.example.junkapp";

    static File ext() {
        return Environment.getExternalStorageDirectory();
    }

    /**
     * Missing parent folders are created first, and the file is overwritten with zero bytes, so
     * its length is exactly the requested count.
     */
    static File write(String path, int bytes) throws IOException {
        File f = new File(ext(), path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[bytes]);
        }
        return f;
    }

    /** Mounted storage, a fresh settings instance, and an installed app with the given package name. */
    static void setUpDevice() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // With the singleton cleared, the next access builds a fresh settings instance, so stored
        // values from an earlier test can't change this one.
        AppPreferences.instance = null;
        PackageInfo info = new PackageInfo();
        info.packageName = APP;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = APP;
        info.applicationInfo.nonLocalizedLabel = "Junk App";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** A parsable archive of this app's own (installed) package: the resource package the build made. */
    static File copyOwnApk(String path) throws IOException {
        Properties config = new Properties();
        // The build's test config on the classpath names the resource APK it produced; copying
        // that file gives a real, parseable archive whose package is installed, which zero-filled
        // files could not be.
        try (InputStream in = JunkScanTest.class.getClassLoader().getResourceAsStream("com/android/tools/test_config.properties")) {
            config.load(in);
        }
        File apk = new File(ext(), path);
        apk.getParentFile().mkdirs();
        // Files.copy without a replace option throws if the target already exists, so each path
        // may be used only once per storage state.
        Files.copy(new File(config.getProperty("android_resource_apk")).toPath(), apk.toPath());
        return apk;
    }

    /**
     * Checks the condition, then runs pending main-looper tasks, because the scan posts its
     * progress and results there; the short sleep lets background threads advance between checks.
     * The test fails once 20 seconds pass without the condition holding.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Starts the junk screen and waits until its result list (or its done screen) shows. */
    static MireRiaActivity scan() throws InterruptedException {
        ActivityController<MireRiaActivity> controller = Robolectric.buildActivity(MireRiaActivity.class).setup();
        MireRiaActivity activity = controller.get();
        // Either visible layout ends the wait, so this returns whichever outcome the scan reached
        // and leaves it to the caller to assert which one.
        waitFor(() -> activity.resultLayout.getVisibility() == View.VISIBLE || activity.doneLayout.getVisibility() == View.VISIBLE);
        return activity;
    }

    /**
     * Linear search by display name that casts every element to JunkGroup; it returns null when no
     * group has that name.
     */
    static JunkGroup find(List<?> groups, String name) {
        for (Object g : groups) {
            if (name.equals(((JunkGroup) g).name)) {
                return (JunkGroup) g;
            }
        }
        return null;
    }

    @Before
    public void setUp() {
        setUpDevice();
    }

    @Test
    public void scanFindsJunkGroupsAndShowsTheTotal() throws Exception {
        write("Android/data/" + APP + "/cache/a.bin", 100);
        write("Android/data/" + APP + "/files/tmp/b.bin", 50);
        write("foo/a.tmp", 10);
        write("foo/b.log", 20);
        write("foo/c.um", 30);
        write("DCIM/.thumbnails/t1", 40);
        File apk = copyOwnApk("old/app.apk");
        // The expected total is the sum of every written file plus the copied archive; without the
        // archive that is 100+50+10+20+30+40 = 250 bytes.
        long total = 100 + 50 + 10 + 20 + 30 + 40 + apk.length();

        MireRiaActivity activity = scan();

        assertEquals(View.VISIBLE, activity.resultLayout.getVisibility());
        assertEquals(total, activity.scannedSize);
        // every size found was shown on the live counter as it came in; the last value is the total
        assertEquals(formatted(total), activity.cleanValue.getText() + "" + activity.cleanUnit.getText());
        assertEquals(formatted(total), activity.junkValueText.getText() + "" + activity.junkUnitText.getText());
        assertEquals(activity.getString(com.jalvovex.systemphone.repair.R.string.dashboard_general_clean, formatted(total)),
                activity.cleanButton.getText().toString());
        assertTrue(activity.cleanButton.isEnabled());

        // per-app cache: the cache folder and the listed folder under files/ of the installed app
        assertEquals(1, activity.cacheGroups.size());
        // Both files under the app's folder land in one group: 100 from cache plus 50 from
        // files/tmp gives 150.
        JunkGroup cache = (JunkGroup) activity.cacheGroups.get(0);
        assertEquals("Junk App", cache.name);
        assertEquals(150, cache.size);
        assertEquals(APP, cache.path);
        // the apk of an installed package
        assertEquals(1, activity.apkGroups.size());
        assertEquals(apk.length(), ((JunkGroup) activity.apkGroups.get(0)).size);

        // the four categories, every one expanded in the list
        List<AppJunkGroup> groups = activity.groups;
        // Category order is fixed: index 0 holds the archives, 1 the loose junk files, 3 the
        // per-app cache.
        assertEquals(4, groups.size());
        assertEquals(apk.length(), groups.get(0).size);
        // Loose junk is the four files outside Android/data: 10+20+30+40 = 100.
        assertEquals(100, groups.get(1).size);
        assertEquals(150, groups.get(3).size);
        List<?> junk = groups.get(1).items;
        assertEquals(4, junk.size());
        // Items are sorted by size, largest first, so the 40-byte thumbnail comes first and the
        // 10-byte .tmp last.
        assertEquals(40, ((JunkGroup) junk.get(0)).size); // largest first
        assertEquals(10, ((JunkGroup) junk.get(3)).size);
        assertNotNull(find(junk, activity.getString(0x7f130281)));
        // Every category starts expanded, so the flat list holds one header row per category plus
        // one row per item.
        int rows = 4 + groups.get(0).items.size() + junk.size() + groups.get(2).items.size() + groups.get(3).items.size();
        assertEquals(rows, activity.junkAdapter.getItemCount());
        // The RecyclerView's adapter reports the same count, which shows the list is bound to
        // junkAdapter.
        assertEquals(rows, activity.groupList.getAdapter().getItemCount());

        // all four status rows are finished
        assertEquals(View.VISIBLE, activity.sysIcon.getVisibility());
        assertEquals(View.VISIBLE, activity.cacheIcon.getVisibility());
        assertEquals(View.VISIBLE, activity.apkIcon.getVisibility());
        assertEquals(View.VISIBLE, activity.memIcon.getVisibility());
    }

    /** Lays the result list out on a phone-sized screen, so that its rows are bound. */
    static void layOut(MireRiaActivity activity) {
        // An exact 1080×1920 measure and layout makes the RecyclerView create and bind its visible
        // rows; without it findViewHolderForAdapterPosition returns null.
        activity.groupList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        activity.groupList.layout(0, 0, 1080, 1920);
    }

    @Test
    public void tappingACategoryTogglesItAndItsCheckBoxUnchecksItsRows() throws Exception {
        write("foo/a.tmp", 10);
        write("foo/b.log", 20);
        MireRiaActivity activity = scan();
        int expanded = activity.junkAdapter.getItemCount();
        layOut(activity);
        // flat position 1 is the "junk files" category (position 0 is the empty packages category)
        View category = activity.groupList.findViewHolderForAdapterPosition(1).itemView;
        category.performClick();
        // Collapsing removes exactly the category's two item rows, the .tmp and the .log file.
        assertEquals(expanded - 2, activity.junkAdapter.getItemCount());
        category.performClick();
        assertEquals(expanded, activity.junkAdapter.getItemCount());

        // its check box unchecks both rows: nothing is left to clean
        category.findViewById(com.jalvovex.systemphone.repair.R.id.junk_category_check).performClick();
        assertFalse(((JunkGroup) activity.groups.get(1).items.get(0)).checked);
        // With both rows unchecked the selected size is 0, so the button shows the formatted zero
        // and is disabled.
        assertEquals(activity.getString(com.jalvovex.systemphone.repair.R.string.dashboard_general_clean, formatted(0)),
                activity.cleanButton.getText().toString());
        assertFalse(activity.cleanButton.isEnabled());
    }

    /**
     * Builds the displayed string, scale followed by unit label, from the app's own formatter.
     */
    static String formatted(long size) {
        app.model.ValueHolder v = formatting.SizeFormatter.format(size);
        return v.scale + v.label;
    }
}
