/*
 * Covers the tools menu shown when a scan of the empty fake device finds nothing. emptyScanMenu
 * runs the scan and expects the done layout and isCleaning. It idles four seconds so the menu is
 * filled, then measures and lays out the list at 1080×1920 so every row has a view holder. The
 * tests read each row's title and status colour, or tap a row and its action area and check the
 * single activity started and that the junk screen finishes.
 */
package com.jalvovex.systemphone.repair.junk;

import static com.jalvovex.systemphone.repair.junk.JunkScanTest.scan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.home.RepairActivity;
import com.jalvovex.systemphone.repair.ui.home.appmanager.ui.AppManagerActivity;
import com.jalvovex.systemphone.repair.ui.home.information.InfoMobile;
import com.jalvovex.systemphone.repair.ui.home.mireria.ui.MireRiaActivity;
import com.jalvovex.systemphone.repair.ui.home.networkinfo.SpeedTestActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** With nothing found the done screen shows the tools menu; its entries show their colours and open their screens. */
@RunWith(RobolectricTestRunner.class)
public class JunkMenuTest {
    @Before
    public void setUp() {
        JunkScanTest.setUpDevice();
    }

    private static RecyclerView emptyScanMenu() throws InterruptedException {
        MireRiaActivity activity = scan();
        assertEquals(View.VISIBLE, activity.doneLayout.getVisibility());
        assertTrue(activity.isCleaning);
        // The menu appears through delayed main-thread work, which four simulated seconds cover.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        RecyclerView list = activity.menuList;
        // A RecyclerView creates no view holders until it is measured and laid out, so the lookups
        // below would return null without this.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Throws NullPointerException if the position has no laid-out holder.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void menuEntriesShowWithTheirColours() throws Exception {
        RecyclerView list = emptyScanMenu();
        Context context = list.getContext();
        assertEquals(4, list.getAdapter().getItemCount());
        // Colours and titles are listed in row order, 0 to 3.
        int[] colours = {R.color.menu_status_battery, R.color.menu_status_heating, R.color.menu_status_cooling, R.color.menu_status_app_manager};
        int[] titles = {R.string.gs_oem_unlock_title_507, R.string.dashboard_fast_heating_title, R.string.home_cooling_title, R.string.home_app_manager_title};
        for (int i = 0; i < 4; i++) {
            View row = row(list, i);
            assertEquals(context.getString(titles[i]), ((TextView) row.findViewById(R.id.menu_title)).getText().toString());
            assertEquals(context.getColor(colours[i]), ((TextView) row.findViewById(R.id.menu_status)).getCurrentTextColor());
        }
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        // The screen expected from rows 0 to 3.
        Class<?>[] targets = {AppManagerActivity.class, InfoMobile.class, SpeedTestActivity.class, RepairActivity.class};
        for (int i = 0; i < 4; i++) {
            // Each row needs a fresh scan, because a tap finishes the activity.
            RecyclerView list = emptyScanMenu();
            MireRiaActivity activity = (MireRiaActivity) list.getContext();
            // a second tap on the same adapter opens nothing more
            row(list, i).performClick();
            row(list, i).findViewById(R.id.actionLayout).performClick();
            assertEquals(targets[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // A second poll returns null, which proves that the two taps started exactly one
            // activity.
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
            assertTrue(activity.isFinishing());
        }
    }
}
