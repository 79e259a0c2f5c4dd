/*
 * Measures per-app junk in each folder under Android/data on external storage and builds one
 * JunkGroup for each installed app that has some. AppCacheTask runs the walk inside an emitter
 * subscription. For each app folder it sizes the cache subfolder, plus the subfolders of files
 * whose lowercase names are listed in a string-array resource. It then appends groups to appCaches
 * and pushes running totals to the activity reached through activityHolder. It sorts the list
 * largest-first with SizeDescComparator before signalling completion. AppCacheCallback then gives
 * appCaches to the activity and marks the cache scan as done.
 */
package mireria;

import android.content.Context;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class AppCacheScanner {

    /**
     * Raw list of JunkGroup filled only by AppCacheTask. On completion the same list object
     * becomes the activity's cacheGroups, so later changes through either reference are shared.
     */
    public final ArrayList appCaches = new ArrayList();

    public final MireRiaActivity.ActivityHolder activityHolder;

    public final Context context;

    public AppCacheScanner(MireRiaActivity.ActivityHolder activityHolder, Context context) {
        super();
        this.activityHolder = activityHolder;
        this.context = context;
    }

    /**
     * Sums the lengths of all regular files beneath dir, recursing into subfolders. An empty or
     * unlistable folder counts as 0. For example, a.txt of 100 bytes plus sub/b.txt of 50 bytes
     * gives 150.
     */
    public static long dirSize(File dir) {
        File[] children = dir.listFiles();
        long size = 0L;
        if (children != null && children.length > 0) {
            int i = 0;
            for (int count = children.length; i < count; i++) {
                long childSize = 0L;
                File child = children[i];
                if (child != null && child.isDirectory())
                    childSize = dirSize(child);
                else if (child != null && child.isFile())
                    childSize = child.length();
                size += childSize;
            }

        }
        return size;
    }

    public final class AppCacheTask
        implements EmitterTask {

        @Override
        public final void subscribe(CreateSource.Emitter emitter) {
            // If the subscription is already disposed before any work starts, the scan is only
            // flagged as done, and neither onNext nor onComplete is emitted.
            if (emitter.isDisposed())
                activityHolder.activity.appCacheDone = true;
            else {
                if (!emitter.isDisposed()) {
                    // These package folders, and this app's own package added just below, are
                    // never measured whatever their contents.
                    ArrayList ignored = new ArrayList(Arrays.asList(new String[]{
                            "com.facebook.katana", "com.facebook.orca",
                            "com.whatsapp", "com.instagram.android"
                    }));
                    ignored.add(context.getPackageName());
                    // Entries are matched against subfolder names after lowercasing, so only
                    // lowercase entries in this array can ever match.
                    ArrayList artMgrDirs = new ArrayList(
                            Arrays.asList(context.getResources()
                                    .getStringArray(2130903040)));
                    String path = Environment.getExternalStorageDirectory()
                            .getAbsolutePath();
                    File dir = new File((new StringBuilder()).append(path)
                            .append("/Android/data/").toString());
                    if (dir.exists()) {
                        File dirs[] = dir.listFiles();
                        if (dirs != null && dirs.length > 0) {
                            int index = 0;
                            int dirCount = dirs.length;
                            boolean exitFlag = false;
                            // exitFlag ends the loop as soon as disposal is seen. Folders already
                            // measured stay in appCaches.
                            for (; index < dirCount && !exitFlag; index++) {
                                File childDir = dirs[index];
                                if (emitter.isDisposed()) {
                                    activityHolder.activity.appCacheDone = true;
                                    exitFlag = true;
                                } else if (childDir != null
                                        && childDir.isDirectory()) {
                                    String appPkgName = childDir.getName();
                                    // Folder names that are empty or a single space are treated as
                                    // not being a package and are skipped.
                                    if (!appPkgName.equals("")
                                            && !appPkgName.equals(" ")
                                            && !ignored.contains(appPkgName)) {
                                        List junkFiles = new ArrayList();
                                        long appTotal = 0L;
                                        File appCacheDir;
                                        if ((appCacheDir = new File(
                                                childDir.getAbsolutePath()
                                                        + "/cache/")).exists()) {
                                            long cacheSize = dirSize(appCacheDir);
                                            // An empty cache folder adds no JunkFile. An app whose
                                            // measured folders are all empty therefore gets no
                                            // group.
                                            if (cacheSize != 0L) {
                                                junkFiles
                                                        .add(new JunkFile(
                                                                appCacheDir
                                                                        .getAbsolutePath(),
                                                                cacheSize));
                                                appTotal += cacheSize;
                                            }
                                        }
                                        File appFilesDir;
                                        if ((appFilesDir = new File(
                                                childDir.getAbsolutePath()
                                                        + "/files/")).exists()) {
                                            File filesDirs[] = appFilesDir
                                                    .listFiles();
                                            if (filesDirs != null
                                                    && filesDirs.length > 0) {
                                                int subdirCount = filesDirs.length;
                                                // Only direct children of files are examined, and
                                                // only folders whose names are in artMgrDirs. Their
                                                // whole subtree is then sized with dirSize.
                                                for (int j = 0; j < subdirCount; j++) {
                                                    File subdir = filesDirs[j];
                                                    if (subdir != null
                                                            && subdir
                                                                    .isDirectory()
                                                            && artMgrDirs
                                                                    .contains(subdir
                                                                            .getName()
                                                                            .toLowerCase())) {
                                                        long artSize = dirSize(subdir);
                                                        if (artSize != 0L) {
                                                            subdir.getAbsolutePath();
                                                            junkFiles
                                                                    .add(new JunkFile(
                                                                            subdir
                                                                                    .getAbsolutePath(),
                                                                            artSize));
                                                            appTotal += artSize;
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                        // Only installed apps are reported
                                        if (junkFiles.size() > 0
                                                && AppInfoUtils.getAppInfo(context,
                                                        appPkgName) != null) {
                                            // The group carries icon, label, the summed size of
                                            // the cache and matched files subfolders, the package
                                            // name and the per-folder JunkFile list.
                                            appCaches
                                                    .add(new JunkGroup(
                                                            AppInfoUtils.getAppIcon(context,
                                                                    appPkgName),
                                                            AppInfoUtils.getAppName(context,
                                                                    appPkgName),
                                                            appTotal,
                                                            appPkgName,
                                                            junkFiles));
                                            // cacheSize holds the app-cache share alone, while
                                            // scannedSize is the running total that is displayed.
                                            // For example, with scannedSize at 10 MB and appTotal
                                            // at 2 MB, showCacheSize receives 12 MB.
                                            activityHolder.activity.cacheSize += appTotal;
                                            activityHolder.activity.showCacheSize(activityHolder.activity.scannedSize += appTotal);
                                        }
                                    }
                                }
                            }

                        } else
                            Collections
                                    .sort(appCaches,
                                            AppCacheScanner.SizeDescComparator.INSTANCE);
                    }
                    // Runs whenever the undisposed branch is taken, including after the loop stops
                    // early on disposal, so a partial list is still ordered largest first.
                    Collections.sort(appCaches,
                            AppCacheScanner.SizeDescComparator.INSTANCE);
                }
                // Each emission is guarded separately, so disposal between onNext and onComplete
                // suppresses the completion.
                if (!emitter.isDisposed())
                    emitter.onNext(Boolean.valueOf(true));
                if (!emitter.isDisposed())
                    emitter.onComplete();
            }
        }
    }

    public static final class SizeDescComparator
        implements Comparator {

        @Override
        public final int compare(
                Object first,
                Object second) {
            // Arguments are swapped to give descending order. With sizes 5 and 9, compare(5, 9)
            // returns Long.compare(9, 5) = 1, so 9 sorts first. Long.compare avoids the overflow
            // that subtracting longs could cause.
            return Long.compare(((JunkGroup) second).size, ((JunkGroup) first).size);
        }

        public static final SizeDescComparator INSTANCE = new SizeDescComparator();
    }

    public final class AppCacheCallback extends ResultObserver {

        @Override
        public final void onNext(Object value) {
            Boolean finished = (Boolean) value;
        }

        @Override
        public final void onComplete() {
            // Publishes the shared appCaches list and the done flag. The loading animation is
            // swapped for the icon only when the activity's cacheViewsEnabled is set.
            MireRiaActivity activity = activityHolder.activity;
            activity.cacheGroups = appCaches;
            activity.appCacheDone = true;
            if (activity.cacheViewsEnabled) {
                activity.cacheAnim.setVisibility(View.GONE);
                activity.cacheIcon.setVisibility(View.VISIBLE);
            }
        }

        /**
         * An error leaves appCacheDone, cacheGroups and the views untouched.
         */
        @Override
        public final void onError(Throwable throwable) {
        }

    }

}
