/*
 * Shows the device's RAM use and a grid of tool tiles, and starts the matching activity when a
 * tile is tapped. The junk cleaner tile checks usage access first. The junkstartclean flag is set
 * on launch and cleared in onResume, so a repeated tap or a late permission result cannot stack a
 * second cleaner. Storage permission answers arrive in onRequestPermissionsResult and
 * onActivityResult. On API 30 and above, a missing write grant is sent to the all-files-access
 * settings through the launcher registered in the constructor.
 */
package professional;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import K1.AdConfig;

import b5.TransitionHelper;

import com.jalvovex.systemphone.repair.ui.home.FastRepairJunkActivity;
import com.jalvovex.systemphone.repair.ui.home.appmanager.ui.AppManagerActivity;
import com.jalvovex.systemphone.repair.ui.home.emptyfiles.EmptyFolder;
import com.jalvovex.systemphone.repair.ui.home.information.InfoMobile;
import com.jalvovex.systemphone.repair.ui.home.mireria.ui.MireRiaActivity;
import com.jalvovex.systemphone.repair.ui.home.networkinfo.NetworkInfoActivity;
import com.jalvovex.systemphone.repair.ui.tools.AppUpdater;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.Objects;

import app.util.MemoryStats;

/**
 * The professional (tools) tab. Every tool tile registered in onCreateView is handled by
 * onClick, which switches on the view id.
 */
public class ProfessionalFragment extends Fragment implements View.OnClickListener {
    /**
     * Stops MireRiaActivity from being started twice. It is set on launch and cleared in
     * onResume().
     */
    public boolean junkstartclean;
    /**
     * Registered in the constructor because registerForActivityResult has to be called before the
     * fragment is created.
     */
    public final ActivityResultLauncher<Intent> requestMultiplePermissions;
    /**
     * Set in onCreateView from getActivity(), so it stays null until the view exists; the click
     * and launch code use it as the Intent context.
     */
    public FragmentActivity mActivity;
    /**
     * Inflated layout kept after onCreateView; that method reads the RAM views and tiles through a
     * local copy of it.
     */
    public View root;

    public ProfessionalFragment() {
        new Date().getTime();
        this.junkstartclean = false;
        // StartActivityForResult launches the given Intent as is and hands the result code and
        // data to the callback.
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // The launcher is created once per fragment. onRequestPermissionsResult reuses it to open
        // the all-files-access settings screen.
        this.requestMultiplePermissions = registerForActivityResult(contract, new com.facebook.internal.e_2(3, this));
    }

    /**
     * Starts the junk cleaner only if it has not been started since junkstartclean was last
     * cleared.
     */
    private void afterStoragePermissionGranted() {
        // For example, a permission result that arrives just after a tap already launched the
        // cleaner finds the flag set and does nothing.
        if (!this.junkstartclean) {
            this.junkstartclean = true;
            startActivity(new Intent(this.mActivity, MireRiaActivity.class));
        }
    }

