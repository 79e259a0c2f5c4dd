/*
 * Launches MainActivity under Robolectric with fixed memory and storage figures, then checks the
 * tab fragments, the figures they render, and the class or action of each activity a button
 * starts. The helpers share one controller, so a test can later drive lifecycle steps such as
 * pause, resume and destroy. Every tap idles the main looper, so fragment transactions and posted
 * work finish before the asserts run. Started intents are taken from the shadow's queue, so each
 * opened() call uses up exactly one intent.
 */
package com.jalvovex.systemphone.repair.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.MainActivity;
import com.jalvovex.systemphone.repair.ui.SplashActivity;
import com.jalvovex.systemphone.repair.ui.home.RepairActivity;
import com.jalvovex.systemphone.repair.ui.home.SubscriptionActivity;
import com.jalvovex.systemphone.repair.ui.home.SubscriptionActivity2;
import com.jalvovex.systemphone.repair.ui.home.appmanager.ui.AppManagerActivity;
import com.jalvovex.systemphone.repair.ui.home.emptyfiles.EmptyFolder;
import com.jalvovex.systemphone.repair.ui.home.information.InfoMobile;
import com.jalvovex.systemphone.repair.ui.home.mireria.ui.MireRiaActivity;
import com.jalvovex.systemphone.repair.ui.home.networkinfo.NetworkInfoActivity;
import com.jalvovex.systemphone.repair.ui.home.networkinfo.SpeedTestActivity;
import com.jalvovex.systemphone.repair.ui.tools.AppUpdater;
import com.jalvovex.systemphone.repair.ui.tools.AppUpdater2;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;

import professional.UsageAccessDialog;
import app.billing.AdConfig;
import app.util.MemoryStats;

