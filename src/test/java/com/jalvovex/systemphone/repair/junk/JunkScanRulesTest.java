/*
 * Pins the rules the scan rests on, using the fake device from JunkScanTest.setUpDevice. Files are
 * written under the external root, a scan runs, and its group lists and size fields are compared
 * with what the rules allow. otherApk builds a second valid archive from this app's own APK by
 * rewriting the package name in its binary manifest. That archive checks the .apk rule twice:
 * first while the package is not installed, then after installing it through the shadow package
 * manager. AppCacheScanner.dirSize is checked directly for what it adds up.
 */
package com.jalvovex.systemphone.repair.junk;

import static com.jalvovex.systemphone.repair.junk.JunkScanTest.APP;
import static com.jalvovex.systemphone.repair.junk.JunkScanTest.copyOwnApk;
import static com.jalvovex.systemphone.repair.junk.JunkScanTest.ext;
import static com.jalvovex.systemphone.repair.junk.JunkScanTest.find;
import static com.jalvovex.systemphone.repair.junk.JunkScanTest.scan;
import static com.jalvovex.systemphone.repair.junk.JunkScanTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.RuntimeEnvironment;

import com.jalvovex.systemphone.repair.ui.home.mireria.ui.MireRiaActivity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import mireria.AppCacheScanner;
import model.JunkFile;
import model.JunkGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the scan rests on: which files count as junk, which .apk files count, how sizes add up. */
@RunWith(RobolectricTestRunner.class)
public class JunkScanRulesTest {
    @Before
    public void setUp() {
        JunkScanTest.setUpDevice();
    }

    @Test
    public void onlyJunkOutsideTheKeptFoldersCounts() throws Exception {
        // Junk-like files in Music, in Download and in this app's own data folder must not be
        // counted.
        write("Music/song.tmp", 11);
        write("Download/x.log", 12);
        write("Android/data/" + APP + "/files/x.tmp", 13);
        write("Android/data/" + APP + "/files/photos/p.bin", 14);
        write("Android/data/com.example.gone/cache/c.bin", 15);
        write("docs/readme.txt", 16);
        // A zero-byte junk-like file.
        write("docs/empty.tmp", 0);
        write("a/b/deep.log", 7);
        // An empty folder, which must be listed in the empty-folder group.
        new File(ext(), "stale/empty").mkdirs();
        MireRiaActivity activity = scan();

        // No cache groups come out: this app's files are kept, and the uninstalled package's
        // folder is counted as a leftover instead.
        assertEquals(0, activity.cacheGroups.size());
        JunkGroup logs = find(activity.otherItems, activity.getString(0x7f130172));
        // Only the 7-byte deep.log counts; the 12-byte log in Download does not.
        assertEquals(7, logs.size);
        assertEquals(new File(ext(), "a/b/deep.log").getAbsolutePath(), ((JunkFile) logs.files.get(0)).path);
        assertNull(find(activity.otherItems, activity.getString(0x7f130281)));
        JunkGroup empty = find(activity.otherItems, activity.getString(0x7f1300cb));
        assertNotNull(empty);
        boolean listed = false;
        for (Object f : empty.files) {
            // The empty folder must be among the group's entries, matched by absolute path.
            listed |= ((JunkFile) f).path.equals(new File(ext(), "stale/empty").getAbsolutePath());
        }
        assertEquals(true, listed);
        long sum = 0;
        for (Object g : activity.otherItems) {
            sum += ((JunkGroup) g).size;
        }
        // otherSize must equal the sum of the group sizes in otherItems.
        assertEquals(sum, activity.otherSize);
        // the folder of the package that is not installed counts once, as a leftover
        assertEquals(15, activity.umSize);
        // With no APK or cache groups here, the scanned total is the other groups plus the 15-byte
        // leftover.
        assertEquals(sum + 15, activity.scannedSize);
    }

    /** This app's archive with its package name changed (same length) to OTHER. */
    static File otherApk(String path) throws IOException {
        // The own APK is copied next to the target under a .src name and deleted once rewritten.
        File own = copyOwnApk(path + ".src");
        // The binary manifest holds this name as UTF-16LE. Both names have 31 characters, so an
        // in-place swap keeps every offset and string length in the manifest valid.
        byte[] from = "com.jalvovex.systemphone.repair".getBytes(StandardCharsets.UTF_16LE);
        byte[] to = OTHER.getBytes(StandardCharsets.UTF_16LE);
        File apk = new File(ext(), path);
        try (ZipFile in = new ZipFile(own); ZipOutputStream out = new ZipOutputStream(new FileOutputStream(apk))) {
            for (ZipEntry entry : Collections.list(in.entries())) {
                byte[] data;
                try (InputStream stream = in.getInputStream(entry)) {
                    data = stream.readAllBytes();
                }
                if (entry.getName().equals("AndroidManifest.xml")) {
                    // Every occurrence is replaced, not only the first.
                    for (int i = 0; i + from.length <= data.length; i++) {
                        if (Arrays.equals(Arrays.copyOfRange(data, i, i + from.length), from)) {
                            System.arraycopy(to, 0, data, i, to.length);
                        }
                    }
                }
                // Each entry is written fresh with just its name, so it gets ZipOutputStream's
                // default deflate method and the original entry metadata is not carried over.
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
        own.delete();
        return apk;
    }

    static final String OTHER = "com.jalvovex.systemphone.othapp";

    @Test
    public void onlyParsableApksOfInstalledAppsCount() throws Exception {
        // A 20-byte file that is not a valid archive, so it never counts.
        write("old/broken.apk", 20);
        File apk = otherApk("old/other.apk");
        MireRiaActivity activity = scan();
        // The rebuilt archive does not count yet, because its package is not installed.
        assertEquals(0, activity.apkGroups.size());
        assertEquals(0, activity.apkSize);

        PackageInfo info = new PackageInfo();
        info.packageName = OTHER;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = OTHER;
        info.applicationInfo.nonLocalizedLabel = "Other";
        // Installing the package makes the rescan show one group, named by the label "Other",
        // whose size is the archive's length.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        activity = scan();
        assertEquals(1, activity.apkGroups.size());
        assertEquals("Other", ((JunkGroup) activity.apkGroups.get(0)).name);
        assertEquals(apk.length(), activity.apkSize);
    }

    @Test
    public void folderSizesAddUpRegularFilesOnly() throws Exception {
        write("s/a.bin", 100);
        write("s/sub/b.bin", 50);
        // A dangling symbolic link in the folder must add nothing.
        Files.createSymbolicLink(new File(ext(), "s/z-dangling").toPath(), new File(ext(), "missing").toPath());
        // 100 + 50 bytes, the nested file included.
        assertEquals(150, AppCacheScanner.dirSize(new File(ext(), "s")));
        // A plain file passed in place of a folder yields 0.
        assertEquals(0, AppCacheScanner.dirSize(new File(ext(), "s/a.bin")));
    }
}
