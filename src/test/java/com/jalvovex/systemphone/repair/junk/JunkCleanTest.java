/*
 * Checks the clean step of the junk screen on the fake device that JunkScanTest.setUpDevice
 * prepares. Files are written under the external root, scan() runs MireRiaActivity to completion,
 * one row is unchecked through its real check box, and clean is pressed. The test polls with
 * waitFor until cleanFinished is set and the cache file is gone, then checks which files remain.
 * Finally it advances the main looper past the clean animation and reads the freed size.
 */
package com.jalvovex.systemphone.repair.junk;

import static com.jalvovex.systemphone.repair.junk.JunkScanTest.APP;
import static com.jalvovex.systemphone.repair.junk.JunkScanTest.copyOwnApk;
import static com.jalvovex.systemphone.repair.junk.JunkScanTest.formatted;
import static com.jalvovex.systemphone.repair.junk.JunkScanTest.scan;
import static com.jalvovex.systemphone.repair.junk.JunkScanTest.waitFor;
import static com.jalvovex.systemphone.repair.junk.JunkScanTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.home.mireria.ui.MireRiaActivity;

import java.io.File;
import java.time.Duration;

import grouping.GroupPosition;
import model.JunkGroup;
import prefs.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The clean button deletes the checked rows' files, leftovers included, plays the clean animation and shows the freed size. */
@RunWith(RobolectricTestRunner.class)
public class JunkCleanTest {
    @Before
    public void setUp() {
        JunkScanTest.setUpDevice();
    }

    @Test
    public void cleanDeletesCheckedJunkAndShowsFreedSize() throws Exception {
        // Sizes in bytes: cache 100, tmp 10, log 20, thumbnail 40, leftover 60; the 5-byte notes
        // file is not junk.
        File cacheFile = write("Android/data/" + APP + "/cache/a.bin", 100);
        File tmp = write("foo/a.tmp", 10);
        File log = write("foo/b.log", 20);
        File thumb = write("DCIM/.thumbnails/t1", 40);
        File apk = copyOwnApk("old/app.apk");
        File keep = write("foo/notes.txt", 5);
        // the files of a package that is no longer installed are its leftovers
        File leftover = write("Android/data/com.example.gone/files/x.bin", 60);
        MireRiaActivity activity = scan();
        // Expectations are taken relative to this total, so the size of the copied APK never has
        // to be known.
        long total = activity.scannedSize;
        // Group 2 holds leftovers. Its single row is named after the package, and the group size
        // equals that row's 60 bytes.
        JunkGroup leftoverRow = (JunkGroup) activity.groups.get(2).items.get(0);
        assertEquals("com.example.gone", leftoverRow.name);
        assertEquals(60, leftoverRow.size);
        assertEquals(60, activity.groups.get(2).size);

        // the log row is unchecked on screen: its file stays, and the size to clean drops by its 20 bytes
        JunkGroup logRow = JunkScanTest.find(activity.groups.get(1).items, activity.getString(0x7f130172));
        // Laying out the list creates the view holders that the click loop needs.
        JunkScanTest.layOut(activity);
        for (int i = 0; i < activity.junkAdapter.getItemCount(); i++) {
            // Adapter positions are flat across group headers and children. Unflattening maps each
            // one back, and a negative childIndex marks a header row.
            GroupPosition pos = activity.junkAdapter.groupData.getUnflattenedPosition(i);
            if (pos.childIndex >= 0 && activity.groups.get(pos.groupIndex).items.get(pos.childIndex) == logRow) {
                // The row's check view is clicked as a user would click it, rather than clearing
                // the flag directly.
                activity.groupList.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.junk_row_check).performClick();
            }
        }
        assertFalse(logRow.checked);
        assertEquals(activity.getString(R.string.selected_value_clean_sub, formatted(total - 20)), activity.selectedSizeText.getText().toString());
        assertEquals(activity.getString(R.string.dashboard_general_clean, formatted(total - 20)), activity.cleanButton.getText().toString());
        activity.cleanButton.performClick();

        // Both layout changes happen synchronously on the click, before any file is deleted.
        assertEquals(View.VISIBLE, activity.cleaningLayout.getVisibility());
        assertEquals(View.GONE, activity.resultLayout.getVisibility());
        waitFor(() -> activity.cleanFinished && !cacheFile.exists());
        assertFalse(tmp.exists());
        assertTrue(log.exists());
        // The thumbnail folder itself is removed, unlike the app's cache folder below.
        assertFalse(thumb.getParentFile().exists());
        assertFalse(apk.exists());
        assertTrue(keep.exists());
        assertFalse(leftover.exists());
        // the app's cache folder is emptied, not removed
        assertTrue(cacheFile.getParentFile().isDirectory());
        // The clean stores a positive mem_cache value in the app preferences.
        assertTrue(AppPreferences.getInstance(activity).sharedPreferences.getLong("mem_cache", 0) > 0);

        // the animation runs, the status line hides after 2.5 s, then the freed size shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, activity.findViewById(R.id.clean_status_text).getVisibility());
        // The freed size again excludes the 20 bytes of the unchecked log.
        assertEquals(activity.getString(R.string.junk_freed_size, formatted(total - 20)), activity.cleanView.sizeText.getText().toString());
    }
}
