/*
 * Bundles small deferred actions behind one Runnable so they can be posted to a thread or handler
 * and run later. The action code fixed at construction selects what run does. The cases cover
 * copying a progress value into a bar, syncing a dropdown's end icon with its popup, and scanning
 * for empty folders before handing off to the UI thread. Others submit a queued job or persist a
 * string list to SharedPreferences.
 */
package app.booster;

import android.content.SharedPreferences;

import com.jalvovex.systemphone.repair.ui.home.RepairActivity;
import com.jalvovex.systemphone.repair.ui.home.ProgressThread;
import com.jalvovex.systemphone.repair.ui.home.emptyfiles.EmptyFolder;

import java.io.File;

import engine.DefaultJobQueue;
import engine.JobQueue;
import engine.TaskRunner;
import results.CallResult;
import runnables.UiRunnable;
import storage.PreferenceQueue;
import textfield.DropdownMenuDelegate;
import web.WebController;

/**
 * Runs one deferred action chosen by action; target must have the type that case casts it to,
 * or run throws ClassCastException.
 */
public final class DeferredTask
implements Runnable
{
    public final int action;
    public final Object target;

    public DeferredTask(int action, Object target)
    {
        this.action = action;
        this.target = target;
    }

    public DeferredTask(WebController.PendingCall pendingCall, CallResult callResult) {
        this.action = 3;
        this.target = pendingCall;
    }

    @Override
    public final void run()
    {
        switch (this.action)
        {
            case 0:
                RepairActivity repairActivity = ((ProgressThread)this.target).handler.activity;
                // Copies the activity's current progress value into progressBar3.
                repairActivity.progressBar3.setProgress(repairActivity.progress);
                break;
            case 1:
                DropdownMenuDelegate popupDelegate = (DropdownMenuDelegate)this.target;
                boolean popupShowing = popupDelegate.autoCompleteTextView.isPopupShowing();
                // The end icon's checked state and the dirty flag both mirror whether the dropdown
                // popup is showing at this moment.
                popupDelegate.setEndIconChecked(popupShowing);
                popupDelegate.dropdownPopupDirty = popupShowing;
                break;
            case 2:
                String rootPath = EmptyFolder.rootPath;
                final EmptyFolder emptyFolder = (EmptyFolder) this.target;
                File rootDir = new File(EmptyFolder.rootPath);
                // Walks the tree under EmptyFolder.rootPath on the current thread, then posts
                // UiRunnable action 2 so the UI step runs on the UI thread only after the walk
                // completes.
                emptyFolder.collectEmptyDirectories(rootDir);
                emptyFolder.runOnUiThread(new UiRunnable(2, emptyFolder));
                break;
            case 3:
                throw null;
            case 4:
                final androidx.work.impl.background.systemalarm.c_2 executor = (androidx.work.impl.background.systemalarm.c_2) this.target;
                androidx.work.impl.background.systemalarm.c_2.c(executor);
                break;
            case 5:
                final TaskRunner.Trigger trigger = (TaskRunner.Trigger)this.target;
                // A new Job is created as an inner instance of the trigger's outer TaskRunner and
                // submitted to that runner's queue, which must be a DefaultJobQueue for the cast
                // to hold.
                final TaskRunner.Job job = trigger.outer.new Job();
                JobQueue queue = trigger.outer.queue;
                ((DefaultJobQueue)queue).submit(job);
                break;
            default:
                final PreferenceQueue store = (PreferenceQueue) this.target;
                // Locking items keeps the list from changing while it is joined, so the stored
                // string reflects one consistent snapshot.
                synchronized(store.items)
                {
                    SharedPreferences.Editor editor = store.preferences.edit();
                    // every item is followed by the separator, the last one included
                    StringBuilder builder = new StringBuilder();
                    for (String item : store.items) {
                        builder.append(item);
                        builder.append(store.separator);
                    }
                    // For items a and b with separator "," the stored value is "a,b,"; commit
                    // writes synchronously before the lock is released.
                    editor.putString(store.key, builder.toString()).commit();
                }
                break;
        }
    }
}
