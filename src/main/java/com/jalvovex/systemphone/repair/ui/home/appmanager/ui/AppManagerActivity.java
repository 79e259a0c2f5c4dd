/*
 * Lists the installed non-system apps other than this one, lets the user select some, and removes
 * them one at a time through the system uninstall dialog. onCreate finds the views and starts
 * AppLoadTask, which fills its list and totalSize in the background and builds the adapter;
 * onPostExecute then shows either the list or the empty text. The adapter's items list is the
 * shared state: sorting, the select-all icon, refreshTotals and the uninstall queue all read or
 * change it in place. Uninstalling is a loop: a button click fills uninstallQueue, uninstallNext
 * launches one dialog, and onActivityResult updates the list and calls uninstallNext again until
 * the queue is empty.
 */
package com.jalvovex.systemphone.repair.ui.home.appmanager.ui;

import app.booster.InterstitialAdCallback;
import app.billing.AdConfig;
import app.model.ValueHolder;
import apputil.AppInfoUtils;
import formatting.SizeFormatter;
import adrequest.AdRequest;
import interstitial.InterstitialAd;
import adapters.AppAdapter;
import models.AppInfo;
import listeners.InitListener;
import startup.SdkBootstrap;
import remote.RemoteSettings;
import remotecallbacks.RemoteConfigListener;
import reactive.Source;
import reactive.SourceOnSubscribe;
import creation.CreateSource;
import mainthread.MainSchedulers;
import observers.CancelableObserver;
import disposables.DisposableGroup;
import disposal.Subscriptions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovex.systemphone.repair.App;
import com.jalvovex.systemphone.repair.R;
import com.google.android.gms.ads.MobileAds;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;
import fr.castorflex.android.circularprogressbar.CircularProgressDrawable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class AppManagerActivity extends AppCompatActivity {
    public RecyclerView appList;
    public CircularProgressBar progressBar;
    public RelativeLayout loadingLayout, contentLayout;
    public TextView emptyText, sizeText, countText;
    public Button uninstallButton;
    public ImageView selectionIcon;
    /**
     * Sum in bytes of the listed apps' file sizes; the load task adds to it, and refreshTotals
     * recomputes it from scratch.
     */
    public long totalSize;
    public AppAdapter adapter;
    public MenuItem filterMenuItem;
    /**
     * Cancelled before being replaced in onCreate and again in onDestroy.
     */
    public AppLoadTask loadTask;

    /**
     * Selected apps still waiting for their uninstall dialog; uninstallNext takes entries from the
     * front. It is created in onCreate, so it exists before any click can reach it.
     */
    public ArrayList uninstallQueue;
    /**
     * The app whose delete dialog was launched last; onActivityResult checks whether its package
     * is still installed.
     */
    public AppInfo pendingApp;
    /**
     * Once true, further clicks skip rebuilding the queue and only move to the next entry;
     * onResume sets it back to false.
     */
    public boolean queueBuilding = false;
    public final UninstallClickListener uninstallListener = new UninstallClickListener();
    public static final int DEFAULT_OFFSET = 0;

    /**
     * Sorts the adapter's list in place, by label when ascending is true and by size, largest
     * first, otherwise. It emits no items and signals only completion, and only when the list is
     * non-null. A disposed emitter skips both the sort and the completion.
     */
    public final class SortEmitter implements SourceOnSubscribe {
        public final boolean ascending;

        public SortEmitter(boolean ascending) {
            this.ascending = ascending;
        }

        @Override
        public void subscribe(CreateSource.Emitter emitter) {
            // No copy is made, so sorting this list directly reorders the rows the adapter shows.
            List apps = AppManagerActivity.this.adapter.items;
            if (apps != null) {
                if (!emitter.isDisposed()) {
                    if (this.ascending) {
                        Collections.sort(apps, NameComparator.NAME_ORDER);
                    } else {
                        Collections.sort(apps, SizeComparator.SIZE_ORDER);
                    }
                }
                // Completion is what makes RefreshObserver redraw the rows; with a null list
                // nothing is signalled and nothing is redrawn.
                if (!emitter.isDisposed()) {
                    emitter.onComplete();
                }
            }
        }
    }

    /**
     * Static, so it holds no implicit reference to the activity; the weak reference lets a
     * finished activity be collected while the task runs.
     */
    public static final class AppLoadTask extends AsyncTask<Void, Void, Void> {
        public final WeakReference<AppManagerActivity> activityRef;
        /**
         * Created in onPreExecute on the main thread, filled in doInBackground, then read in
         * onPostExecute.
         */
        public ArrayList apps;

        public AppLoadTask(AppManagerActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * Both branches do the same work and differ only in which getInstalledPackages overload
         * they call; API 33 and up take a PackageInfoFlags object. A package counts only when it
         * is not this app, getAppInfo returns non-null, and FLAG_SYSTEM is clear. Each counted
         * package adds one AppInfo and adds its size to the activity's totalSize.
         */
        public final void loadApps() {
            AppManagerActivity activity = this.activityRef.get();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (activity != null && !activity.isFinishing()) {
                    PackageManager pm = activity.getPackageManager();
                    List<PackageInfo> packages = pm.getInstalledPackages(PackageManager.PackageInfoFlags.of(0));

                    for (PackageInfo pkg : packages) {
                        // Returning here skips the adapter creation below, so the gathered apps
                        // are never shown.
                        if (activity.getPackageManager() == null)
                            return;

                        // Cancellation is checked once per package; break still reaches the
                        // adapter creation with the apps gathered so far.
                        if (this.isCancelled()) {
                            break;
                        }

                        String myPackage = activity.getApplicationContext().getPackageName();
                        if (!myPackage.equals(pkg.packageName)) {
                            ApplicationInfo appInfo = AppInfoUtils.getAppInfo(activity, pkg.packageName);
                            if (appInfo != null) {
                                String label = AppInfoUtils.getAppName(activity, pkg.packageName);
                                Drawable icon = AppInfoUtils.getAppIcon(activity, pkg.packageName);
                                // Only the single file at publicSourceDir is counted; File.length
                                // gives 0 when that file is missing or unreadable.
                                long size = new File(appInfo.publicSourceDir).length();

                                // Filter system apps
                                try {
                                    // Label, icon and size are already fetched before this test,
                                    // so system packages cost those lookups and are then skipped.
                                    if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                                        continue;
                                    }
                                } catch (Exception e) {
                                    continue;
                                }

                                AppInfo info = new AppInfo(label, pkg.packageName, size, icon);
                                this.apps.add(info);
                                // This runs on the background thread and only adds to totalSize;
                                // it relies on the field's starting value of 0.
                                activity.totalSize += size;
                            }
                        }
                    }

                    // With no apps found, activity.adapter stays unset and onPostExecute shows the
                    // empty text instead.
                    if (this.apps.size() > 0) {
                        activity.adapter = new AppAdapter(activity, this.apps);
                    }
                }
            } else {
                // Same loop as above, minus the per-package getPackageManager check.
                if (activity != null && !activity.isFinishing()) {
                    PackageManager pm = activity.getPackageManager();
                    List<PackageInfo> packages = pm.getInstalledPackages(0);

                    for (PackageInfo pkg : packages) {
                        if (this.isCancelled()) {
                            break;
                        }

                        String myPackage = activity.getApplicationContext().getPackageName();
                        if (!myPackage.equals(pkg.packageName)) {
                            ApplicationInfo appInfo = AppInfoUtils.getAppInfo(activity, pkg.packageName);
                            if (appInfo != null) {
                                String label = AppInfoUtils.getAppName(activity, pkg.packageName);
                                Drawable icon = AppInfoUtils.getAppIcon(activity, pkg.packageName);
                                long size = new File(appInfo.publicSourceDir).length();

                                // Filter system apps
                                try {
                                    if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                                        continue;
                                    }
                                } catch (Exception e) {
                                    continue;
                                }

                                AppInfo info = new AppInfo(label, pkg.packageName, size, icon);
                                this.apps.add(info);
                                activity.totalSize += size;
                            }
                        }
                    }

                    if (this.apps.size() > 0) {
                        activity.adapter = new AppAdapter(activity, this.apps);
                    }
                }
            }
        }

        @Override
        public final Void doInBackground(Void... params) {
            this.loadApps();
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            // Runs on the main thread after doInBackground, so touching the views here is allowed.
            AppManagerActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                // A non-empty list gets the summary, the content layout, the filter item and the
                // list; an empty one gets only the empty text.
                if (this.apps.size() > 0) {
                    activity.updateSummary();
                    activity.contentLayout.setVisibility(View.VISIBLE);
                    // The menu may not exist yet; onCreateOptionsMenu then shows the item itself.
                    if (activity.filterMenuItem != null) activity.filterMenuItem.setVisible(true);
                    activity.appList.setLayoutManager(new LinearLayoutManager(activity));
                    activity.appList.setHasFixedSize(true);
                    activity.appList.setAdapter(activity.adapter);
                } else {
                    activity.emptyText.setVisibility(View.VISIBLE);
                }

                // The loading layout is hidden either way. The progress bar's drawable must be a
                // CircularProgressDrawable, otherwise this throws.
                activity.loadingLayout.setVisibility(View.GONE);
                Drawable progDraw = activity.progressBar.getIndeterminateDrawable();
                if (progDraw != null && progDraw instanceof CircularProgressDrawable) {
                    ((CircularProgressDrawable) progDraw).progressiveStop();
                } else {
                    throw new RuntimeException("The drawable is not a CircularProgressDrawable");
                }
            }
        }

        @Override
        public final void onPreExecute() {
            AppManagerActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                // A finished activity leaves apps unset.
                this.apps = new ArrayList();
            }
        }
    }

    /**
     * The onBackPressed override here already calls finish. Premium users get a second finish;
     * everyone else gets an interstitial load with the ad unit from AdConfig, and a missing unit
     * is only logged.
     */
    public void handleNavigationUp(View view) {
        onBackPressed();
        AdConfig config = AdConfig.from(this);
        if (config.isPremium()) {
            finish();
        } else {
            String adUnitId = config.adUnitId;
            if (adUnitId != null && !adUnitId.isEmpty()) {
                AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                // Load the InterstitialAd
                InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdCallback(this, 1));
            } else {
                Log.e("AdError", "Ad Unit ID is null or empty");
            }
        }
    }

    /**
     * true sorts by name and false by size; the flag goes straight to SortEmitter.ascending.
     */
    public final void sortApps(boolean shouldSort) {
        SortEmitter action = new SortEmitter(shouldSort);

        CreateSource observable = new CreateSource(action);
        // Sorting runs on the main thread, which also binds the rows from the same list; completion,
        // and with it the adapter refresh, arrives there too.
        Source sorted = observable.subscribeOn(MainSchedulers.main()).observeOn(MainSchedulers.main());

        final RefreshObserver observer = new RefreshObserver();
        sorted.subscribe(observer);
        // Hands the observer to Subscriptions, the holder whose group onDestroy disposes.
        Subscriptions.add(observer);
    }

    /**
     * Only completion matters, because SortEmitter never calls onNext; an error is ignored and
     * leaves the rows as they were.
     */
    public final class RefreshObserver extends CancelableObserver {

        @Override
        public void onComplete() {
            adapter.notifyDataChanged();
        }

        @Override
        public void onNext(Object t) {
        }

        @Override
        public void onError(Throwable e) {

        }
    }

    /**
     * Moves the front of the queue into pendingApp and opens the system delete dialog with request
     * code 101, which onActivityResult matches. An empty queue returns and ends the loop. If no
     * activity handles the intent, the loop stops with the rest of the queue still waiting.
     */
    public final void uninstallNext() {
        if (uninstallQueue.size() <= 0) return;
        pendingApp = (AppInfo) uninstallQueue.remove(0);
        String pkg = pendingApp.packageName;
        try {
            Intent intent = new Intent(android.content.Intent.ACTION_DELETE,
                    Uri.parse("package:" + pkg));
            startActivityForResult(intent, 101);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any other state value leaves the icon as it is.
     */
    public final void updateSelectionIcon(int state) {
        // State: 1 = All, 0 = None, -1 = Partial
        if (state == 1) {
            selectionIcon.setImageResource(R.drawable.ic_check_box);
        } else if (state == 0) {
            selectionIcon.setImageResource(R.drawable.ic_check_box_outline_blank);
        } else if (state == -1) {
            selectionIcon.setImageResource(R.drawable.ic_indeterminate_check_box);
        }
    }

    /**
     * Shows the item count as bold, coloured HTML inside the header string, and totalSize
     * formatted as scale plus label. It reads adapter.items, so it needs the adapter that the load
     * task builds.
     */
    public final void updateSummary() {
        int color = getColor(R.color.primary);
        String totalAppsStr = "<b><font color='" + color + "'>" +
                getString(R.string.app_manager_total_apps, adapter.items.size()) +
                "</font></b>";
        countText.setText(Html.fromHtml(getString(R.string.app_manager_total_header, totalAppsStr), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);

        ValueHolder formattedTotal = SizeFormatter.format(totalSize);
        sizeText.setText(formattedTotal.scale + formattedTotal.label);

        // A total of 0 bytes resets the icon to the empty box.
        if (totalSize == 0) {
            updateSelectionIcon(0);
        }
    }

    /**
     * Recomputes totalSize over all items and sums the selected ones. Example: apps of 10, 20 and
     * 30 MB with the first two selected give selectedCount 2 of 3, so the icon is partial (-1),
     * the button shows 30 MB and is enabled, and totalSize is 60 MB. showSummary false skips the
     * count and size texts.
     */
    public final void refreshTotals(boolean showSummary) {
        List<AppInfo> apps = this.adapter.items;
        this.totalSize = 0L;
        int selectedCount = 0;
        int size = apps.size();
        long totalSelectedSize = 0L;

        for (AppInfo app : apps) {
            if (app.selected == 1) {
                selectedCount++;
                totalSelectedSize += app.size;
            }
            this.totalSize += app.size;
        }

        // An empty list makes 0 == 0 true here, so the icon shows "all" rather than "none".
        if (selectedCount == size) {
            this.updateSelectionIcon(1);
        } else if (selectedCount == 0) {
            this.updateSelectionIcon(0);
        } else if (selectedCount < size) {
            this.updateSelectionIcon(-1);
        }

        ValueHolder formatted = SizeFormatter.format(totalSelectedSize);
        uninstallButton.setText(getString(R.string.app_manager_uninstall_selected, formatted.scale + formatted.label));
        // Disabled when nothing is selected, and also when every selected app reports 0 bytes.
        uninstallButton.setEnabled(totalSelectedSize > 0L);

        if (showSummary) {
            updateSummary();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (pendingApp != null) {
                String pkg = pendingApp.packageName;
                try {
                    getPackageManager().getPackageInfo(pkg, 0);
                    pendingApp.selected = 0;
                } catch (PackageManager.NameNotFoundException e) {
                    adapter.items.remove(pendingApp);
                }

                adapter.notifyDataChanged();
                refreshTotals(true);
            }
            // Called whether or not pendingApp is set, so the queue keeps moving.
            uninstallNext();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_manager);

        AdConfig cfg = AdConfig.from(this);

        // Only non-premium users get the ad SDK start-up, the bootstrap and a remote settings
        // fetch whose listener is bound to this activity.
        if (!cfg.isPremium()) {

            MobileAds.a(this,
                    new InitListener(1));
            SdkBootstrap.init(this);
            RemoteSettings remoteConfig = RemoteSettings.getInstance();
            remoteConfig.fetch().addOnCompleteListener(this, new RemoteConfigListener(this, cfg, 0));

        }
        SharedPreferences prefs = getSharedPreferences("app_manager_pref", Context.MODE_PRIVATE);
        int appFlag = App.DEFAULT_FLAG;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            toolbar.setTitle(getString(R.string.app_manager));
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleNavigationUp(v);

            }
        });


        emptyText = findViewById(R.id.emptyTextView);
        uninstallButton = findViewById(R.id.uninstallBtn);
        // Starting label before anything is selected.
        uninstallButton.setText(getString(R.string.app_manager_uninstall_selected, "0B"));
        uninstallButton.setOnClickListener(uninstallListener);

        contentLayout = findViewById(R.id.contentLayout);
        sizeText = findViewById(R.id.totalSize);
        selectionIcon = findViewById(R.id.selectIcon);
        // Example: with 2 of 3 apps selected, all is false and every app becomes selected; a
        // second click finds all true and clears them all. On an empty list nothing changes.
        // refreshTotals(false) updates the icon and the button but not the summary.
        selectionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects every app, or clears the selection when all are already selected.
                boolean all = true;
                for (AppInfo app : adapter.items) all &= app.selected == 1;
                for (AppInfo app : adapter.items) app.selected = all ? 0 : 1;
                adapter.notifyDataChanged();
                refreshTotals(false);
            }
        });

        appList = findViewById(R.id.recyclerView1);
        appList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        loadingLayout = findViewById(R.id.loadingLayout);
        progressBar = findViewById(R.id.progressBar);
        countText = findViewById(R.id.totalCount);

        // A fresh instance has no task yet; cancel(true) also interrupts a running one.
        if (this.loadTask != null) this.loadTask.cancel(true);
        loadTask = new AppLoadTask(this);
        loadTask.execute(new Void[0]);

        uninstallQueue = new ArrayList();
    }

    /**
     * Visibility follows contentLayout, so the filter item is right whether the menu is built
     * before or after loading finishes.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.manager_menu, menu);
        filterMenuItem = menu.findItem(R.id.manager_filter_group);
        filterMenuItem.setVisible(contentLayout.getVisibility() == View.VISIBLE);
        return true;
    }

    @Override
    public final void onDestroy() {
        // A missing or already disposed group is replaced first, so dispose is always called on a
        // non-null group.
        if (Subscriptions.group == null || Subscriptions.group.disposed) {
            Subscriptions.group = new DisposableGroup();
        }
        Subscriptions.group.dispose();

        if (this.loadTask != null) {
            // loadApps checks isCancelled once per package, so a running load stops at the next
            // package.
            this.loadTask.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The name item sorts by label; the size item sorts largest first.
        if (item.getItemId() == R.id.manager_menu_filter_name) {
            sortApps(true);
            return true;
        } else if (item.getItemId() == R.id.manager_menu_filer_size) {
            sortApps(false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The first click after a resume rebuilds the queue from the selected apps in current list
     * order, so the chosen sort also sets the uninstall order. Each click then launches one
     * dialog.
     */
    public final class UninstallClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (!queueBuilding) {
                queueBuilding = true;
                uninstallQueue.clear();
                List apps = adapter.items;
                if (apps != null) {
                    for (Iterator iterator = apps.iterator(); iterator.hasNext(); ) {
                        AppInfo app = (AppInfo) iterator.next();
                        if (app.selected == 1) {
                            uninstallQueue.add(app);
                        }
                    }
                }
            }
            uninstallNext();
        }
    }

    public static final class SizeComparator implements Comparator<AppInfo> {
        public static final SizeComparator SIZE_ORDER = new SizeComparator();
        @Override
        public int compare(AppInfo info1, AppInfo info2) {
            // Descending by size
            return Long.compare(info2.size, info1.size);
        }
    }

    public static final class NameComparator implements Comparator<AppInfo> {
        public static final NameComparator NAME_ORDER = new NameComparator();
        @Override
        public int compare(AppInfo info1, AppInfo info2) {
            // String.compareTo is case-sensitive and works on UTF-16 code units, so "Zoo" sorts
            // before "apple"; labels must be non-null.
            return info1.label.compareTo(info2.label);
        }
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            if (grantResults.length <= 0) {
                return;
            }
            final boolean firstGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            final boolean secondGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (!firstGranted && secondGranted) {
                // Android 11+ (API 30+)
                final ActivityResultLauncher<Intent> manageStorageLauncher = this.manageStorageLauncher;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    try {
                        // Open the "Manage All Files" screen for this app
                        final Intent intent = new Intent();
                        intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        // If the screen for this package cannot be launched, the catch opens the
                        // general all-files-access screen, which has no data URI.
                        manageStorageLauncher.launch(intent);
                    } catch (final Exception ex) {
                        // If the app-specific screen fails, open the general "All files access" list
                        final Intent fallbackIntent = new Intent();
                        fallbackIntent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                        manageStorageLauncher.launch(fallbackIntent);
                    }
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"}, 100);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Returning from an uninstall dialog also runs this, so the next button click rebuilds the
        // queue from the current selections.
        queueBuilding = false;
    }


    /**
     * Set in the constructor, because androidx requires registerForActivityResult before the
     * activity is started. On API 30 and up, the callback finishes the activity once all-files
     * access is granted and otherwise shows a toast; on older versions it does nothing.
     */
    public final ActivityResultLauncher<Intent> manageStorageLauncher;

    public AppManagerActivity() {
        final ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        this.manageStorageLauncher = registerForActivityResult(contract, new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(final ActivityResult result) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    final boolean allFilesAccess = Environment.isExternalStorageManager();
                    final AppManagerActivity activity = AppManagerActivity.this;
                    if (allFilesAccess) {
                        activity.finish();
                    }
                    else {
                        Toast.makeText(activity, "storage permission required", Toast.LENGTH_SHORT)
                                .show();
                    }
                }
            }
        });
    }
}
