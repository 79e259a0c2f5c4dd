/*
 * Robolectric tests for EmptyFolder. The scan button walks rootPath, and collectEmptyDirectories
 * adds a FileEntry to entries for each folder with no entries at all. Running UiRunnable(2,
 * folder) applies the result to the status, the list and the buttons. Deleting removes checked
 * rows and their folders. Tests either tap the buttons and wait for the scan button to be enabled
 * again, or call collectEmptyDirectories and UiRunnable directly on the test thread.
 */
package com.jalvovex.systemphone.repair.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.jalvovex.systemphone.repair.ui.home.emptyfiles.EmptyFolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import filelist.FileEntry;
import runnables.UiRunnable;

@RunWith(RobolectricTestRunner.class)
public class ToolsEmptyFolderTest {

    /**
     * Paths come back in entries order, which is the row order, so an index here is also a row
     * index.
     */
    private static List<String> paths(EmptyFolder folder) {
        List<String> out = new ArrayList<>();
        for (FileEntry e : folder.entries) out.add(e.path);
        return out;
    }

    /** Job: scan lists the empty folders; checking a row and deleting removes it and toasts the count. */
    @Test
    public void scanThenDeleteChecked() throws Exception {
        // keep.txt makes root itself non-empty, and empty1 makes scanA non-empty. That leaves
        // exactly two results: scanA/empty1 and scanB.
        File root = new File(EmptyFolder.rootPath);
        File empty1 = new File(root, "scanA/empty1");
        File empty2 = new File(root, "scanB");
        // mkdirs returns false when a directory already exists, so leftovers under rootPath from
        // an earlier run fail this check.
        assertTrue(empty1.mkdirs() && empty2.mkdirs());
        assertTrue(new File(root, "keep.txt").createNewFile());

        EmptyFolder folder = Robolectric.buildActivity(EmptyFolder.class).setup().get();
        assertEquals(View.GONE, folder.deleteButton.getVisibility());
        folder.scanButton.performClick();
        long end = System.currentTimeMillis() + 10000;
        // The scan button stays disabled while the scan runs. The loop ends once it is enabled
        // again or after 10 s, and the assertions below then check the result.
        while (!folder.scanButton.isEnabled() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(paths(folder).contains(empty1.getAbsolutePath()));
        assertTrue(paths(folder).contains(empty2.getAbsolutePath()));
        assertEquals(2, folder.entries.size());
        assertEquals("2 empty folders found", folder.statusText.getText().toString());
        assertEquals(View.VISIBLE, folder.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, folder.deleteButton.getVisibility());

        // Delete with nothing checked deletes nothing.
        folder.deleteButton.performClick();
        assertEquals("0 folders deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(empty1.exists() && empty2.exists());

        folder.recyclerView.measure(0, 0);
        folder.recyclerView.layout(0, 0, 480, 800);
        int index = paths(folder).indexOf(empty2.getAbsolutePath());
        // Clicking a row checks it. selectedPaths holds the row's index, not its path.
        folder.recyclerView.getChildAt(index).performClick();
        assertTrue(folder.entries.get(index).checked);
        assertTrue(folder.selectedPaths.contains(index));
        assertEquals(View.VISIBLE, folder.deleteButton.getVisibility());

        folder.deleteButton.performClick();
        assertFalse(empty2.exists());
        assertTrue(empty1.exists());
        // Only the checked folder is deleted. The count, the list and the status all drop from 2
        // to 1.
        assertEquals("1 folders deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(1, folder.entries.size());
        assertEquals("1 empty folders found", folder.statusText.getText().toString());
        assertTrue(folder.selectedPaths.isEmpty());
    }

    /** Rule: only folders with no entries count; a parent holding only an empty folder does not, hidden ones do. */
    @Test
    public void whatCountsAsEmpty() throws Exception {
        EmptyFolder folder = Robolectric.buildActivity(EmptyFolder.class).setup().get();
        // The tree is built under the cache dir, away from rootPath. Only a/b and .hidden have no
        // entries. a holds b, c holds a file, and base holds all three.
        File base = new File(folder.getCacheDir(), "tree");
        assertTrue(new File(base, "a/b").mkdirs());
        assertTrue(new File(base, ".hidden").mkdirs());
        assertTrue(new File(base, "c").mkdirs());
        assertTrue(new File(base, "c/file.txt").createNewFile());
        folder.collectEmptyDirectories(base);
        List<String> found = paths(folder);
        assertEquals(2, found.size());
        assertTrue(found.contains(new File(base, "a/b").getAbsolutePath()));
        assertTrue(found.contains(new File(base, ".hidden").getAbsolutePath()));
    }

    /** Nothing found: the list stays hidden and the status says so; deleting the last folder does the same. */
    @Test
    public void noneFound() throws Exception {
        EmptyFolder folder = Robolectric.buildActivity(EmptyFolder.class).setup().get();
        File base = new File(folder.getCacheDir(), "full");
        assertTrue(base.mkdirs() && new File(base, "f.txt").createNewFile());
        folder.collectEmptyDirectories(base);
        // The runnable is run by hand because collectEmptyDirectories does not touch the UI. With
        // entries empty it hides the list and the delete button and enables scanning again.
        new UiRunnable(2, folder).run();
        assertEquals("No empty folders found", folder.statusText.getText().toString());
        assertEquals(View.GONE, folder.recyclerView.getVisibility());
        assertEquals(View.GONE, folder.deleteButton.getVisibility());
        assertTrue(folder.scanButton.isEnabled());
    }
}