    @Override
    public void onClick(View v) {

        // Each case id must match a view wired up in onCreateView. Any other id does nothing.
        switch (v.getId()) {
            case 2131362381:
                startActivity(new Intent(getActivity(), InfoMobile.class));
                TransitionHelper.applyTransition(getActivity());
                break;
            case 2131362530:
                // This tile starts MireRiaActivity directly, without the usage access check or the
                // flag that the next tile uses.
                startActivity(new Intent(this.mActivity, MireRiaActivity.class));
                break;
            case 2131362531:
                // Clicks only come from views created in onCreateView, so mActivity has been set
                // by the time this runs.
                Context context = mActivity;
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                // requireNonNull fails at once with a NullPointerException if the AppOps service
                // is missing. checkOpNoThrow returns a mode instead of throwing, and only
                // MODE_ALLOWED opens the cleaner; MODE_DEFAULT or MODE_IGNORED lead to the dialog.
                Objects.requireNonNull(appOpsManager);
                // With usage access granted the junk cleaner opens directly, otherwise a dialog is shown
                if (appOpsManager.checkOpNoThrow("android:get_usage_stats", Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED) {
                    // While the flag is set, another tap does nothing.
                    if (!this.junkstartclean) {
                        this.junkstartclean = true;
                        startActivity(new Intent(this.mActivity, MireRiaActivity.class));
                        return;
                    }
                    return;
                }
                // A failure to show the dialog is only logged, so the tap cannot crash the screen.
                try {
                    UsageAccessDialog usageAccessDialog = new UsageAccessDialog();
                    FragmentActivity activity = getActivity();
                    // If the fragment is detached, requireNonNull throws inside the try, so that
                    // case is only printed.
                    Objects.requireNonNull(activity);
                    usageAccessDialog.show(activity.getSupportFragmentManager(), usageAccessDialog.getTag());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 2131362542:
                startActivity(new Intent(getActivity(), FastRepairJunkActivity.class));
                break;
            case 2131362545:
                startActivity(new Intent(getActivity(), AppManagerActivity.class));
                break;
            case 2131362546:
                if (AdConfig.getInstance(getContext()).isEnabled()) {
                    startActivity(new Intent(getActivity(), EmptyFolder.class));
                    return;
                }else{
                    startActivity(new Intent(getActivity(), EmptyFolder.class));
                    return;
                }
            case 2131362547:
                startActivity(new Intent(getActivity(), NetworkInfoActivity.class));
                TransitionHelper.applyTransition(getActivity());
                break;
            case 2131362549:
                startActivity(new Intent(getActivity(), AppUpdater.class));
                break;
            default:
                break;
        }
    }

    /**
     * Returns "0" for zero or negative input. For example, 1536 gives unit index 1 and is shown as
     * "1.5 KB".
     */
    public static String formatSize(long bytes) {
        // Zero and negative sizes return before the logarithm, because log10 of them is negative
        // infinity or NaN.
        if (bytes <= 0) {
            return "0";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // The int cast floors the size's logarithm to base 1024; for 5,000,000 bytes that is 2.22,
        // which gives index 2 and the unit MB.
        int unitIndex = (int) (Math.log10(bytes) / Math.log10(1024.0d));
        // "#,##0.#" keeps at most one decimal and groups thousands in the default locale, so
        // 5,000,000 bytes print as "4.8 MB" and 1023 bytes as "1,023 B".
        return new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024.0d, unitIndex)) + " " + units[unitIndex];
    }


    @Override
    @SuppressWarnings("deprecation")
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1002 is handled here. A granted write permission continues to the
        // junk cleaner.
        if (requestCode == 1002) {
            // getContext() is null when the fragment is not attached to its host.
            Context context = getContext();
            // Throws instead of returning quietly when the fragment has no context.
            if (context == null) {
                throw new IllegalArgumentException("Can't check permissions for null context");
            }
            // Only a granted write permission continues; a denial returns and nothing is shown.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                afterStoragePermissionGranted();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            getArguments().getString("param2");
        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // RAM figures are read once when the view is created and are not refreshed afterwards.
        this.root = inflater.inflate(2131558524, container, false);
        this.mActivity = getActivity();
        View root = this.root;
        ProgressBar mPrgRam = root.findViewById(2131362488);
        TextView mTxtRamTotal = root.findViewById(2131362814);
        TextView mTxtRamPer = root.findViewById(2131362815);
        // formatSize treats both figures as bytes, and used is derived from them rather than read.
        long total = MemoryStats.getTotalMemory();
        long free = MemoryStats.getAvailableMemory();
        long used = total - free;
        // Uses double math so the long value cannot overflow before the division. For example,
        // total 8e9 and free 2e9 give used 6e9, which is 75%.
        int mTotalPercentage = (int) (used * 100.0 / total);

        mPrgRam.setProgress(mTotalPercentage);
        mTxtRamPer.setText(mTotalPercentage + "%");
        // Builds one line with tabs between the parts: a label and the formatted total, a comma,
        // then a second label and the formatted free size. For example, 8 GiB total and 2 GiB free
        // show as 8 GB and 2 GB.
        mTxtRamTotal.setText(getString(2131952274) + "\t" + formatSize(total)+",\t"+getString(2131951851)+"\t"+formatSize(free));

        // Every id registered here needs a matching case in onClick.
        root.findViewById(2131362381).setOnClickListener(this);
        root.findViewById(2131362530).setOnClickListener(this);
        root.findViewById(2131362531).setOnClickListener(this);
        root.findViewById(2131362547).setOnClickListener(this);
        root.findViewById(2131362546).setOnClickListener(this);
        root.findViewById(2131362542).setOnClickListener(this);
        root.findViewById(2131362549).setOnClickListener(this);
        root.findViewById(2131362545).setOnClickListener(this);
        // Returns the same view that root holds, so later code can reach the tiles through that
        // field.
        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }


    @Override
    @SuppressWarnings("deprecation")
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 100 matches the request made below. grantResults[0] is the write permission
        // and grantResults[1] is the read permission, in the same order as that request.
        if (requestCode == 100 && grantResults.length > 0) {
            boolean writeGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean readGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            // First permission denied while the second was granted
            if (!writeGranted && readGranted) {
                // On API 30 and above, write access is granted through the all-files-access
                // settings screen instead of a runtime prompt.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                        // The package Uri opens the settings screen at this app's own toggle
                        // rather than at the list of all apps.
                        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                        // The settings screen's result returns through the launcher's callback,
                        // not through onActivityResult, so request code 1002 plays no part here.
                        this.requestMultiplePermissions.launch(intent);
                        return;
                    } catch (Exception e) {
                        // If the package-specific screen cannot be opened, this falls back to the
                        // general all-files-access screen.
                        Intent intent2 = new Intent();
                        intent2.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                        // Without a data Uri, the user picks the app from the general
                        // all-files-access list.
                        this.requestMultiplePermissions.launch(intent2);
                        return;
                    }
                }
                // Below API 30 the runtime prompt is shown again with code 100, so its result
                // comes back to this method.
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
            }
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Clearing the flag here lets the junk cleaner be launched again afterwards.
        this.junkstartclean = false;
    }


}
