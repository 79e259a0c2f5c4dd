/*
 * Lists installed apps without the system flag, like AppUpdater, but gathers label, package name,
 * requested permissions, version name and APK path for each into AppDetails. onCreate collects
 * these from the package manager, sets the adapter's context and items fields directly, and
 * attaches the adapter. Each bound row shows icon and label and gets listeners for the row and its
 * open, info and uninstall buttons, each given the adapter plus the holder or the whole
 * AppDetails. A missing list view ends the activity inside onCreate.
 */
package com.jalvovex.systemphone.repair.ui.tools;

import app.billing.AdConfig;

import app.booster.DelegatingClickListener;

import app.ui.click.ActionClickListener;

import app.updater.AppInfoClickListener;
import app.updater.AppUpdateCallback;
import app.updater.ForceStopClickListener;
import app.updater.OpenAppClickListener;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.systemphone.repair.R;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class AppUpdater2 extends AppCompatActivity {

    public static final int ZERO_VALUE = 0;

    /**
     * Only label and packageName are read in this file; the other fields travel with the whole
     * object to the button listeners.
     */
    public static final class AppDetails {
        public String apkPath;
        public String label;
        public String packageName;
        public String[] permissions;
        public String versionName;
    }

    /**
     * There is no constructor, so context and items must be assigned before the adapter is
     * attached; otherwise getItemCount and onBindViewHolder throw NullPointerException.
     */
    public final class AppDetailAdapter extends RecyclerView.Adapter {
        public Context context;
        public List<AppDetails> items;

        public final class DetailViewHolder extends RecyclerView.ViewHolder {
            public Button infoButton;
            public ImageView iconView;
            public TextView labelView;
            public LinearLayout detailsLayout;
            public Button openButton;
            public Button uninstallButton;


            public DetailViewHolder(View view) {
                super(view);
            }
        }

        @Override
        public final int getItemCount() {
            return this.items.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
            final AppDetails appDetails = this.items.get(position);
            String packageName = appDetails.packageName;
            Drawable applicationIcon = null;
            try {
                PackageManager packageManager = this.context.getPackageManager();
                // The icon is looked up by package name through the adapter's context. A package
                // removed since the scan throws and leaves null, which also clears a recycled
                // holder's old icon.
                applicationIcon = packageManager.getApplicationIcon(packageName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            detailViewHolder.iconView.setImageDrawable(applicationIcon);
            detailViewHolder.labelView.setText(appDetails.label);
            // Listeners are rebuilt on every bind so each points at the current holder and
            // AppDetails; the row click gets ActionClickListener with this adapter, 1 and the
            // holder.
            detailViewHolder.itemView.setOnClickListener(new ActionClickListener(this, 1, detailViewHolder));
            detailViewHolder.openButton.setOnClickListener(new OpenAppClickListener(this, appDetails));
            detailViewHolder.infoButton.setOnClickListener(new AppInfoClickListener(this, appDetails));
            detailViewHolder.uninstallButton.setOnClickListener(new ForceStopClickListener(this, appDetails));
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // This reuses AppUpdater's row layout, so item_app_row must also hold info_button and
            // uninstall_button. A missing id yields null here and onBindViewHolder throws when
            // wiring that button.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_row, parent, false);
            DetailViewHolder detailViewHolder = new DetailViewHolder(itemView);
            detailViewHolder.iconView = itemView.findViewById(R.id.app_icon);
            detailViewHolder.labelView = itemView.findViewById(R.id.app_label);
            detailViewHolder.openButton = itemView.findViewById(R.id.action_button);
            detailViewHolder.infoButton = itemView.findViewById(R.id.info_button);
            detailViewHolder.uninstallButton = itemView.findViewById(R.id.uninstall_button);
            detailViewHolder.detailsLayout = itemView.findViewById(R.id.details_layout);
            return detailViewHolder;
        }
    }

    public RecyclerView appList;

    public void onBackButtonClick(View view) {
        onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_universal_app);
        MobileAds.a(this, new AppUpdateCallback());
        AdConfig.getInstance(this).isPurchased();
        this.appList = findViewById(R.id.app_list);
        // Without the list view there is nothing to show. A long toast is shown, then the
        // activity finishes and returns before any other setup.
        if (this.appList == null) {
            Toast.makeText(this, "Error: RecyclerView not found", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        this.appList.setLayoutManager(new LinearLayoutManager(this));
        ArrayList apps = new ArrayList();
        PackageManager packageManager = getPackageManager();
        // This uses the same filter as AppUpdater, so updated system apps, which still carry
        // FLAG_SYSTEM, are excluded too. Rows follow the package manager's order.
        for (ApplicationInfo applicationInfo : packageManager.getInstalledApplications(PackageManager.GET_META_DATA)) {
            try {
                // Skip system apps.
                if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    // GET_PERMISSIONS fills requestedPermissions. That array is null for an app
                    // requesting none, and versionName may also be null.
                    PackageInfo packageInfo = packageManager.getPackageInfo(applicationInfo.packageName, PackageManager.GET_PERMISSIONS);
                    String label = applicationInfo.loadLabel(packageManager).toString();
                    String packageName = applicationInfo.packageName;
                    String[] permissions = packageInfo.requestedPermissions;
                    String versionName = packageInfo.versionName;
                    // A second lookup without flags supplies sourceDir. If the package disappeared
                    // in between, it throws NameNotFoundException and the app is dropped like any
                    // other failed lookup.
                    String apkPath = packageManager.getApplicationInfo(packageName, 0).sourceDir;
                    AppDetails appDetails = new AppDetails();
                    appDetails.label = label;
                    appDetails.packageName = packageName;
                    appDetails.permissions = permissions;
                    appDetails.versionName = versionName;
                    appDetails.apkPath = apkPath;
                    apps.add(appDetails);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        AppDetailAdapter appDetailAdapter = new AppDetailAdapter();
        appDetailAdapter.context = this;
        appDetailAdapter.items = apps;
        this.appList.setAdapter(appDetailAdapter);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            toolbar.setTitle(getString(R.string.updater));
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
        }
        // The up arrow here goes to DelegatingClickListener with this activity and 1, not to
        // onBackButtonClick.
        toolbar.setNavigationOnClickListener(new DelegatingClickListener(this, 1));
    }
}
