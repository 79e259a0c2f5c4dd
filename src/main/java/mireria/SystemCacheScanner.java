/*
 * SystemCacheTask walks the folders in Android/data on external storage. It keeps directories with
 * a non-blank name that AppInfoUtils does not resolve, and sizes each with
 * AppCacheScanner.dirSize. Each kept folder is recorded in the umItems, umSize and scannedSize of
 * MireRiaActivity, then the task sorts and completes. SystemCacheCallback then sets sysDone and
 * swaps sysAnim for sysIcon. Both cast context to MireRiaActivity, so it must be that activity.
 */
package mireria;

import android.content.Context;
import android.os.Environment;
import android.view.View;

import com.jalvovex.systemphone.repair.R;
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
import java.util.List;

/**
 * The junk screen's system step: finds the leftovers, the files that packages no longer installed
 * left in Android/data, one row per package; when done it marks the system row finished.
 */
public final class SystemCacheScanner {
    public final MireRiaActivity.UmScanHolder holder;
    public final Context context;

    public SystemCacheScanner(MireRiaActivity.UmScanHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    public final class SystemCacheTask implements EmitterTask {
        @Override
        public final void subscribe(CreateSource.Emitter emitter) {
            MireRiaActivity activity = (MireRiaActivity) context;
            // listFiles returns null when the folder is missing or unreadable; then nothing is
            // added, but the task still emits and completes.
            File[] dirs = new File(Environment.getExternalStorageDirectory(), "Android/data").listFiles();
            if (dirs != null) {
                for (File dir : dirs) {
                    // Disposal stops the walk; the rows found so far stay and are still sorted,
                    // but no value or completion is emitted.
                    if (emitter.isDisposed())
                        break;
                    String packageName = dir.getName();
                    // Folders of installed packages are the app cache step's.
                    if (!dir.isDirectory() || packageName.trim().isEmpty()
                            || AppInfoUtils.getAppInfo(context, packageName) != null)
                        continue;
                    long size = AppCacheScanner.dirSize(dir);
                    // Folders whose size is 0 get no row and add nothing to the totals.
                    if (size > 0L) {
                        List files = new ArrayList();
                        files.add(new JunkFile(dir.getAbsolutePath(), size));
                        // One group per package, holding a single JunkFile for the whole folder;
                        // the package name fills both text fields and the icon is the ic_apk_logo
                        // drawable.
                        activity.umItems.add(new JunkGroup(context.getDrawable(R.drawable.ic_apk_logo), packageName, size, packageName, files));
                        activity.umSize += size;
                        // The compound assignment passes the new running total, e.g. folders of 3
                        // MB and then 1 MB pass 3 MB and then 4 MB.
                        activity.showCacheSize(activity.scannedSize += size);
                    }
                }
                Collections.sort(activity.umItems, AppCacheScanner.SizeDescComparator.INSTANCE);
            }
            if (!emitter.isDisposed())
                emitter.onNext(Boolean.TRUE);
            if (!emitter.isDisposed())
                emitter.onComplete();
        }
    }

    public final class SystemCacheCallback extends ResultObserver {
        @Override
        public final void onNext(Object value) {
        }

        @Override
        public final void onComplete() {
            MireRiaActivity activity = (MireRiaActivity) context;
            activity.sysDone = true;
            activity.sysAnim.setVisibility(View.GONE);
            activity.sysIcon.setVisibility(View.VISIBLE);
        }

        @Override
        public final void onError(Throwable throwable) {
        }
    }
}
