/*
 * Robolectric tests for the two tool screens. AppUpdater lists non-system apps and shows a store
 * button on the selected row. AppUpdater2 lists app details with an expandable row, an info toast
 * and a settings shortcut. Packages come from ToolsAppManagerTest.install. row lays the list out
 * so the layout manager has a view for the asked position.
 */
package com.jalvovex.systemphone.repair.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.tools.AppUpdater;
import com.jalvovex.systemphone.repair.ui.tools.AppUpdater2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToolsAppUpdaterTest {

    private static View row(RecyclerView list, int position) {
        // findViewByPosition only returns views that are laid out, so callers run row again after
        // a click that rebinds rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Job: non-system apps listed; the selected row shows its button, which opens the store page. */
    @Test
    public void selectRowAndOpenStorePage() throws Exception {
        ToolsAppManagerTest.install("com.example.user", "User app", 10, false);
        ToolsAppManagerTest.install("com.example.sys", "System app", 10, true);
        AppUpdater activity = Robolectric.buildActivity(AppUpdater.class).setup().get();
        AppUpdater.AppAdapter adapter = (AppUpdater.AppAdapter) activity.appList.getAdapter();
        List<String> packages = new ArrayList<>();
        // Installed packages are read through the adapter's data rather than the views, so the
        // list is checked even for rows not on screen.
        for (AppUpdater.AppInfo info : adapter.apps) packages.add(info.packageName);
        assertTrue(packages.contains("com.example.user"));
        assertFalse(packages.contains("com.example.sys"));

        int pos = packages.indexOf("com.example.user");
        View item = row(activity.appList, pos);
        // The action button stays hidden until its row becomes the selected one.
        assertEquals(View.GONE, item.findViewById(R.id.action_button).getVisibility());
        item.performClick();
        // The view is fetched again because the click changes selectedPosition, and the row is
        // bound again after it.
        item = row(activity.appList, pos);
        assertEquals(pos, adapter.selectedPosition);
        View button = item.findViewById(R.id.action_button);
        assertEquals(View.VISIBLE, button.getVisibility());

        button.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The store page is a market: URI with the package name as the id parameter.
        assertEquals("market://details?id=com.example.user", intent.getDataString());
    }

    /** Job: details opens from the updater's toolbar; row tap toggles details, info toasts the report, the third button opens app settings. */
    @Test
    public void detailsInfoAndSettings() throws Exception {
        // 2048 bytes and two permissions set the Size and Permissions lines checked in the info
        // toast.
        ToolsAppManagerTest.install("com.example.perm", "Perm app", 2048, false, "p.A", "p.B");
        AppUpdater updater = Robolectric.buildActivity(AppUpdater.class).setup().get();
        // The idle lets the toolbar menu be built before its item is invoked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Toolbar toolbar = updater.findViewById(R.id.toolbar);
        // The toolbar item has id 0. performIdentifierAction returns true only when an item with
        // that id handled the call.
        assertTrue(toolbar.getMenu().performIdentifierAction(0, 0));
        assertEquals(AppUpdater2.class.getName(), shadowOf(updater).getNextStartedActivity().getComponent().getClassName());

        // The started intent is only recorded by the shadow, so AppUpdater2 is built on its own.
        AppUpdater2 activity = Robolectric.buildActivity(AppUpdater2.class).setup().get();
        AppUpdater2.AppDetailAdapter adapter = (AppUpdater2.AppDetailAdapter) activity.appList.getAdapter();
        // The row is searched by package because the adapter order is not fixed. If the package is
        // missing, pos stays -1 and get(-1) throws.
        int pos = -1;
        for (int i = 0; i < adapter.items.size(); i++)
            if (adapter.items.get(i).packageName.equals("com.example.perm")) pos = i;
        AppUpdater2.AppDetails details = adapter.items.get(pos);
        assertEquals("1.2", details.versionName);
        assertEquals(2, details.permissions.length);

        View item = row(activity.appList, pos);
        View detailsLayout = item.findViewById(R.id.details_layout);
        assertEquals(View.GONE, detailsLayout.getVisibility());
        item.performClick();
        assertEquals(View.VISIBLE, detailsLayout.getVisibility());
        item.performClick();
        assertEquals(View.GONE, detailsLayout.getVisibility());

        item.findViewById(R.id.info_button).performClick();
        // 2048 bytes is shown as "2 KB". Two permissions is fewer than five, so the label reads
        // "Probably safe".
        assertEquals("App Name: Perm app\nPackage: com.example.perm\nVersion: 1.2\nSize: 2 KB\nPermissions: 2\n"
                + "Safety: Probably safe (few permissions)\n", ShadowToast.getTextOfLatestToast());

        // The uninstall button opens the system app-details settings, not an uninstall dialog, and
        // toasts a hint about Force stop.
        item.findViewById(R.id.uninstall_button).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.getAction());
        assertEquals("package:com.example.perm", intent.getDataString());
        assertEquals("Navigate to 'Force stop' to stop the app", ShadowToast.getTextOfLatestToast());
    }

    /** Rule: the safety label follows the permission count (none, fewer than five, five or more). */
    @Test
    public void safetyLabels() throws Exception {
        ToolsAppManagerTest.install("com.example.none", "None", 0, false);
        ToolsAppManagerTest.install("com.example.many", "Many", 0, false, "a", "b", "c", "d", "e");
        AppUpdater2 activity = Robolectric.buildActivity(AppUpdater2.class).setup().get();
        AppUpdater2.AppDetailAdapter adapter = (AppUpdater2.AppDetailAdapter) activity.appList.getAdapter();
        for (AppUpdater2.AppDetails d : adapter.items) {
            if (d.packageName.equals("com.example.none")) {
                // The listener is built directly and passed a null view, so it must not use its
                // View argument.
                new app.updater.AppInfoClickListener(adapter, d).onClick(null);
                // A zero-byte APK shows "Size: 0" with no unit, and null permissions count as 0.
                assertTrue(ShadowToast.getTextOfLatestToast().contains("Size: 0\nPermissions: 0\nSafety: Likely safe (no permissions requested)"));
            } else if (d.packageName.equals("com.example.many")) {
                new app.updater.AppInfoClickListener(adapter, d).onClick(null);
                assertTrue(ShadowToast.getTextOfLatestToast().contains("Permissions: 5\nSafety: Caution advised (many permissions)"));
            }
        }
        // Exactly two toasts prove that both installed packages were found in items.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
