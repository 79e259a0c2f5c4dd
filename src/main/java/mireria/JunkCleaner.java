/*
 * Deletes whatever the user has checked in the junk list held by JunkGroupAdapter. CleanTask walks
 * each category in manager.groupData.groups and each JunkGroup inside it, and sends every checked
 * group down one of several paths. Groups flagged cleanedByActivity are handed to the activity's
 * cleanActivityGroup. Groups flagged cleanedInBackground start a CleanRunnable on a new thread
 * after CleanPreparer.prepare. All others have their files removed by deleteGroup, which keeps the
 * listed top folders for category types 0 and 2 and removes them for other types. The context must
 * be a MireRiaActivity, since both paths and CleanCallback cast it.
 */
package mireria;

import android.content.Context;

import com.jalvovex.systemphone.repair.App;
import com.jalvovex.systemphone.repair.ui.home.mireria.ui.MireRiaActivity;

import adapter.JunkGroupAdapter;
import cleantask.CleanRunnable;
import listgroup.ItemGroup;
import model.AppJunkGroup;
import model.JunkFile;
import model.JunkGroup;
import rxcreate.CreateSource;
import rxobserver.ResultObserver;
import rxsource.EmitterTask;
import support.CleanPreparer;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class JunkCleaner {

    public final JunkGroupAdapter manager;

    public final Context context;

    public JunkCleaner(
            JunkGroupAdapter manager,
            Context context) {
        super();
        this.manager = manager;
        this.context = context;
    }

    /**
     * Deletes each JunkFile path in the group through deleteRecursively. A null or empty file list
     * does nothing, and entries with an empty path are skipped.
     */
    public static void deleteGroup(JunkGroup group, boolean self) {
        List files = group.files;
        if (files != null && files.size() > 0) {
            Iterator iterator = files.iterator();
            do {
                if (!iterator.hasNext())
                    break;
                JunkFile file = (JunkFile) iterator.next();
                if (!file.path.equals("")) {
                    String path = file.path;
                    if (path != null)
                        deleteRecursively(new File(path), self);
                }
            } while (true);
        }
    }

    /**
     * With self false, only regular files are removed, and every folder in the tree is kept but
     * emptied. With self true, folders are removed bottom-up after their contents. For example,
     * cache holding a.bin and img/b.bin: false leaves cache and cache/img empty, while true
     * removes all four. Results of delete are ignored, so an entry that cannot be deleted simply
     * remains.
     */
    public static void deleteRecursively(File file, boolean self) {
        if (file.isDirectory()) {
            String[] files = file.list();
            if (files != null && files.length > 0) {
                for (String name : files) {
                    File child = new File(file, name);
                    if (child.isDirectory()) {
                        deleteRecursively(child, self);
                    } else {
                        child.delete();
                    }
                }
            }
        } else if (file.isFile()) {
            file.delete();
        }
        if (self)
            file.delete();
    }

    public final class CleanTask
        implements EmitterTask {

        @Override
        public final void subscribe(CreateSource.Emitter emitter) {

            int i = 0;
            if (!emitter.isDisposed())
                do {
                    // The group count is re-read on each pass. The walk ends after the last
                    // category or as soon as the subscription is disposed.
                    if (i >= manager.groupData.groups.size() || emitter.isDisposed())
                        break;
                    ItemGroup category = manager.groupData.groups.get(i);
                    for (int j = 0; j < category.items.size() && !emitter.isDisposed(); j++) {
                        // Every item in a category is expected to be a JunkGroup. Only checked
                        // ones are acted on.
                        JunkGroup group = (JunkGroup) category.items.get(j);
                        if (group.isChecked()) {

                            if (group.cleanedByActivity)
                                ((MireRiaActivity) context).cleanActivityGroup();
                            else if (group.cleanedInBackground) {
                                MireRiaActivity activity = (MireRiaActivity) context;
                                CleanPreparer.prepare(activity);
                                // The runnable is stored on the activity before the thread starts.
                                // The thread may still be running when this task emits completion.
                                activity.pendingRunnable = new CleanRunnable(0, activity);
                                new Thread(activity.pendingRunnable).start();
                            } else if (((AppJunkGroup) category).type == 0
                                    || ((AppJunkGroup) category).type == 2)
                                deleteGroup(group, false);
                            else
                                deleteGroup(group, true);
                        }

                    }

                    i++;
                } while (true);
            if (!emitter.isDisposed())
                emitter.onNext(Boolean.valueOf(true));
            if (!emitter.isDisposed())
                emitter.onComplete();
        }
    }

    public final class CleanCallback
        extends ResultObserver {

        @Override
        public final void onNext(Object value) {
            Boolean finished = (Boolean) value;
        }

        @Override
        public final void onComplete() {
            ((MireRiaActivity) context).cleanFinished = true;
            int flag = App.DEFAULT_FLAG;
        }

        @Override
        public final void onError(Throwable throwable) {
        }
        
    }
}
