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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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

import v0.k_2;
import v0.l_2;
import v0.s_2;

import app.util.MemoryStats;

/**
 * The professional (tools) tab. Every tool tile registered in M() is handled by onClick, which
 * switches on the view id.
 */
public class ProfessionalFragment extends l_2 implements View.OnClickListener {
    /**
     * Stops MireRiaActivity from being started twice. It is set on launch and cleared in T().
     */
    public boolean junkstartclean;
    public final k_2 requestMultiplePermissions;
    public s_2 mActivity;
    public View root;

    public ProfessionalFragment() {
        new Date().getTime();
        this.junkstartclean = false;
        l.c_2 contract = new l.c_2();
        // The launcher is created once per fragment. S() reuses it to open the all-files-access
        // settings screen.
        this.requestMultiplePermissions = (k_2) a0(new com.facebook.internal.e_2(3, this), contract);
    }

    /**
     * Starts the junk cleaner only if it has not been started since junkstartclean was last
     * cleared.
     */
    private void afterStoragePermissionGranted() {
        if (!this.junkstartclean) {
            this.junkstartclean = true;
            j0(new Intent(this.mActivity, MireRiaActivity.class));
        }
    }

    @Override
    public void onClick(View v) {

        // Each case id must match a view wired up in M(). Any other id does nothing.
        switch (v.getId()) {
            case 2131362381:
                j0(new Intent(s(), InfoMobile.class));
                TransitionHelper.applyTransition(s());
                break;
            case 2131362530:
                j0(new Intent(this.mActivity, MireRiaActivity.class));
                break;
            case 2131362531:
                Context context = mActivity;
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                Objects.requireNonNull(appOpsManager);
                // With usage access granted the junk cleaner opens directly, otherwise a dialog is shown
                if (appOpsManager.checkOpNoThrow("android:get_usage_stats", Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED) {
                    // While the flag is set, another tap does nothing.
                    if (!this.junkstartclean) {
                        this.junkstartclean = true;
                        j0(new Intent(this.mActivity, MireRiaActivity.class));
                        return;
                    }
                    return;
                }
                // A failure to show the dialog is only logged, so the tap cannot crash the screen.
                try {
                    UsageAccessDialog usageAccessDialog = new UsageAccessDialog();
                    s_2 activity = s();
                    Objects.requireNonNull(activity);
                    usageAccessDialog.show(activity.getSupportFragmentManager(), usageAccessDialog.getTag());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 2131362542:
                j0(new Intent(s(), FastRepairJunkActivity.class));
                break;
            case 2131362545:
                j0(new Intent(s(), AppManagerActivity.class));
                break;
            case 2131362546:
                if (AdConfig.getInstance(v()).isEnabled()) {
                    j0(new Intent(s(), EmptyFolder.class));
                    return;
                }else{
                    j0(new Intent(s(), EmptyFolder.class));
                    return;
                }
            case 2131362547:
                j0(new Intent(s(), NetworkInfoActivity.class));
                TransitionHelper.applyTransition(s());
                break;
            case 2131362549:
                j0(new Intent(s(), AppUpdater.class));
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
        if (bytes <= 0) {
            return "0";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unitIndex = (int) (Math.log10(bytes) / Math.log10(1024.0d));
        return new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024.0d, unitIndex)) + " " + units[unitIndex];
    }


    @Override
    public final void J(int requestCode, int resultCode, Intent data) {
        super.J(requestCode, resultCode, data);
        // Only request code 1002 is handled here. A granted write permission continues to the
        // junk cleaner.
        if (requestCode == 1002) {
            Context context = v();
            // Throws instead of returning quietly when the fragment has no context.
            if (context == null) {
                throw new IllegalArgumentException("Can't check permissions for null context");
            }
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                afterStoragePermissionGranted();
            }
        }
    }

    @Override
    public final void L(Bundle savedInstanceState) {
        super.L(savedInstanceState);
        BaseBundle arguments = this.H;
        if (arguments != null) {
            arguments.getString("param1");
            this.H.getString("param2");
        }
    }


    @Override
    public final View M(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // RAM figures are read once when the view is created and are not refreshed afterwards.
        this.root = inflater.inflate(2131558524, container, false);
        this.mActivity = s();
        View root = this.root;
        ProgressBar mPrgRam = root.findViewById(2131362488);
        TextView mTxtRamTotal = root.findViewById(2131362814);
        TextView mTxtRamPer = root.findViewById(2131362815);
        long total = MemoryStats.getTotalMemory();
        long free = MemoryStats.getAvailableMemory();
        long used = total - free;
        // Uses double math so the long value cannot overflow before the division. For example,
        // total 8e9 and free 2e9 give used 6e9, which is 75%.
        int mTotalPercentage = (int) (used * 100.0 / total);

        mPrgRam.setProgress(mTotalPercentage);
        mTxtRamPer.setText(mTotalPercentage + "%");
        mTxtRamTotal.setText(B(2131952274) + "\t" + formatSize(total)+",\t"+B(2131951851)+"\t"+formatSize(free));

        // Every id registered here needs a matching case in onClick.
        root.findViewById(2131362381).setOnClickListener(this);
        root.findViewById(2131362530).setOnClickListener(this);
        root.findViewById(2131362531).setOnClickListener(this);
        root.findViewById(2131362547).setOnClickListener(this);
        root.findViewById(2131362546).setOnClickListener(this);
        root.findViewById(2131362542).setOnClickListener(this);
        root.findViewById(2131362549).setOnClickListener(this);
        root.findViewById(2131362545).setOnClickListener(this);
        return root;
    }

    @Override
    public final void N() {
        this.g0 = true;
    }


    @Override
    public final void S(int requestCode, String[] permissions, int[] grantResults) {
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
                        intent.setData(Uri.fromParts("package", s().getPackageName(), null));
                        this.requestMultiplePermissions.a(intent);
                        return;
                    } catch (Exception e) {
                        // If the package-specific screen cannot be opened, this falls back to the
                        // general all-files-access screen.
                        Intent intent2 = new Intent();
                        intent2.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                        this.requestMultiplePermissions.a(intent2);
                        return;
                    }
                }
                // Below API 30 the runtime prompt is shown again with code 100, so its result
                // comes back to this method.
                ActivityCompat.requestPermissions(s(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
            }
        }
    }


    @Override
    public final void T() {
        // Clearing the flag here lets the junk cleaner be launched again afterwards.
        this.g0 = true;
        this.junkstartclean = false;
    }


}
