/*
 * Removes app cache folders from external storage. deleteFile is a recursive delete that first
 * requires the storage to be mounted. ExternalCacheTask calls it on Android/data/<name>/cache for
 * each app folder, skipping names in its exclusion list, checks disposal between folders and emits
 * only onComplete.
 */
package mireria;

import android.os.Environment;

import rxcreate.CreateSource;
import rxsource.EmitterTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class StorageCleaner {

    /**
     * Returns false only when storage is not mounted, and a false from any child aborts the rest.
     * A null or missing file returns true. With justDirs true, a non-folder is left in place and
     * true is returned. Children are always deleted with justDirs false. For example, cache
     * holding a and sub/b removes a, b, sub, then cache. The result of each delete call is
     * ignored.
     */
    public static boolean deleteFile(File file, boolean justDirs) {
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return false;
        }
        if (file != null && file.exists()) {
            if (justDirs && !file.isDirectory()) {
                return true;
            }
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files != null) {
                    for (File child : files) {
                        if (!deleteFile(child, false))
                            return false;
                    }
                }
            }
            file.delete();
        }
        return true;
    }

    // Deletes the cache folder of every app under Android/data whose folder name is not excluded
    public final class ExternalCacheTask
        implements EmitterTask {

        /**
         * Folder names under Android/data whose cache is left alone. A null or empty list means
         * every folder's cache is deleted.
         */
        public final List excludedNames;

        public ExternalCacheTask(ArrayList excludedNames) {
            super();
            this.excludedNames = excludedNames;
        }

        @Override
        public final void subscribe(CreateSource.Emitter emitter) {
            if (!emitter.isDisposed() &&
                    Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                File dataDir = new File((new StringBuilder()).append(Environment.getExternalStorageDirectory().getAbsolutePath()).append("/Android/data").toString());
                // Pattern with one %s slot for the package folder name, giving
                // <storage>/Android/data/<name>/cache.
                String cachePathFormat = (new StringBuilder()).append(dataDir.getAbsolutePath()).append("/%s/cache").toString();
                if (dataDir.isDirectory()) {
                    File appDirs[] = dataDir.listFiles();
                    if (appDirs != null && appDirs.length > 0) {
                        for (File appDir : appDirs) {
                            // Disposal stops the loop between app folders. Caches already deleted
                            // stay deleted.
                            if (emitter.isDisposed())
                                break;
                            if (appDir != null) {
                                if (excludedNames != null && excludedNames.size() > 0) {
                                    if (!excludedNames.contains(appDir.getName()))
                                        deleteFile(new File(String.format(cachePathFormat, new Object[] {
                                            appDir.getName()
                                        })), true);
                                } else {
                                    deleteFile(new File(String.format(cachePathFormat, new Object[] {
                                        appDir.getName()
                                    })), true);
                                }
                            }
                        }
                    }
                }
            }
            // Completion is emitted even when storage was unmounted or Android/data was missing,
            // as long as the subscription is undisposed.
            if (!emitter.isDisposed())
                emitter.onComplete();
        }
    }
}
