/*
 * Home screen fragment that shows RAM and storage usage as percentages, bars and formatted sizes,
 * and opens one of five screens from its buttons. The constructor registers permissionLauncher
 * with a CallbackAdapter, onCreate initializes MobileAds, and onCreateView reads the memory and
 * storage figures once, so they are not refreshed until the view is rebuilt. Storage permission
 * flows through two paths. On request 100, a denied write with a granted read escalates to the
 * all-files access screen through the launcher. Request 1002 sets storagePermissionGranted when
 * the write permission is held, and onResume clears the flag again.
 */
package app.booster;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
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

import com.jalvovex.systemphone.repair.App;
import com.jalvovex.systemphone.repair.ui.home.FastRepairActivity;
import com.jalvovex.systemphone.repair.ui.home.FastRepairJunkActivity;
import com.jalvovex.systemphone.repair.ui.home.RepairActivity;
import com.jalvovex.systemphone.repair.ui.home.information.InfoMobile;
import com.jalvovex.systemphone.repair.ui.home.networkinfo.SpeedTestActivity;
import com.google.android.gms.ads.MobileAds;

import app.billing.AdConfig;
import app.util.MemoryStats;

import java.text.DecimalFormat;
import java.util.Date;

public class HomeFragment extends Fragment
        implements
        View.OnClickListener {

    public View rootView;
    public ActivityManager activityManager;
    public FragmentActivity activity;
    /**
     * Set only by afterStoragePermissionGranted and cleared on every onResume.
     */
    public boolean storagePermissionGranted;
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult to be
     * called before the fragment is created; registering later throws IllegalStateException.
     */
    public final ActivityResultLauncher<Intent> permissionLauncher;

    public HomeFragment() {
        // Required empty public constructor
        new Date().getTime();
        storagePermissionGranted = false;
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // The launcher's result is handled by CallbackAdapter.onActivityResult, which checks
        // all-files access on API 30 and up.
        permissionLauncher = registerForActivityResult(
                contract,
                new CallbackAdapter(this)
        );
    }

    /**
     * Only ever moves the flag from false to true, so repeated grants change nothing.
     */
    private void afterStoragePermissionGranted() {
        if (!storagePermissionGranted) {
            storagePermissionGranted = true;
        }
    }


    /**
     * Picks the unit from the base-1024 logarithm, divides by that power of 1024 and keeps at most
     * one decimal with digit grouping. For example, 1536 gives digitGroups 1 and "1.5 KB", and
     * 3221225472 gives 3 and "3 GB". Zero or negative sizes return "0" with no unit.
     */
    public static String formatSize(long size) {
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }


    /**
     * This deprecated callback receives only results of requests started with
     * startActivityForResult; results of permissionLauncher go to CallbackAdapter instead.
     */
    @Override
    @SuppressWarnings("deprecation")
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1002 only records a grant of WRITE_EXTERNAL_STORAGE; a denial leaves the flag as
        // it is, and a detached fragment with no context throws IllegalArgumentException.
        if (requestCode == 1002) {
            Context context = getContext();
            String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
            if (context == null) {
                throw new IllegalArgumentException("Can't check permissions for null context");
            } else {
                String permission = permissions[0];
                int permissionResult = ContextCompat.checkSelfPermission(context, permission);
                if (permissionResult == PackageManager.PERMISSION_GRANTED) {
                    this.afterStoragePermissionGranted();
                }

            }

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every fragment creation, with a listener that ignores the initialization status.
        MobileAds.a(this.requireContext(), new EmptyInitializationListener());
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(2131558520, container,
                false);
        int initMarker = App.DEFAULT_FLAG;
        this.activity = this.getActivity();

        ProgressBar memoryBar = rootView.
                findViewById(2131362491);
        TextView memoryUsedText = rootView.
                findViewById(2131362649);
        TextView memoryAvailText = rootView.
                findViewById(2131361917);
        TextView memoryTotalText = rootView.
                findViewById(2131362726);

        TextView memoryPercentText = rootView.
                findViewById(2131362806);

        if (this.getContext() != null) {
            activityManager = (ActivityManager) this.requireContext().getSystemService(Context.ACTIVITY_SERVICE);
        }
        // totalMem and availMem are byte counts, so formatSize turns them straight into readable
        // text.
        ActivityManager.MemoryInfo totalInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(totalInfo);
        long totalRAM = totalInfo.totalMem;
        memoryTotalText.setText(this.getString(2131952275) + " : " + formatSize(totalRAM));


        if (this.getContext() != null) {
            activityManager = (ActivityManager) this.requireContext().getSystemService(Context.ACTIVITY_SERVICE);
        }
        ActivityManager.MemoryInfo availInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(availInfo);
        long availMemory = availInfo.availMem;
        memoryAvailText.setText(this.getString(2131951673) + " : " + formatSize(availMemory));

        long usedMemory = totalRAM - availMemory;
        memoryUsedText.setText(this.getString(2131952298) + " : " + formatSize(usedMemory));

        // Multiplying before dividing keeps integer precision, and the result is truncated. For
        // example, 8,000,000,000 total and 3,000,000,000 available give 5,000,000,000 used and 62
        // percent.
        int memoryPercent = (int) ((usedMemory * 100) / totalRAM);
        memoryBar.setProgress(memoryPercent);
        memoryPercentText.setText(memoryPercent + "%");

        ProgressBar storageBar = rootView.
                findViewById(2131362488);
        TextView storageUsedText = rootView.
                findViewById(2131362814);
        TextView storagePercentText = rootView.
                findViewById(2131362815);

        // Storage figures come from MemoryStats and use the same truncating percentage as memory.
        long totalStorage = MemoryStats.getTotalStorage();
        long availStorage = MemoryStats.getAvailableStorage();
        long usedStorage = totalStorage - availStorage;
        int storagePercent = (int) ((usedStorage * 100) / totalStorage);
        storageBar.setProgress(storagePercent);
        storagePercentText.setText(storagePercent + "%");
        // Unlike the memory text, the storage line shows the total and available sizes, separated
        // by tabs, rather than the used size.
        storageUsedText.setText(this.getString(2131952274) + "\t" + formatSize(totalStorage) + ",\t" + this.getString(2131951851) + "\t" + formatSize(availStorage));

        // All five buttons share this fragment as listener; onClick tells them apart by view ID.
        View repairButton = rootView.
                findViewById(2131362540);
        repairButton.setOnClickListener(this);

        View fastRepairButton = rootView.
                findViewById(2131362543);
        fastRepairButton.setOnClickListener(this);

        View speedTestButton = rootView.
                findViewById(2131362548);
        speedTestButton.setOnClickListener(this);

        View infoButton = rootView.
                findViewById(2131362381);
        infoButton.setOnClickListener(this);

        View junkCleanButton = rootView.
                findViewById(2131362530);
        junkCleanButton.setOnClickListener(this);

        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults follows the order requested below, write then read. The escalation runs
        // only when write is denied and read is granted; any other combination does nothing.
        if (requestCode == 100 && grantResults.length > 0) {
            boolean writeAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean readAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (!writeAccepted && readAccepted) {
                ActivityResultLauncher<Intent> launcher = this.permissionLauncher;
                // On API 30 and up, the all-files access settings screen is opened through
                // permissionLauncher, whose result goes to CallbackAdapter.onActivityResult. Older
                // versions request both permissions again under code 100, which brings the answer
                // back here.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {


                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                        Uri uri = Uri.fromParts("package", this.getActivity().getPackageName(), null);
                        intent.setData(uri);
                        launcher.launch(intent);
                    } catch (Exception e) {
                        // If opening the screen for this package throws, it is retried without the
                        // package URI.
                        Intent intent = new Intent();
                        intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                        launcher.launch(intent);
                    }

                } else {
                    ActivityCompat.requestPermissions(this.getActivity(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                }
            }

        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Any grant recorded before this resume is discarded, so the flag starts false each time
        // the fragment returns to the foreground.
        storagePermissionGranted = false;
    }


    @Override
    public void onClick(View view) {
        Context context;
        Intent intent;
        // Each case starts the activity for its button; IDs not listed are ignored.
        switch (view.getId()) {
            case 2131362540:
                context = this.getActivity();
                intent = new Intent(context, RepairActivity.class);
                this.startActivity(intent);
                break;
            case 2131362543:
                context = this.getActivity();
                intent = new Intent(context, FastRepairActivity.class);
                this.startActivity(intent);
                break;
            case 2131362548:
                context = this.getContext();
                AdConfig config = AdConfig.getInstance(context);
                // isAdFree is queried, but both results start SpeedTestActivity the same way.
                if (config.isAdFree()) {
                    context = this.getActivity();
                    intent = new Intent(context, SpeedTestActivity.class);
                    this.startActivity(intent);
                } else {
                    context = this.getActivity();
                    intent = new Intent(context, SpeedTestActivity.class);
                    this.startActivity(intent);
                }
                break;
            case 2131362381:
                context = this.getActivity();
                intent = new Intent(context, InfoMobile.class);
                this.startActivity(intent);
                break;
            case 2131362530:
                // The junk clean button uses the activity stored in onCreateView rather than calling
                // getActivity() again.
                context = this.activity;
                intent = new Intent(context, FastRepairJunkActivity.class);
                this.startActivity(intent);
                break;
            default:
                break;
        }
    }

}
