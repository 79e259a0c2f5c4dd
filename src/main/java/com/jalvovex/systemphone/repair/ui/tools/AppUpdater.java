package com.jalvovex.systemphone.repair.ui.tools;

import app.ads.AdInitListener;

import app.booster.InterstitialAdCallback;

import app.billing.AdConfig;

import app.config.ConfigFetchListener;

import app.updater.UpdateRowClickListener;

import l4.f_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.systemphone.repair.R;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class AppUpdater extends AppCompatActivity {
    public RecyclerView appList;
    public static final int ZERO_VALUE = 0;

    /**
     * Label and package name for one row; packageName drives both the icon lookup and the store
     * link.
     */
    public static final class AppInfo {
        public String label;
        public String packageName;
    }

    public final class AppAdapter extends RecyclerView.Adapter {
        public final Context context;

        /**
         * -1 matches no position, so every action button starts hidden; only the row whose
         * position equals this value shows it.
         */
        public int selectedPosition = -1;
        public final List<AppInfo> apps;

        public final class AppViewHolder extends RecyclerView.ViewHolder {
            public Button actionButton;

            public View divider;
            public ImageView iconView;

            public TextView labelView;

            public AppViewHolder(View view) {
                super(view);
            }
        }

        public AppAdapter(Context context, ArrayList apps) {
            this.context = context;
            // The list is kept by reference, not copied, so any later change to it reaches the
            // view only after a RecyclerView notify call.
            this.apps = apps;
        }

        @Override
        public final int getItemCount() {
            return this.apps.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            AppViewHolder viewHolder = (AppViewHolder) holder;
            final AppInfo appInfo = this.apps.get(position);
            String packageName = appInfo.packageName;
            Drawable icon = null;
            try {
                // The package manager is reached through appList's context, so appList must
                // already be set when rows bind. An app removed since the list was built throws
                // NameNotFoundException and leaves icon null.
                PackageManager packageManager = AppUpdater.this.appList.getContext().getPackageManager();
                icon = packageManager.getApplicationIcon(packageManager.getApplicationInfo(packageName, 0));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Setting null for a missing icon also clears whatever icon the recycled holder showed
            // for its previous item.
            viewHolder.iconView.setImageDrawable(icon);
            viewHolder.labelView.setText(appInfo.label);
            // Holders are reused, so visibility must be set on every bind.
            viewHolder.actionButton.setVisibility(this.selectedPosition == position ? View.VISIBLE : View.GONE);
            // Listeners are created on every bind so they refer to this holder and this position's
            // AppInfo rather than the holder's previous item.
            viewHolder.itemView.setOnClickListener(new UpdateRowClickListener(this, viewHolder));
            viewHolder.actionButton.setOnClickListener(new UpdateButtonClickListener(this, appInfo));
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself; passing parent still
            // gives the row its layout params.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_row, parent, false);
            AppViewHolder viewHolder = new AppViewHolder(itemView);
            viewHolder.iconView = itemView.findViewById(R.id.app_icon);
            viewHolder.labelView = itemView.findViewById(R.id.app_label);
            viewHolder.actionButton = itemView.findViewById(R.id.action_button);
            viewHolder.divider = itemView.findViewById(R.id.divider);
            return viewHolder;
        }
    }

    /**
     * The selected row's action button: opens the store page of that app.
     */
    public static final class UpdateButtonClickListener implements View.OnClickListener {
        public final AppAdapter adapter;
        public final AppInfo appInfo;

        public UpdateButtonClickListener(AppAdapter adapter, AppInfo appInfo) {
            this.adapter = adapter;
            this.appInfo = appInfo;
        }

        @Override
        public final void onClick(View view) {
            adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appInfo.packageName)));
        }
    }

    /**
     * onBackPressed runs first and already calls finish. For a user without a purchase, the method
     * then returns without the later finish, either after logging a missing ad unit id or after
     * handing it to x4.a_2.b with an empty request and InterstitialAdCallback.
     */
    public void onBackButtonClick(View view) {
        onBackPressed();
        AdConfig adConfig = AdConfig.getInstance(this);
        if (!adConfig.isPurchased()) {
            String adUnitId = adConfig.adUnitId;
            if (adUnitId == null || adUnitId.isEmpty()) {
                Log.e("AdError", "Ad Unit ID is null or empty");
                return;
            } else {
                f_2.a_2 requestBuilder = new f_2.a_2();
                x4.a_2.b(this, adUnitId, new f_2(requestBuilder), new InterstitialAdCallback(this, 2));
                return;
            }
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_universal_app);
        // Ad and config setup happens only for users without a purchase; ConfigFetchListener
        // receives this activity and adConfig.
        if (!AdConfig.getInstance(this).isPurchased()) {
            AdConfig adConfig = AdConfig.getInstance(this);
            MobileAds.a(this, new AdInitListener(2));
            j6.d_2.g(this);
            if (!adConfig.isPurchased()) {
                w7.d_2.b().a().c(this, new ConfigFetchListener(this, adConfig, 1));
            }
        }
        this.appList = findViewById(R.id.app_list);
        this.appList.setLayoutManager(new LinearLayoutManager(this));
        ArrayList apps = new ArrayList();
        PackageManager packageManager = getPackageManager();
        // Apps keep the order the package manager returns and are not sorted. Updated system apps
        // still carry FLAG_SYSTEM, so they are left out as well.
        for (ApplicationInfo applicationInfo : packageManager.getInstalledApplications(PackageManager.GET_META_DATA)) {
            try {
                // Skip system apps.
                if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    // This lookup throws NameNotFoundException for a package removed since the
                    // listing, which drops that app from the list.
                    packageManager.getPackageInfo(applicationInfo.packageName, PackageManager.GET_PERMISSIONS);
                    String label = applicationInfo.loadLabel(packageManager).toString();
                    String packageName = applicationInfo.packageName;
                    AppInfo appInfo = new AppInfo();
                    appInfo.label = label;
                    appInfo.packageName = packageName;
                    apps.add(appInfo);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        this.appList.setAdapter(new AppAdapter(this, apps));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            toolbar.setTitle(getString(R.string.updater));
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
        }
        // The up arrow takes the ad path through onBackButtonClick, while the hardware back key
        // calls onBackPressed directly and skips it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackButtonClick(view);
            }
        });
    }

    /**
     * The toolbar's details item opens AppUpdater2, the same list with version, permissions and
     * app settings per app.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.tools_app_details).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                startActivity(new Intent(AppUpdater.this, AppUpdater2.class));
                return true;
            }
        });
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