/** The main screen, its three tabs and the upgrade button. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Expected targets are compared as full class-name strings built from this prefix, so screens
     * need not be imported.
     */
    private static final String UI = "com.jalvovex.systemphone.repair.ui.";
    private final Context app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;

    /** 8 GB of RAM with 2 GB available; storage of 1000 blocks of 4096 bytes with 250 available */
    @Before
    public void setUpMemory() {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // Shifting left by 30 multiplies by 2^30, giving 8 GiB in total and 2 GiB available.
        mi.totalMem = 8L << 30;
        mi.availMem = 2L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(mi);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 400, 250);
    }

    private MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // setup() runs create, start and resume, and idling afterwards runs posted work such as
        // the first fragment transaction.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static Fragment shown(MainActivity a) {
        // The fragment in the container is the tab on show.
        return a.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerLayout);
    }

    private static void tap(MainActivity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String opened(MainActivity a, int id) {
        tap(a, id);
        // getNextStartedActivity removes the intent from the queue; when the tap started nothing
        // it returns null and this line throws NullPointerException.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    private static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void mainScreenShowsHomeTabSwitchesTabsAndClosesOnBack() {
        MainActivity a = launch();
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        assertTrue(shown(a) instanceof app.booster.HomeFragment);
        assertTrue(a.findViewById(R.id.home).isSelected());
        // The activity stays registered on the default EventBus while alive, and the end of this
        // test checks that destroy unregisters it.
        assertTrue(EventBus.getDefault().isRegistered(a));

        tap(a, R.id.professional);
        assertTrue(shown(a) instanceof professional.ProfessionalFragment);
        assertTrue(a.findViewById(R.id.professional).isSelected());
        assertFalse(a.findViewById(R.id.home).isSelected());
        tap(a, R.id.home);
        assertTrue(shown(a) instanceof app.booster.HomeFragment);

        // Back from the home tab finishes the activity instead of switching tabs.
        a.onBackPressed();
        assertTrue(a.isFinishing());
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(a));
    }

    @Test
    public void homeTabShowsRamAndStorageAndOpensItsTools() {
        MainActivity a = launch();

        // From setUp, used RAM is 8 − 2 = 6 GB and 6/8 = 75%.
        assertEquals("Total RAM : 8 GB", text(a, R.id.tv_memory_total));
        assertEquals("Available RAM : 2 GB", text(a, R.id.tv_memory_avail));
        assertEquals("Used RAM : 6 GB", text(a, R.id.tv_memory_using));
        assertEquals("75%", text(a, R.id.tv_memory_percent));
        assertEquals(75, ((ProgressBar) a.findViewById(R.id.pb_memory)).getProgress());
        // 1000 × 4096 = 4,096,000 bytes ≈ 3.9 MB in 1024 units, 250 × 4096 = 1,024,000 bytes =
        // 1,000 KB, and used is (1000 − 250)/1000 = 75%.
        assertEquals("Total\t3.9 MB,\tAvailable\t1,000 KB", text(a, R.id.tv_total));
        assertEquals("75%", text(a, R.id.tv_total_percent));
        assertEquals(75, ((ProgressBar) a.findViewById(R.id.pb_total)).getProgress());

        // Targets are those the code starts, whatever the button ids suggest; btn_power_save, for
        // example, opens the speed test.
        assertEquals(UI + "home.RepairActivity", opened(a, R.id.btn_memory_free));
        assertEquals(UI + "home.FastRepairActivity", opened(a, R.id.btn_cpu_cooler));
        assertEquals(UI + "home.networkinfo.SpeedTestActivity", opened(a, R.id.btn_power_save));
        assertEquals(UI + "home.information.InfoMobile", opened(a, R.id.btn_info));
        assertEquals(UI + "home.FastRepairJunkActivity", opened(a, R.id.btn_mireRia));
    }

    @Test
    public void professionalTabShowsRamAndOpensItsTools() {
        MainActivity a = launch();
        tap(a, R.id.professional);

        String percent = text(a, R.id.tv_total_percent);
        // The percent text is checked against the bar rather than a fixed number, so the test
        // holds whatever MemoryStats reports.
        assertEquals(((ProgressBar) a.findViewById(R.id.pb_total)).getProgress() + "%", percent);
        assertTrue(text(a, R.id.tv_total).startsWith(
                "Total\t" + professional.ProfessionalFragment.formatSize(MemoryStats.getTotalMemory()) + ",\tAvailable\t"));

        assertEquals(UI + "home.information.InfoMobile", opened(a, R.id.btn_info));
        assertEquals(UI + "home.mireria.ui.MireRiaActivity", opened(a, R.id.btn_mireRia));
        assertEquals(UI + "home.FastRepairJunkActivity", opened(a, R.id.btn_fast_junk));
        assertEquals(UI + "home.appmanager.ui.AppManagerActivity", opened(a, R.id.btn_app_manager));
        assertEquals(UI + "home.emptyfiles.EmptyFolder", opened(a, R.id.btn_empty_folder));
        assertEquals(UI + "home.networkinfo.NetworkInfoActivity", opened(a, R.id.btn_network_info));
        assertEquals(UI + "tools.AppUpdater", opened(a, R.id.btn_app_updater));
    }

    @Test
    public void usageTileAsksForUsageAccessUntilGrantedThenOpensJunkCleanOnce() {
        MainActivity a = launch();
        tap(a, R.id.professional);
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // Setting the usage-stats app op to ignored denies usage access, so the tile must show the
        // dialog and not the clean screen.
        appOps.setMode("android:get_usage_stats", Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);

        tap(a, R.id.btn_usage_clean);
        UsageAccessDialog dialog = null;
        // The dialog is found by scanning the attached fragments; if several match, the last one
        // wins.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof UsageAccessDialog) dialog = (UsageAccessDialog) f;
        }
        assertTrue(dialog != null && dialog.getDialog().isShowing());
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());

        // Once access is allowed, the first tap opens the clean screen and a second tap starts
        // nothing.
        appOps.setMode("android:get_usage_stats", Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        assertEquals(UI + "home.mireria.ui.MireRiaActivity", opened(a, R.id.btn_usage_clean));
        tap(a, R.id.btn_usage_clean);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void settingsTabOpensPremiumScreenAndPrivacyPolicy() {
        MainActivity a = launch();
        tap(a, R.id.tab_settings);
        assertTrue(shown(a) instanceof settings.SettingsFragment);

        assertEquals(UI + "home.SubscriptionActivity2", opened(a, R.id.settings_premium));
        tap(a, R.id.settings_privacy_policy);
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The privacy link is a view intent whose data is the URL string resource.
        assertEquals(app.getString(R.string.privacy_policy_url), view.getDataString());
    }

    @Test
    public void upgradeButtonShowsStateOnResumeAndOpensSubscription() {
        MainActivity a = launch();
        Button upgrade = a.findViewById(R.id.purchase_upgrade);
        assertEquals("UPGRADE", upgrade.getText().toString());
        assertEquals(UI + "home.SubscriptionActivity", opened(a, R.id.purchase_upgrade));

        AdConfig.getInstance(a).setSubscribed(true);
        // Setting the flag alone leaves the label unchanged, because the button state is read on
        // resume; only pause then resume shows PRO.
        assertEquals("UPGRADE", upgrade.getText().toString());
        controller.pause().resume();
        assertEquals("PRO", upgrade.getText().toString());
        // The cast expects a plain color background and throws if the button has any other
        // drawable.
        assertEquals(a.getResources().getColor(R.color.green), ((ColorDrawable) upgrade.getBackground()).getColor());
    }

    /** Each tool screen's bar shows the title its code gives it, not the app's name. */
    @Test
    @SuppressWarnings("unchecked")
    public void toolScreensShowTheirOwnTitles() {
        Robolectric.buildActivity(SplashActivity.class).create(); // the app's start
        // Each pair is an activity class and the string resource expected as its action bar title.
        Object[][] screens = {
                {EmptyFolder.class, R.string.txt_empty_folders}, {AppManagerActivity.class, R.string.app_manager},
                {AppUpdater.class, R.string.updater}, {AppUpdater2.class, R.string.updater},
                {SubscriptionActivity.class, R.string.subscription_title}, {SubscriptionActivity2.class, R.string.settings_premium},
                {InfoMobile.class, R.string.info_mobile_title}, {NetworkInfoActivity.class, R.string.network_info_title},
                {SpeedTestActivity.class, R.string.speed_test_title}, {RepairActivity.class, R.string.repair_title},
                {MireRiaActivity.class, R.string.dashboard_quick_boost}};
        for (Object[] screen : screens) {
            // Every listed screen must be an AppCompatActivity with a support action bar, or the
            // cast or getTitle call throws.
            AppCompatActivity a = (AppCompatActivity) Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            assertEquals(a.getString((Integer) screen[1]), a.getSupportActionBar().getTitle().toString());
        }
    }
}
