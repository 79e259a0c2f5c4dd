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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.systemphone.repair.R;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import n.e_2;

/**
 * Lists installed non-system apps with icon and label. Only the row at the adapter's
 * selectedPosition shows its action button.
 */
public class AppUpdater extends e_2 {
    public RecyclerView appList;
    public static final int ZERO_VALUE = 0;

    public static final class AppInfo {
        public String label;
        public String packageName;
    }

    public final class AppAdapter extends RecyclerView.Adapter {
        public final Context context;

        /**
         * -1 matches no position, so every action button starts hidden.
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

        public AppAdapter(Context context, ArrayList arrayList) {
            this.context = context;
            this.apps = arrayList;
        }

        @Override
        public final int getItemCount() {
            return this.apps.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
            AppViewHolder viewHolder = (AppViewHolder) holder;
            final AppInfo appInfo = this.apps.get(i);
            String packageName = appInfo.packageName;
            Drawable icon = null;
            try {
                // If the package is gone, icon stays null. setImageDrawable(null) then clears any
                // image a reused holder may still show.
                PackageManager packageManager = AppUpdater.this.appList.getContext().getPackageManager();
                icon = packageManager.getApplicationIcon(packageManager.getApplicationInfo(packageName, 0));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            viewHolder.iconView.setImageDrawable(icon);
            viewHolder.labelView.setText(appInfo.label);
            // 0 is View.VISIBLE and 8 is View.GONE. Holders are reused, so visibility must be set
            // on every bind.
            viewHolder.actionButton.setVisibility(this.selectedPosition == i ? 0 : 8);
            // Listeners are rebound on each bind because the holder may now show a different app.
            viewHolder.itemView.setOnClickListener(new UpdateRowClickListener(this, viewHolder));
            viewHolder.actionButton.setOnClickListener(new UpdateButtonClickListener(this, appInfo));
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_app_row, viewGroup, false);
            AppViewHolder viewHolder = new AppViewHolder(inflate);
            viewHolder.iconView = (ImageView) inflate.findViewById(R.id.app_icon);
            viewHolder.labelView = (TextView) inflate.findViewById(R.id.app_label);
            viewHolder.actionButton = (Button) inflate.findViewById(R.id.action_button);
            viewHolder.divider = inflate.findViewById(R.id.divider);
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
     * onBackPressed already finishes the activity. After that, non-purchasers get an interstitial
     * request, which is skipped with a log when the ad unit id is null or empty.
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
        if (!AdConfig.getInstance(this).isPurchased()) {
            AdConfig adConfig = AdConfig.getInstance(this);
            MobileAds.a(this, new AdInitListener(2));
            j6.d_2.g(this);
            if (!adConfig.isPurchased()) {
                w7.d_2.b().a().c(this, new ConfigFetchListener(this, adConfig, 1));
            }
        }
        this.appList = (RecyclerView) findViewById(R.id.app_list);
        this.appList.setLayoutManager(new LinearLayoutManager(this));
        ArrayList arrayList = new ArrayList();
        PackageManager packageManager = getPackageManager();
        // 128 is PackageManager.GET_META_DATA.
        for (ApplicationInfo applicationInfo : packageManager.getInstalledApplications(128)) {
            try {
                // Skip system apps.
                if ((applicationInfo.flags & 1) == 0) {
                    // This lookup throws NameNotFoundException for a package removed since the
                    // listing, which drops that app from the list. 4096 is
                    // PackageManager.GET_PERMISSIONS.
                    packageManager.getPackageInfo(applicationInfo.packageName, 4096);
                    String charSequence = applicationInfo.loadLabel(packageManager).toString();
                    String str = applicationInfo.packageName;
                    AppInfo appInfo = new AppInfo();
                    appInfo.label = charSequence;
                    appInfo.packageName = str;
                    arrayList.add(appInfo);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        AppAdapter appAdapter = new AppAdapter(this, arrayList);
        this.appList.setAdapter(appAdapter);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        P(toolbar);
        n.a_2 actionBar = N();
        if (actionBar != null) {
            toolbar.setTitle(getString(R.string.updater));
            actionBar.n();
            actionBar.m(true);
            actionBar.o();
        }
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
