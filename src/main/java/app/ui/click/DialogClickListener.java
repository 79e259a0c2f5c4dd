/*
 * View click listener for three screens, chosen by kind. Kind 0 shows a dialog with the crash
 * details from the error screen and attaches DialogActionListener kind 0, which copies those same
 * details to the clipboard. Kind 1 deletes the selected junk files in EmptyFolder, then updates
 * its list, status text and delete button. Every other kind hands the click to InfoMobile.
 */
package app.ui.click;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import alert.AlertController;
import androidx.appcompat.app.b_2;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import app.crash.CrashHandler;
import filelist.FileEntry;
import app.util.OrderComparator;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.home.emptyfiles.EmptyFolder;
import com.jalvovex.systemphone.repair.ui.home.information.InfoMobile;
import com.developer.crashx.activity.DefaultErrorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The activity target is cast, per kind, to the screen that action belongs to.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity target;

    public DialogClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity target = this.target;
        switch (this.kind) {
            case 0:
                int errorId = DefaultErrorActivity.DEFAULT_STATE;
                DefaultErrorActivity activity = (DefaultErrorActivity) target;
                activity.getClass();
                // The dialog is filled with the error message, the crash details text, two button
                // labels and the copy listener before builder.a() creates it.
                b_2.a_2 builder = new b_2.a_2(activity);
                AlertController.b_2 params = builder.a;
                params.d = params.a.getText(R.string.dialog_error_message);
                // The details are read from the intent that started the error activity.
                String crashDetails = CrashHandler.getErrorDetails(activity, activity.getIntent());
                params.f = crashDetails;
                params.g = params.a.getText(R.string.dialog_error_copy_button);
                params.h = null;
                DialogActionListener listener = new DialogActionListener(activity, 0);
                params.k = params.a.getText(R.string.dialog_error_positive_button);
                params.l = listener;
                b_2 dialog = builder.a();
                dialog.show();
                // The message view is looked up only after show(), once the dialog's views exist.
                // If it is not found, the text keeps its default size.
                TextView detailLabel = dialog.findViewById(android.R.id.message);
                if (detailLabel != null) {
                    // Pixels, matching the dimension value.
                    detailLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.error_activity_trace_size));
                }
                return;
            case 1:
                EmptyFolder folder = (EmptyFolder) target;
                String rootPath = EmptyFolder.rootPath;
                folder.getClass();
                // Each item in selectedPaths is read as an Integer position into entries. They are
                // copied so that sorting here leaves the folder's own selection unchanged.
                List indices = new ArrayList(folder.selectedPaths);
                // Each successful removal shifts later entries down one place, so the visit order
                // set by OrderComparator decides whether the remaining positions still point at
                // the intended files.
                indices.sort(new OrderComparator(1));
                int deletedCount = 0;
                Iterator it = indices.iterator();
                while (it.hasNext()) {
                    int index = ((Integer) it.next()).intValue();
                    // Positions outside the current list are skipped rather than throwing.
                    if (index >= 0 && index < folder.entries.size()) {
                        FileEntry file = folder.entries.get(index);
                        // An entry leaves the list only when File.delete succeeds, so a failed
                        // delete keeps its row. Because index is an int, remove drops by position,
                        // not by object.
                        if (new File(file.path).delete()) {
                            deletedCount++;
                            folder.entries.remove(index);
                        }
                    }
                }
                // The selection is cleared even when some deletes failed.
                folder.selectedPaths.clear();
                folder.adapter.notifyDataSetChanged();
                // Example: with 5 entries and 3 successful deletes, 2 remain, so the status text
                // shows junk_found_count with 2. At 0 the list is hidden and no_junk_found is
                // shown instead.
                if (folder.entries.isEmpty()) {
                    folder.recyclerView.setVisibility(View.GONE);
                    folder.statusText.setText(R.string.no_junk_found);
                } else {
                    folder.statusText.setText(folder.getString(R.string.junk_found_count, Integer.valueOf(folder.entries.size())));
                }
                // The delete button is hidden after every deletion pass, whatever the outcome.
                folder.deleteButton.setVisibility(View.GONE);
                // The count includes only files actually deleted.
                Toast.makeText(folder, folder.getString(R.string.deleted_count, Integer.valueOf(deletedCount)), Toast.LENGTH_SHORT).show();
                return;
            default:
                InfoMobile infoMobile = (InfoMobile) target;
                int defaultState = InfoMobile.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(infoMobile, "this$0");
                // infoMobile is null-checked first, then decides what to do from the clicked view.
                infoMobile.onViewClicked(view);
        }
    }
}
