/*
 * Walks external storage looking for junk and reports it to the scan activity through
 * scanActivity. Files whose path contains ".um", ".tmp", ".log" or ".apk" are collected, along
 * with empty folders and the DCIM/.thumbnails folder. A fixed set of media, download and app
 * folders is skipped. ScanTask first fills the skip list and then runs the recursive scanDir,
 * which files each hit into a per-kind list or apkItems. ScanTask then folds each kind into one
 * JunkGroup in results with a summed size, and sorts both lists largest-first. ScanCallback hands
 * results and apkItems to the activity, sets junkDone and replaces the loading animations with
 * icons.
 */
package mireria;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;

import com.jalvovex.systemphone.repair.ui.home.mireria.ui.MireRiaActivity;

import apputil.AppInfoUtils;
import model.JunkFile;
import model.JunkGroup;
import rxcreate.CreateSource;
import rxobserver.ResultObserver;
import rxsource.EmitterTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class JunkScanner {

    public final MireRiaActivity.ScanActivityHolder scanActivity;

    public final Context context;

    // Folders (full paths) that are never scanned
    public final ArrayList defaultDirs = new ArrayList();

    /**
     * One JunkGroup per junk kind (thumbnails, .um, log, tmp, empty folders), built by ScanTask
     * after the walk.
     */
    public final ArrayList results;

    /**
     * One JunkGroup per .apk file whose package is installed. Its size is the file length.
     */
    public final ArrayList apkItems;

    /**
     * Per-file hits gathered by scanDir and merged later by ScanTask. Nothing in this class clears
     * these lists, so entries accumulate across scans run on the same instance.
     */
    public final ArrayList umFiles = new ArrayList();

    public final ArrayList tmpFiles = new ArrayList();

    public final ArrayList logFiles = new ArrayList();

    public final ArrayList emptyDirs = new ArrayList();

    public JunkScanner(MireRiaActivity.ScanActivityHolder scanActivity, Context context) {
        this.scanActivity = scanActivity;
        this.context = context;
        results = new ArrayList();
        apkItems = new ArrayList();
    }

    /**
     * Depth-first walk. Disposal checked at each entry sets junkDone and returns from this level;
     * enclosing levels then continue to their next entries.
     */
    public void scanDir(File dir, CreateSource.Emitter emitter) {
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                int fileCount = files.length;
                nextFile:
                for (int idx = 0; idx < fileCount; idx++) {
                    File file = files[idx];
                    if (emitter.isDisposed()) {
                        scanActivity.activity.junkDone = true;
                        return;
                    }
                    // An entry is skipped, with its whole subtree, when its absolute path or bare
                    // name equals a skip entry. For example, <storage>/DCIM equals the stored DCIM
                    // path, so nothing beneath it is visited here.
                    Iterator skipIterator = defaultDirs.iterator();
                    while (skipIterator.hasNext()) {
                        String skipped = (String) skipIterator.next();
                        if (skipped.equals(file.getAbsolutePath())
                                || skipped.equals(file.getName()))
                            continue nextFile;
                    }
                    if (file != null && file.isDirectory()) {
                        File[] children;
                        // Only a folder listing as an empty array counts as empty. A folder whose
                        // listing fails (null) is not recorded. The size stored is whatever
                        // File.length reports for the folder.
                        if ((children = file.listFiles()) != null && children.length == 0)
                            emptyDirs.add(new JunkFile(
                                    file.getAbsolutePath(), file.length()));

                        // A status update naming the current path is posted to the activity's
                        // handler for every folder and file visited.
                        scanActivity.activity.handler.post(scanActivity.activity.new StatusUpdater(scanActivity,
                                file.getAbsolutePath()));
                        scanDir(file, emitter);
                    } else {
                        scanActivity.activity.handler.post(scanActivity.activity.new StatusUpdater(
                                scanActivity, file.getAbsolutePath()));
                        if (emitter.isDisposed())
                            scanActivity.activity.junkDone = true;
                        else if (file.isFile())
                            if (file.getAbsolutePath().contains(".um"))
                                umFiles
                                        .add(new JunkFile(file
                                                .getAbsolutePath(), file
                                                .length()));
                            else if (file.getAbsolutePath().contains(".tmp"))
                                tmpFiles
                                        .add(new JunkFile(file
                                                .getAbsolutePath(), file
                                                .length()));
                            else if (file.getAbsolutePath().contains(".log"))
                                logFiles
                                        .add(new JunkFile(file
                                                .getAbsolutePath(), file
                                                .length()));
                            else if (file.getAbsolutePath().contains(".apk")) {
                                // getPackageArchiveInfo returns null for files that cannot be
                                // parsed as a package. Such files are dropped.
                                PackageInfo packageInfo = context
                                        .getPackageManager()
                                        .getPackageArchiveInfo(
                                                file.getAbsolutePath(), 0);
                                if (packageInfo != null
                                        && !packageInfo.packageName.equals("")) {
                                    String packageName = packageInfo.packageName;
                                    List junkFiles = new ArrayList();
                                    // The JunkFile stores size 0, while the group carries the real
                                    // file length used for sorting and totals.
                                    junkFiles.add(new JunkFile(file
                                            .getAbsolutePath(), 0L));
                                    // Only archives of installed apps are reported
                                    if (AppInfoUtils.getAppInfo(context, packageName) != null) {
                                        apkItems.add(new JunkGroup(AppInfoUtils.getAppIcon(
                                                context, packageName), AppInfoUtils.getAppName(
                                                context, packageName), file
                                                .length(), junkFiles));
                                        // apkSize keeps the .apk share, and scannedSize is the
                                        // shared running total shown by showCacheSize.
                                        long apkFileSize = file.length();
                                        scanActivity.activity.apkSize += apkFileSize;
                                        scanActivity.activity
                                                .showCacheSize(scanActivity.activity.scannedSize += apkFileSize);
                                    }
                                }
                            }
                    }
                }
            }
        }
    }

    public static final class ReverseSizeComparator
        implements Comparator {

        @Override
        public final int compare(Object first, Object second) {
            // Descending by size: the larger group sorts first. Its ordering is identical to
            // LargestFirstComparator.
            return Long.compare(((JunkGroup) second).size, ((JunkGroup) first).size);
        }

        public static final ReverseSizeComparator INSTANCE = new ReverseSizeComparator();
    }

    public static final class LargestFirstComparator
        implements Comparator {

        @Override
        public final int compare(Object first, Object second) {
            // Same descending rule: with sizes 3 and 8, Long.compare(8, 3) = 1, so 8 comes first.
            return Long.compare(((JunkGroup) second).size, ((JunkGroup) first).size);
        }

        public static final LargestFirstComparator INSTANCE = new LargestFirstComparator();
    }

    public final class ScanTask
        implements EmitterTask {

        @Override
        public final void subscribe(CreateSource.Emitter emitter) {
            if (emitter.isDisposed())
                scanActivity.activity.junkDone = true;
            else {
                if (!emitter.isDisposed()) {
                    // Resets the activity's status display before the walk starts posting path
                    // updates.
                    scanActivity.activity.handler.post(scanActivity.activity.new StatusResetter(
                            scanActivity));
                    // The skip list is filled only on the first run. Later runs on the same
                    // scanner reuse it. Android/data is skipped here because its per-app caches
                    // are measured separately.
                    if (defaultDirs.isEmpty()) {
                        defaultDirs.add((new File(Environment
                                .getExternalStorageDirectory(), "Music"))
                                .getPath());
                        defaultDirs
                                .add((new File(Environment
                                        .getExternalStorageDirectory(),
                                        "Podcasts")).getPath());
                        defaultDirs
                                .add((new File(Environment
                                        .getExternalStorageDirectory(),
                                        "Ringtones")).getPath());
                        defaultDirs
                                .add((new File(Environment
                                        .getExternalStorageDirectory(), "Alarms"))
                                        .getPath());
                        defaultDirs.add((new File(Environment
                                .getExternalStorageDirectory(),
                                "Notifications")).getPath());
                        defaultDirs
                                .add((new File(Environment
                                        .getExternalStorageDirectory(),
                                        "Pictures")).getPath());
                        defaultDirs
                                .add((new File(Environment
                                        .getExternalStorageDirectory(), "Movies"))
                                        .getPath());
                        defaultDirs.add((new File(Environment
                                .getExternalStorageDirectory(), "Download"))
                                .getPath());
                        defaultDirs
                                .add((new File(Environment
                                        .getExternalStorageDirectory(), "DCIM"))
                                        .getPath());
                        defaultDirs.add((new File(Environment
                                .getExternalStorageDirectory(), "Documents"))
                                .getPath());
                        defaultDirs
                                .add((new File(Environment
                                        .getExternalStorageDirectory(),
                                        "Android/data")).getPath());
                        defaultDirs.add((new File(Environment
                                .getExternalStorageDirectory(), "WhatsApp"))
                                .getPath());
                    }
                    // Trailing slash lets "DCIM/.thumbnails" be appended directly below.
                    String path = Environment.getExternalStorageDirectory()
                            .getAbsolutePath()
                            + "/";
                    File storageRoot = new File(path);
                    if (storageRoot.exists())
                        scanDir(storageRoot, emitter);
                    // On disposal after the walk, the task returns without building groups and
                    // without emitting anything.
                    if (emitter.isDisposed()) {
                        scanActivity.activity.junkDone = true;
                        return;
                    } else {
                        // Only direct regular files with non-zero length are summed. The group
                        // holds the folder path with size 0, so a later delete acts on the folder
                        // as a whole.
                        File thumbnailsDir = new File(path + "DCIM/.thumbnails");
                        if (thumbnailsDir.exists()) {
                            File files[] = new File(thumbnailsDir.getAbsolutePath())
                                    .listFiles();
                            if (files != null && files.length > 0) {
                                List junkFiles = new ArrayList();
                                int thumbCount = files.length;
                                long thumbsSize = 0L;
                                for (int j = 0; j < thumbCount; j++) {
                                    File thumb = files[j];
                                    if (thumb.isFile() && thumb.length() > 0L)
                                        thumbsSize += thumb.length();
                                }

                                if (thumbsSize > 0L) {
                                    junkFiles.add(new JunkFile(thumbnailsDir
                                            .getAbsolutePath(), 0L));
                                    results.add(new JunkGroup(context
                                            .getDrawable(2131231094), context
                                            .getString(2131952263), thumbsSize,
                                            junkFiles));
                                    scanActivity.addJunkSize(thumbsSize);
                                }
                            }
                        }
                        // Each hit is copied with size 0 while the sizes are summed into the
                        // group. For example, hits of 4 KB and 6 KB give a group of 10 KB. If
                        // every hit has length 0, no group is added.
                        if (umFiles.size() > 0) {
                            List junkFiles = new ArrayList();
                            long umSize = 0L;
                            JunkFile junkFile;
                            for (Iterator iterator = umFiles.iterator(); iterator
                                    .hasNext(); umSize += junkFile.size) {
                                junkFile = (JunkFile) iterator.next();
                                junkFiles.add(new JunkFile(junkFile.path, 0L));
                            }

                            if (umSize > 0L) {
                                results.add(new JunkGroup(context
                                        .getDrawable(2131231097), context
                                        .getString(2131952289), umSize,
                                        junkFiles));
                                scanActivity.addJunkSize(umSize);
                            }
                        }
                        // Same folding as the .um hits: per-file copies with size 0 and the summed
                        // length on the group.
                        if (logFiles.size() > 0) {
                            JunkFile junkFile;
                            List junkFiles = new ArrayList();
                            long logSize = 0L;
                            Iterator iterator = logFiles.iterator();
                            do {
                                if (!iterator.hasNext())
                                    break;
                                junkFile = (JunkFile) iterator.next();
                                junkFiles.add(new JunkFile(junkFile.path, 0L));
                                logSize += junkFile.size;
                            } while (true);
                            if (logSize > 0L) {
                                results.add(new JunkGroup(context
                                        .getDrawable(2131231045), context
                                        .getString(2131951986), logSize,
                                        junkFiles));
                                scanActivity.addJunkSize(logSize);
                            }
                        }
                        // Same folding for .tmp hits. A total of 0 adds no group and no size to
                        // the activity.
                        if (tmpFiles.size() > 0) {
                            JunkFile junkFile;
                            List junkFiles = new ArrayList();
                            long tmpSize = 0L;
                            Iterator iterator = tmpFiles.iterator();
                            do {
                                if (!iterator.hasNext())
                                    break;
                                junkFile = (JunkFile) iterator.next();
                                junkFiles.add(new JunkFile(junkFile.path, 0L));
                                tmpSize += junkFile.size;
                            } while (true);
                            if (tmpSize > 0L) {
                                results.add(new JunkGroup(context
                                        .getDrawable(2131231093), context
                                        .getString(2131952257), tmpSize,
                                        junkFiles));
                                scanActivity.addJunkSize(tmpSize);
                            }
                        }
                        // The total here is the sum of folder lengths reported by the file system.
                        // If they sum to 0, the empty-folder group is not shown at all.
                        if (emptyDirs.size() > 0) {
                            JunkFile junkFile;
                            long emptyDirSize = 0L;
                            List junkFiles = new ArrayList();
                            Iterator iterator = emptyDirs.iterator();
                            do {
                                if (!iterator.hasNext())
                                    break;
                                junkFile = (JunkFile) iterator.next();
                                junkFiles.add(new JunkFile(junkFile.path, 0L));
                                emptyDirSize += junkFile.size;
                            } while (true);
                            if (emptyDirSize > 0L) {
                                results.add(new JunkGroup(context
                                        .getDrawable(2131231021), context
                                        .getString(2131951819),
                                        emptyDirSize,
                                        junkFiles));
                                scanActivity.addJunkSize(emptyDirSize);
                            }
                        }
                        // Both lists are sorted before emission, so the callback receives them
                        // already largest-first.
                        Collections.sort(results,
                                JunkScanner.LargestFirstComparator.INSTANCE);
                        Collections.sort(apkItems,
                                JunkScanner.ReverseSizeComparator.INSTANCE);
                    }
                }
                // Each emission is guarded separately. Status posts queued on the handler may
                // still be pending when completion arrives.
                if (!emitter.isDisposed())
                    emitter.onNext(Boolean.valueOf(true));
                if (!emitter.isDisposed())
                    emitter.onComplete();
            }
        }
    }

    public final class ScanCallback extends ResultObserver {

        @Override
        public final void onNext(Object value) {
            Boolean finished = (Boolean) value;
        }

        @Override
        public final void onComplete() {
            // Hands over the same list objects this scanner filled, then shows the system and .apk
            // icons in place of their animations.
            MireRiaActivity activity = scanActivity.activity;
            activity.otherItems = results;
            activity.apkGroups = apkItems;
            activity.junkDone = true;
            activity.sysAnim.setVisibility(View.GONE);
            activity.sysIcon.setVisibility(View.VISIBLE);
            activity.apkAnim.setVisibility(View.GONE);
            activity.apkIcon.setVisibility(View.VISIBLE);
        }

        /**
         * An error leaves junkDone, the lists and the views unchanged.
         */
        @Override
        public final void onError(Throwable throwable) {
        }

    }
}
