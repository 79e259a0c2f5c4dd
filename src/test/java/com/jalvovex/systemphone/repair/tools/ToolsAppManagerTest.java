/*
 * Robolectric tests for AppManagerActivity and its comparators. install writes a real APK file of
 * a chosen byte length and registers a package whose sourceDir points at it, so sizes come from
 * file lengths. ToolsAppUpdaterTest reuses install. loaded installs two user apps and one system
 * app, builds the activity, and waits for the background load to finish. The tests then cover the
 * list, selection and uninstall flow, the two sort orders, and how the result of the storage
 * permission request is handled.
 */
package com.jalvovex.systemphone.repair.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.home.appmanager.ui.AppManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import models.AppInfo;

@RunWith(RobolectricTestRunner.class)
public class ToolsAppManagerTest {

    /** Installs a package whose APK file has the given length. */
    static void install(String pkg, String label, long apkLength, boolean system, String... permissions) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The file is named after the package. Installing the same package again reuses the file
        // and resizes it.
        File apk = new File(context.getCacheDir(), pkg + ".apk");
        // Mode "rw" creates the file if it is missing. setLength then fixes its length in bytes
        // (3000 gives 3000) without writing any content.
        try (RandomAccessFile f = new RandomAccessFile(apk, "rw")) {
            f.setLength(apkLength);
        }
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.versionName = "1.2";
        // No permissions leaves requestedPermissions null instead of an empty array. This null
        // case is behind the "Permissions: 0" output checked in ToolsAppUpdaterTest.
        pi.requestedPermissions = permissions.length == 0 ? null : permissions;
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = pkg;
        ai.nonLocalizedLabel = label;
        ai.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        // sourceDir and publicSourceDir both point at the file, so its length is found whichever
        // of the two the screens read.
        ai.sourceDir = apk.getAbsolutePath();
        ai.publicSourceDir = apk.getAbsolutePath();
        pi.applicationInfo = ai;
        shadowOf(context.getPackageManager()).installPackage(pi);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // The 10 s deadline is measured by the wall clock. Each pass sleeps 20 ms and then idles
        // the main looper, so posted results get applied.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static AppManagerActivity loaded() throws Exception {
        // Beta is installed before Alpha so that sorting by name makes a visible change. The
        // system app (5000 bytes) is expected to be left out, which makes the user total 3000 +
        // 1000 = 4000.
        install("com.example.beta", "Beta", 3000, false);
        install("com.example.alpha", "Alpha", 1000, false);
        install("com.example.system", "Sys", 5000, true);
        // Opened as the host opens it: the list may load before the first frame builds the menu.
        AppManagerActivity activity = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        // The loading layout becoming GONE marks the end of the background load.
        await(() -> activity.loadingLayout.getVisibility() == View.GONE);
        // Idling another 100 ms lets delayed main-looper work run, such as building the menu,
        // before filterMenuItem is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    private static List<String> labels(AppManagerActivity activity) {
        List<String> out = new ArrayList<>();
        // Reads adapter.items in adapter order, which is the order the list shows.
        for (AppInfo app : activity.adapter.items) out.add(app.label);
        return out;
    }

    /** Job: user apps listed with size, selected, and uninstalled one at a time through ACTION_DELETE. */
    @Test
    public void listSelectUninstall() throws Exception {
        AppManagerActivity activity = loaded();
        List<String> names = labels(activity);
        assertEquals(2, names.size());
        assertTrue(names.contains("Alpha") && names.contains("Beta"));
        assertEquals(4000, activity.totalSize);
        assertEquals(View.VISIBLE, activity.contentLayout.getVisibility());
        assertTrue(activity.filterMenuItem.isVisible());
        assertEquals("Installed: 2 apps", activity.countText.getText().toString());
        // With nothing selected, the uninstall button is disabled.
        assertFalse(activity.uninstallButton.isEnabled());

        // Without a measure and layout the list has no child views. 480x800 leaves room for both
        // rows, so a child index matches an adapter position.
        activity.appList.measure(0, 0);
        activity.appList.layout(0, 0, 480, 800);
        int alpha = names.indexOf("Alpha");
        activity.appList.getChildAt(alpha).performClick();
        // selected is an int flag, and 1 means selected.
        assertEquals(1, activity.adapter.items.get(alpha).selected);
        assertTrue(activity.uninstallButton.isEnabled());

        // the select-all icon selects every app, then clears them all, and uninstalls nothing
        activity.selectionIcon.performClick();
        assertEquals(2, activity.adapter.items.stream().filter(app -> app.selected == 1).count());
        activity.selectionIcon.performClick();
        assertEquals(0, activity.adapter.items.stream().filter(app -> app.selected == 1).count());
        assertFalse(activity.uninstallButton.isEnabled());
        // Selecting and clearing everything starts no uninstall activity.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // Alpha is selected again so that the uninstall targets only Alpha.
        activity.appList.getChildAt(alpha).performClick();

        activity.uninstallButton.performClick();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_DELETE, started.intent.getAction());
        assertEquals("package:com.example.alpha", started.intent.getDataString());
        // 101 is the request code the activity matches when the uninstall result comes back.
        assertEquals(101, started.requestCode);

        // The package is removed before the result arrives, so the refresh caused by RESULT_OK no
        // longer finds Alpha. That leaves Beta and a total of 3000.
        shadowOf(activity.getPackageManager()).removePackage("com.example.alpha");
        shadow.receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals(Collections.singletonList("Beta"), labels(activity));
        assertEquals(3000, activity.totalSize);
    }

    /** Sort orders: by name ascending (case-sensitive), by size largest first, also past 2 GiB. */
    @Test
    public void sortOrders() throws Exception {
        AppManagerActivity activity = loaded();
        // The order is only checked through await, because the list may not be in the new order
        // right after the menu call.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.manager_menu_filter_name));
        await(() -> labels(activity).equals(java.util.Arrays.asList("Alpha", "Beta")));
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.manager_menu_filer_size));
        await(() -> labels(activity).equals(java.util.Arrays.asList("Beta", "Alpha")));

        List<AppInfo> apps = new ArrayList<>();
        apps.add(new AppInfo("small", "s", 1L, null));
        // 3L << 30 is 3221225472 bytes, above Integer.MAX_VALUE (2147483647). SIZE_ORDER must
        // compare the long sizes to give the order huge (3 GiB), mid (5), small (1).
        apps.add(new AppInfo("huge", "h", 3L << 30, null));
        apps.add(new AppInfo("mid", "m", 5L, null));
        Collections.sort(apps, AppManagerActivity.SizeComparator.SIZE_ORDER);
        assertEquals("huge", apps.get(0).label);
        assertEquals("small", apps.get(2).label);
        // NAME_ORDER is case-sensitive, and 'Z' (90) sorts before every lowercase letter (97 and
        // up). That makes the order Zoo, apple, huge, mid, small, with small at index 4.
        apps.add(new AppInfo("Zoo", "z", 0, null));
        apps.add(new AppInfo("apple", "a", 0, null));
        Collections.sort(apps, AppManagerActivity.NameComparator.NAME_ORDER);
        assertEquals("Zoo", apps.get(0).label);
        assertEquals("small", apps.get(4).label);
    }

    /** Permission: first denied and second granted opens all-files access; the result toasts without access, finishes with it. */
    @Test
    public void permissionResult() throws Exception {
        AppManagerActivity activity = loaded();
        // With request code 100 and both results 0 (granted), no settings screen is opened.
        activity.onRequestPermissionsResult(100, new String[]{"a", "b"}, new int[]{0, 0});
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());

        ShadowEnvironment.addExternalDir("storage");
        AppOpsManager appOps = activity.getSystemService(AppOpsManager.class);
        int uid = activity.getApplicationInfo().uid;
        // MODE_ERRORED in the shadow AppOpsManager makes all-files access read as denied when the
        // settings screen returns.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        // A first result of -1 (denied) with a second of 0 (granted) sends the user to the
        // all-files access settings for this package.
        activity.onRequestPermissionsResult(100, new String[]{"a", "b"}, new int[]{-1, 0});
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        // A return without access shows a toast and keeps the screen open.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("storage permission required", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // With the appop now MODE_ALLOWED, the same round trip ends with the activity finishing.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        activity.onRequestPermissionsResult(100, new String[]{"a", "b"}, new int[]{-1, 0});
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }
}
