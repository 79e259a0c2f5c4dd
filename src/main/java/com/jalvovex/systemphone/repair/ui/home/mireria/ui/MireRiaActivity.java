/*
 * Runs a one-screen junk scan and clean flow with four phases: scanning, results, cleaning and
 * done. onCreate starts the app-cache and junk scans every time. It starts the memory and
 * system-cache scans only when their last saved scan time is more than 15 minutes old. Each scan
 * reports back through the holder inner classes and the shared size fields and list fields. A
 * Timer polls every second until all four done flags are set, then builds the grouped results or,
 * when every total is zero, goes straight to the done screen. The clean button starts JunkCleaner
 * with the adapter the poll built, and onDestroy cancels animators, the timer and the shared
 * disposables.
 */
package com.jalvovex.systemphone.repair.ui.home.mireria.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.JunkGroupAdapter;

import ads.AdLoadHandler;

import app.billing.AdConfig;
import app.booster.UiTaskRunnable;
import app.booster.UiTaskRunner;
import app.model.MenuEntry;
import app.model.ValueHolder;
import app.repair.menu.MenuAdapter;

import model.AppJunkGroup;
import model.JunkGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.home.mireria.view.CleanCircleRippleView;
import com.jalvovex.systemphone.repair.ui.home.mireria.view.CleanView;

import disposables.DisposableManager;

import expandable.ExpandableGroupList;

import formatting.SizeFormatter;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import grouping.GroupPosition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import mireria.AppCacheScanner;
import mireria.JunkCleaner;
import mireria.JunkDeleter;
import mireria.JunkScanner;
import mireria.MemoryScanner;
import mireria.StorageCleaner;
import mireria.SystemCacheScanner;

import prefs.AppPreferences;

import scan.ScanListener;

import service.CleanServiceBinder;

import tasks.DeferredAction;

/**
 * Also serves as the click listener for the clean button and for the close button of the rate
 * layout.
 */
public class MireRiaActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Polling timer created at the end of onCreate. Both ProgressCheckTask and onDestroy cancel it
     * and set it to null, so it runs until all scans finish or the activity is destroyed.
     */
    public Timer timer;
    public CleanView cleanView;

    public Toolbar toolbar;
    public LinearLayout scanLayout;
    public LinearLayout resultLayout;
    public LinearLayout cleaningLayout;
    public LinearLayout doneLayout;
    public LinearLayout bottomLayout;

    public TextView cleanValue;
    public TextView cleanUnit;
    public TextView statusText;
    public TextView sizeLabel;
    public TextView junkValueText;
    public TextView junkUnitText;
    public TextView selectedSizeText;
    public TextView subtitleText;

    public ImageView sysIcon;
    public ImageView cacheIcon;
    public ImageView apkIcon;
    public ImageView memIcon;

    public LottieAnimationView sysAnim;
    public LottieAnimationView cacheAnim;
    public LottieAnimationView apkAnim;
    public LottieAnimationView memAnim;

    public Button cleanButton;

    public SmoothProgressBar progressBar;
    public RecyclerView groupList;
    public RecyclerView menuList;

    /**
     * Menu rows handed to MenuAdapter. They are filled once in onCreate and shown only when
     * setupList attaches the adapter.
     */
    public ArrayList<Object> menuItems = null;
    public MenuAdapter menuAdapter;

    public static final int SERVICE_ID = 0;
    public final boolean serviceBound = false;

    /**
     * Size last passed to showJunkSize, which ResultsPresenter sets from scannedSize. The clean
     * button hands this value to cleanView as the junk size.
     */
    public long totalSize;
    /**
     * Running total shown on the scan screen while scanning. addJunkSize grows it and pushes it
     * through showCacheSize.
     */
    public long scannedSize;
    /**
     * apkSize, defaultSize, otherSize, cacheSize and umSize are the per-group totals that
     * ProgressCheckTask tests. When all five are zero, no results list is built.
     */
    public long apkSize;
    public long defaultSize;
    public long otherSize;
    public long cacheSize;
    public  long umSize;
    /** Per-app cache rows (AppCacheScanner) and rows of .apk files of installed apps (JunkScanner). */
    public List cacheGroups;
    public List apkGroups;
    public boolean cacheViewsEnabled = true;
    public boolean cleanFinished = false;

    public JunkGroupAdapter junkAdapter;
    /**
     * Replaced by ProgressCheckTask with a fixed four-entry list whose ids run from 0 to 3, in the
     * order default, other, uninstalled and cache.
     */
    public List<AppJunkGroup> groups = new ArrayList<>();
    public final java.util.ArrayList cacheItems   = new ArrayList();
    /**
     * Row lists for groups 0, 1 and 2. deleteUnchecked reads defaultItems, and ProgressCheckTask
     * may insert the residual-packages row at index 0 of it.
     */
    public List<JunkGroup> defaultItems = new ArrayList<>();
    public List<JunkGroup> otherItems   = new ArrayList();
    public List<JunkGroup> umItems      = new ArrayList();

    // The set is created during construction but never kept.
    {
        new HashSet<>();
    }

    /**
     * Completion flags for the four scans. The timer waits until every one is true. onCreate sets
     * memDone and sysDone itself when their scans are skipped.
     */
    public boolean memDone     = false;
    public boolean sysDone     = false;
    public boolean appCacheDone = false;
    public boolean junkDone    = false;
    /**
     * While true, back press finishes the activity without asking and the close button does
     * nothing. It is also set when a scan finds no junk at all.
     */
    public  boolean isCleaning = false;

    /**
     * Holds the most recently scheduled delayed runnable, which is replaced each time a new phase
     * schedules one.
     */
    public Runnable pendingRunnable;
    /**
     * Created in onCreate on the UI thread before any scan starts, so showCacheSize and
     * ResultsPresenter can post view updates to it from other threads.
     */
    public Handler handler;

    public final CleanServiceConnection serviceConnection = new CleanServiceConnection();




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_clean);
        AppPreferences.getInstance(this);

        Toolbar toolbar = findViewById(R.id.activityTools);
        this.toolbar = toolbar;
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            toolbar.setTitle(getString(R.string.dashboard_quick_boost));
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        // Routes the toolbar up arrow through onBackPressed, so it follows the same
        // confirm-or-finish rule as the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNavigationClick(v);
            }
        });
        // initAds may call finish(), but finish() does not return from onCreate, so the views and
        // scans below are still set up.
        initAds();

        menuList = findViewById(R.id.menuList);
        menuItems = new ArrayList<Object>();

        // Four menu entries, each with a title, an icon, a subtitle, a support line and a trailing
        // int, added in this order.
        menuItems.add(new MenuEntry(getString(R.string.gs_oem_unlock_title_507), R.drawable.ic_battery_round_yellow, getString(R.string.home_battery_subtitle_600), getString(R.string.home_battery_supporttitle_601), 1));
        menuItems.add(new MenuEntry(getString(R.string.dashboard_fast_heating_title), R.drawable.priority, getString(R.string.home_junk_clean_subtitle_603), getString(R.string.home_junk_clean_supporttitle_604), 3));
        menuItems.add(new MenuEntry(getString(R.string.home_cooling_title), R.drawable.ic_cooling_thermometer, getString(R.string.home_cooling_subtitle_605), getString(R.string.home_cooling_supporttitle_606), 4));
        menuItems.add(new MenuEntry(getString(R.string.home_app_manager_title), R.drawable.app_manager, getString(R.string.home_app_manager_subtitle_607), getString(R.string.home_app_manager_supporttitle_608), 2));

        menuAdapter = new MenuAdapter(this, menuItems);
        // Handler with no Looper argument binds to the current thread's Looper, which here is the
        // main thread.
        handler = new Handler();

        sysIcon = findViewById(R.id.system_status_icon);
        cacheIcon = findViewById(R.id.cache_status_icon);
        apkIcon = findViewById(R.id.apk_status_icon);
        memIcon = findViewById(R.id.memory_status_icon);

        sysAnim = findViewById(R.id.system_loading);
        cacheAnim = findViewById(R.id.cache_loading);
        apkAnim = findViewById(R.id.apk_loading);
        memAnim = findViewById(R.id.memory_loading);

        Button closeBtn = findViewById(R.id.rate_boost_layout_close_btn);
        closeBtn.setOnClickListener(this);

        cleanView = findViewById(R.id.cleanView);
        scanLayout = findViewById(R.id.scanLayout);
        resultLayout = findViewById(R.id.resultLayout);
        cleaningLayout = findViewById(R.id.cleanLayout);
        doneLayout = findViewById(R.id.doneLayout);
        bottomLayout = findViewById(R.id.full_bottom_layout);

        cleanValue = findViewById(R.id.cleanValue);
        cleanUnit = findViewById(R.id.cleanUnit);
        statusText = findViewById(R.id.statusText);
        sizeLabel = findViewById(R.id.sizeLabel);
        junkValueText = findViewById(R.id.junkValueText);
        junkUnitText = findViewById(R.id.junkUnitText);
        selectedSizeText = findViewById(R.id.selectedSizeText);
        subtitleText = findViewById(R.id.subtitleText);

        cleanButton = findViewById(R.id.cleanButton);
        cleanButton.setOnClickListener(this);

        groupList = findViewById(R.id.groupList);
        groupList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        progressBar = findViewById(R.id.progress);
        // The indeterminate drawable is cast to SmoothProgressDrawable, so the bar must use that
        // drawable or the cast throws. progressiveStart is called before start, and
        // CompletionRunnable later stops the bar progressively.
        progressBar.setSmoothProgressDrawableColors(getResources().getIntArray(R.array.apple_colors));
        progressBar.setSmoothProgressDrawableMirrorMode(false);
        fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable progressDrawable = (fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable) progressBar.getIndeterminateDrawable();
        progressDrawable.progressiveStart();
        progressDrawable.start();

        // A missing key reads as 0, so a first run always rescans. For example, a last scan
        // 600,000 ms ago is under the 900,000 ms limit, so that scan is skipped.
        long currentTime = new Date().getTime();
        long sysCacheTime = AppPreferences.getInstance(this).sharedPreferences.getLong("sys_cache", 0L);
        long memCacheTime = AppPreferences.getInstance(this).sharedPreferences.getLong("mem_cache", 0L);
        // Rescan only when the last scan is older than 15 minutes.
        boolean scanSystem = (currentTime - sysCacheTime) > 15 * 60 * 1000L;
        boolean scanMemory = (currentTime - memCacheTime) > 15 * 60 * 1000L;

        // The app-cache scan runs on every visit, regardless of the saved times. The observer is
        // also added to DisposableManager so that onDestroy can dispose it with the others.
        ActivityHolder activityWrapper = new ActivityHolder();
        AppCacheScanner scanner = new AppCacheScanner(activityWrapper, this);
        S8.b_2 task;
        task = new Z8.b_2<>(scanner.new AppCacheTask());
        task = task.e(f9.a_2.a);
        task = task.a(R8.a_2.a());
        AppCacheScanner.AppCacheCallback observer = scanner.new AppCacheCallback();
        task.c(observer);
        DisposableManager.add(observer);

        // Junk scan whose host is a ScanActivityHolder, the class that adds found sizes to
        // otherSize and scannedSize.
        ScanActivityHolder junkHost = new ScanActivityHolder();
        JunkScanner junkScanner = new JunkScanner(junkHost, this);
        task = new Z8.b_2<>(junkScanner.new ScanTask());
        task = task.e(f9.a_2.a);
        task = task.a(R8.a_2.a());
        JunkScanner.ScanCallback cb = junkScanner.new ScanCallback();
        task.c(cb);
        DisposableManager.add(cb);

        // Skipping the memory scan marks it done and swaps its spinner for the finished icon right
        // away.
        if (scanMemory) {
            TmpScanHolder memHost = new TmpScanHolder();
            MemoryScanner memScanner = new MemoryScanner(memHost, this);
            task = new Z8.b_2<>(memScanner.new MemoryTask());
            task = task.e(f9.a_2.a);
            task = task.a(R8.a_2.a());
            MemoryScanner.MemoryCallback memCallback = memScanner.new MemoryCallback();
            task.c(memCallback);
            DisposableManager.add(memCallback);
        } else {
            memDone = true;
            memAnim.setVisibility(View.GONE);
            memIcon.setVisibility(View.VISIBLE);
        }

        // System-cache scan, started only when its last saved time is older than the limit.
        if (scanSystem) {
            UmScanHolder umHost = new UmScanHolder();
            SystemCacheScanner umScanner = new SystemCacheScanner(umHost, this);
            task = new Z8.b_2<>(umScanner.new SystemCacheTask());
            task = task.e(f9.a_2.a);
            task = task.a(R8.a_2.a());
            SystemCacheScanner.SystemCacheCallback sysCallback = umScanner.new SystemCacheCallback();
            task.c(sysCallback);
            DisposableManager.add(sysCallback);
        } else {
            // When skipped, the system row icon is swapped only if the app-cache scan has already
            // finished. Otherwise the spinner stays visible.
            sysDone = true;
            if (this.appCacheDone) {
                sysAnim.setVisibility(View.GONE);
                sysIcon.setVisibility(View.VISIBLE);
            }
        }

        timer = new Timer();
        // The first check runs after 500 ms and then repeats every 1000 ms on the timer's
        // background thread.
        timer.schedule(new ProgressCheckTask(), 500L, 1000L);
    }


    /**
     * Used by the toolbar navigation listener.
     */
    public void onNavigationClick(View view) {
        onBackPressed();
    }


    @Override
    public final void onBackPressed() {
        // Any exception thrown by the back handling or by the dialog is printed and swallowed.
        try {
            if (isCleaning) {
                super.onBackPressed();
                finish();
            } else {
                showExitDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The clean button becomes enabled only through showJunkSize, which runs after
        // ProgressCheckTask has created junkAdapter. JunkCleaner therefore receives the adapter
        // built from the scan results.
        if (id == R.id.cleanButton) {
            initAds();
            JunkGroupAdapter adapter = junkAdapter;
            JunkCleaner cleaner = new JunkCleaner(adapter, this);
            S8.b_2 observable = new Z8.b_2<>(cleaner.new CleanTask());
            observable = observable.e(f9.a_2.a).a(R8.a_2.a());
            JunkCleaner.CleanCallback observer = cleaner.new CleanCallback();
            observable.c(observer);
            DisposableManager.add(observer);

            // Setting isCleaning before the layouts switch makes back press finish the activity
            // instead of showing the exit dialog.
            isCleaning = true;
            resultLayout.setVisibility(View.GONE);
            cleaningLayout.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);

            // UiTaskRunner with code 4 runs 2.5 seconds after the clean starts. A new Handler is
            // used here, bound to the UI thread like the field.
            pendingRunnable = new UiTaskRunner(4, this);
            new Handler().postDelayed(pendingRunnable, 2500L);

            // The animation takes totalSize, 30 bubbles and a rate of 1.0. Start failures are
            // printed so that the clean task keeps running.
            cleanView.setJunkSize(totalSize);
            cleanView.setBubbleNum(30);
            cleanView.setRate(1.0F);
            try {
                cleanView.startCleanAnimation();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The listener is attached only after startCleanAnimation returns or fails.
            cleanView.setOnCleanAnimationListener(new CleanAnimationListener());

        } else if (id == R.id.rate_boost_layout_close_btn) {
            // During cleaning the close button is ignored.
            if (!isCleaning) {
                showExitDialog();
            }
        }
    }

    /**
     * Calls initAds first, which may finish the activity before the dialog is built.
     */
    public final void showExitDialog() {
        initAds();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog;
    
        View view = View.inflate(this, R.layout.exit_dialog, null);
        TextView msgText = view.findViewById(R.id.exit_dialog_message);
        msgText.setText(getString(R.string.exitText));
        TextView cancelBtn = view.findViewById(R.id.exit_dialong_cancel_button);
        TextView exitBtn = view.findViewById(R.id.exit_dialog_exit_button);
        builder.setView(view);
        builder.setCancelable(true);
    
        dialog = builder.create();
        // The window is made transparent with no title after create() and before show(), so the
        // inflated layout provides the whole look.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
    
        // The view found as the cancel button finishes the activity and then dismisses the dialog.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                dialog.dismiss();
            }
        });
        // The view found as the exit button only dismisses the dialog, which keeps the activity
        // open.
        exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
    
    /**
     * Sets and schedules the slide-in layout animation before attaching the adapter, so the first
     * layout of the menu rows is animated.
     */
    public final void setupList() {
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_anim_right_slide);
        menuList.setLayoutAnimation(controller);
        menuList.scheduleLayoutAnimation();
        menuList.setAdapter(menuAdapter);
        menuAdapter.notifyDataSetChanged();
    }

    /**
     * Collects the path of every row in defaultItems whose check box is off and passes those paths
     * to an external-cache task.
     */
    public final void deleteUnchecked() {
        ArrayList paths = new ArrayList<>();
        // An empty defaultItems yields an empty path list, and the task is still created and
        // registered.
        if (defaultItems.size() > 0) {
            for (JunkGroup group : defaultItems) {
                if (!group.isChecked()) {
                    paths.add(group.path);
                }
            }
        }
        // The task result of b() is added to DisposableManager so that onDestroy disposes it.
        StorageCleaner.ExternalCacheTask task = new StorageCleaner().new ExternalCacheTask(paths);
        DisposableManager.add(new Z8.b_2<>(task).e(f9.a_2.a).b());
        // UiTaskRunnable with code 4 runs on a new plain thread, not on the handler.
        pendingRunnable = new UiTaskRunnable(4, this);
        new Thread(pendingRunnable).start();
    }

    /**
     * Cleans the "residual packages" row: deletes the .apk files the junk scan found.
     */
    public final void cleanActivityGroup() {
        // Does nothing when apkGroups is null. Each element is cast to JunkGroup, so any other
        // type throws ClassCastException.
        if (apkGroups != null) {
            for (Object group : apkGroups) {
                DisposableManager.add(new Z8.b_2<>(new JunkDeleter((JunkGroup) group, true).new DeleteTask()).b());
            }
        }
    }

    /**
     * Called from onCreate, onClick and showExitDialog, so each of those paths can end the
     * activity when AdConfig says so.
     */
    public final void initAds() {
        AdConfig config = AdConfig.getInstance(this);
        if (config.shouldCloseActivity()) {
            finish();
        } else {
            String adUnitId = config.adUnitId;
            // A null or empty unit id only logs an error, and no ad request is made.
            if (adUnitId == null || adUnitId.isEmpty()) {
                Log.e("AdError", "Ad Unit ID is null or empty");
                return;
            }
            // The request is built from an empty builder and handed with the unit id to x4.a_2.b,
            // and AdLoadHandler receives the result.
            l4.f_2.a_2 requestBuilder = new l4.f_2.a_2();
            l4.f_2 request = new l4.f_2(requestBuilder);
            x4.a_2.b(this, adUnitId, request, new AdLoadHandler(this, 0));
        }
    }

    /**
     * Stores the size in totalSize, writes the formatted value into the subtitle and the button
     * text, and sets the button's enabled state from the formatted scale.
     */
    public final void showJunkSize(long size) {
        totalSize = size;
        ValueHolder holder = SizeFormatter.format(size);
        selectedSizeText.setText(getString(R.string.selected_value_clean_sub, new Object[]{holder.scale + holder.label}));
        cleanButton.setText(getString(R.string.dashboard_general_clean, new Object[]{holder.scale + holder.label}));
        // A formatted scale of zero or less disables the clean button, so nothing can be cleaned
        // when no junk was found.
        if (holder.scale <= 0.0F) {
            cleanButton.setEnabled(false);
        } else {
            cleanButton.setEnabled(true);
        }
    }

    /**
     * Safe to call from scan threads because the TextView writes are posted to the UI-thread
     * handler.
     */
    public final void showCacheSize(long size) {
        ValueHolder holder = SizeFormatter.format(size);
        handler.post(new CacheValueUpdater(holder));
    }

    /**
     * The teardown order is: unbind if bound, cancel every cleanView animator, cancel the timer,
     * then run e() on the shared disposable bag.
     */
    @Override
    public final void onDestroy() {
        if (serviceBound) {
            try {
                unbindService(serviceConnection);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        // The wave set, the scan animation view and the ripple view are nulled after being
        // cancelled. The expand, fade-in and pulse animators are only cancelled.
        CleanView view = cleanView;
        if (view != null) {
            ValueAnimator expand = view.expandAnimator;
            if (expand != null) {
                expand.cancel();
            }
            ValueAnimator fadeIn = view.fadeInAnimator;
            if (fadeIn != null) {
                fadeIn.cancel();
            }
            AnimatorSet pulse = view.pulseAnimatorSet;
            if (pulse != null) {
                pulse.cancel();
            }
            AnimatorSet wave = view.waveAnimatorSet;
            if (wave != null) {
                wave.cancel();
                view.waveAnimatorSet = null;
            }
            LottieAnimationView scanAnim = view.scanAnimationView;
            if (scanAnim != null) {
                scanAnim.cancelAnimation();
                view.scanAnimationView = null;
            }
            CleanCircleRippleView rippleView = view.rippleView;
            if (rippleView != null) {
                ValueAnimator rippleAnim = rippleView.animator;
                if (rippleAnim != null) {
                    rippleAnim.cancel();
                    rippleView.animator = null;
                }
                view.rippleView = null;
            }
            // Iterates view.animators directly, so that collection must not be null when cleanView
            // exists.
            Iterator<Animator> iter = view.animators.iterator();
            while (iter.hasNext()) {
                Animator animator = iter.next();
                animator.cancel();
            }
        }
        // Cancelling here stops the poll if the activity closes before the scans finish.
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
            this.timer = null;
        }
        // When the shared bag is null or its C flag is set, a fresh T8.a_2 is stored first, so e()
        // is never called on null.
        T8.a_2 bag = DisposableManager.compositeDisposable;
        if (bag == null || bag.C) {
            DisposableManager.compositeDisposable = new T8.a_2();
        }
        DisposableManager.compositeDisposable.e();
        super.onDestroy();
    }

    /**
     * Runs on the Timer thread. All view work is therefore handed to runOnUiThread, while list and
     * size fields are changed here directly.
     */
    public final class ProgressCheckTask extends TimerTask {
        public final MireRiaActivity activity = MireRiaActivity.this;
        @Override
        public final void run() {
            MireRiaActivity activity = MireRiaActivity.this;
            // Nothing happens on a poll until all four scans report done. After that the timer is
            // cancelled, so the code below runs once.
            if (activity.memDone && activity.sysDone && activity.appCacheDone && activity.junkDone) {
                Timer timer = activity.timer;
                if (timer != null) {
                    timer.cancel();
                    activity.timer = null;
                }
                long apk = activity.apkSize;
                // No junk in any group sets isCleaning, which lets back press finish directly, and
                // shows the done screen without building a results list.
                if (apk == 0L && activity.cacheSize == 0L && activity.defaultSize == 0L && activity.otherSize == 0L && activity.umSize == 0L) {
                    activity.isCleaning = true;
                    activity.runOnUiThread(new CompletionRunnable(this));
                    return;
                }
                // The residual-packages row goes first in defaultItems, and its size is folded
                // into defaultSize. For example, apkSize 4,000,000 and defaultSize 1,000,000 give
                // defaultSize 5,000,000.
                if (apk > 0L) {
                    activity.defaultItems.add(0, new JunkGroup(activity.getDrawable(R.drawable.ic_apk_logo), activity.getString(R.string.residual_packages), activity.apkSize, true, false));
                    activity.defaultSize += activity.apkSize;
                }
                // The cache row is added only for a positive cacheSize, while group 3 is always
                // created, even if it has no rows.
                if (activity.cacheSize > 0L) {
                    activity.cacheItems.add(new JunkGroup(activity.getDrawable(R.drawable.ic_accessibility), activity.getString(R.string.cache_junk_item_title), activity.cacheSize, false, true));
                }
                // Arrays.asList returns a fixed-size list, so groups cannot be added to or removed
                // from after this.
                activity.groups = Arrays.asList(new AppJunkGroup[]{
                        new AppJunkGroup(activity.getString(R.string.broken_apps), activity.defaultItems, activity.defaultSize, 0),
                        new AppJunkGroup(activity.getString(R.string.originalfileleft), activity.otherItems, activity.otherSize, 1),
                        new AppJunkGroup(activity.getString(R.string.uninstalledapp), activity.umItems, activity.umSize, 2),
                        new AppJunkGroup(activity.getString(R.string.ad_cache_junk_title), activity.cacheItems, activity.cacheSize, 3)
                });
                if (activity.groups.size() > 0) {
                    activity.junkAdapter = new JunkGroupAdapter(activity, activity.groups);
                    activity.runOnUiThread(new ResultsPresenter(this));
                }
            }
        }
    }

    /**
     * Writes the scale as text with String.valueOf on the float, and the label as the unit. It
     * must run on the UI thread.
     */
    public final class JunkValueUpdater implements Runnable {
        public final ValueHolder value;
        public final MireRiaActivity host;

        public JunkValueUpdater(ValueHolder value) {
            host = MireRiaActivity.this;
            this.value = value;
        }

        @Override
        public final void run() {
            host.junkValueText.setText(String.valueOf(value.scale));
            host.junkUnitText.setText(value.label);
        }
    }

    /**
     * Host handed to JunkScanner. Every reported size counts toward both the other group and the
     * running scan total.
     */
    public final class ScanActivityHolder {
        public final MireRiaActivity activity = MireRiaActivity.this;
        /**
         * For example, scannedSize 2,000 plus size 500 gives 2,500, which is formatted and posted
         * to the scan-screen value.
         */
        public final void addJunkSize(long size) {
            MireRiaActivity activity = MireRiaActivity.this;
            activity.otherSize += size;
            activity.scannedSize += size;
            activity.showCacheSize(activity.scannedSize);
        }
    }
    
    /**
     * Empty host handed to SystemCacheScanner.
     */
    public final class UmScanHolder {}

    /**
     * Posted by showCacheSize. It shows the formatted running total on the scan screen.
     */
    public final class CacheValueUpdater implements Runnable {
        public final ValueHolder value;
        public final MireRiaActivity host;

        public CacheValueUpdater(ValueHolder value) {
            host = MireRiaActivity.this;
            this.value = value;
        }

        @Override
        public final void run() {
            host.cleanValue.setText(String.valueOf(value.scale));
            host.cleanUnit.setText(value.label);
        }
    }

    /**
     * Host handed to AppCacheScanner.
     */
    public final class ActivityHolder {
        public final MireRiaActivity activity = MireRiaActivity.this;
    }
    
    /**
     * Fills the status line through the dashboard_average_temperature format string with the given
     * text as its argument.
     */
    public final class StatusUpdater implements Runnable {
        public final ScanActivityHolder owner;
        public final String text;

        public StatusUpdater(ScanActivityHolder holder, String text) {
            owner = holder;
            this.text = text;
        }

        @Override
        public final void run() {
            MireRiaActivity activity = MireRiaActivity.this;
            activity.statusText.setText(activity.getString(R.string.dashboard_average_temperature, new Object[]{text}));
        }
    }

    /**
     * Makes the status line visible and fills the same format string with an empty argument.
     */
    public final class StatusResetter implements Runnable {
        public final ScanActivityHolder owner;

        public StatusResetter(ScanActivityHolder holder) {
            owner = holder;
        }

        @Override
        public final void run() {
            MireRiaActivity activity = MireRiaActivity.this;
            activity.statusText.setVisibility(View.VISIBLE);
            activity.statusText.setText(activity.getString(R.string.dashboard_average_temperature, new Object[]{""}));
        }
    }

    /**
     * ScanListener with no members of its own, handed to MemoryScanner.
     */
    public final class TmpScanHolder implements ScanListener {}

    /**
     * Posted from ProgressCheckTask after junkAdapter has been set. It switches from the scan
     * layout to the result layout and fills the group list.
     */
    public final class ResultsPresenter implements Runnable {
        public final ProgressCheckTask owner;

        public ResultsPresenter(ProgressCheckTask task) {
            owner = task;
        }

        @Override
        public final void run() {
            MireRiaActivity activity = MireRiaActivity.this;
            // The scan total is shown on the result header through the handler, and showJunkSize
            // sets totalSize and the button state from the same total.
            ValueHolder value = SizeFormatter.format(activity.scannedSize);
            activity.handler.post(activity.new JunkValueUpdater(value));
            activity.showJunkSize(activity.scannedSize);
            activity.scanLayout.setVisibility(View.GONE);
            activity.resultLayout.setVisibility(View.VISIBLE);
            activity.groupList.setHasFixedSize(true);
            activity.groupList.setLayoutManager(new LinearLayoutManager(activity));
            activity.groupList.setAdapter(activity.junkAdapter);
            // Expand every group that is still collapsed.
            for (int i = 0; i < activity.junkAdapter.getItemCount(); i++) {
                // getItemCount is evaluated again on every pass, so rows added by an expansion are
                // also walked. Rows that map to an already expanded group are skipped.
                ExpandableGroupList selection = activity.junkAdapter.groupController.expandableList;
                GroupPosition position = selection.getUnflattenedPosition(i);
                if (!selection.expandedGroups.get(position.groupIndex)) {
                    activity.junkAdapter.groupController.toggleGroup(i);
                }
            }
        }
    }

    /**
     * Adds no methods of its own and is attached to cleanView in onClick after the animation
     * starts.
     */
    public final class CleanAnimationListener implements CleanView.OnCleanAnimationListener {
        public final MireRiaActivity activity = MireRiaActivity.this;
    }

    /**
     * Done screen: hides the scan, result and cleaning layouts, brings back the toolbar, and shows
     * the done layout.
     */
    public final class CompletionRunnable implements Runnable {
        public final ProgressCheckTask owner;

        public CompletionRunnable(ProgressCheckTask task) {
            owner = task;
        }

        @Override
        public final void run() {
            ProgressCheckTask task = owner;
            MireRiaActivity activity = MireRiaActivity.this;
            activity.scanLayout.setVisibility(View.GONE);
            activity.resultLayout.setVisibility(View.GONE);
            activity.cleaningLayout.setVisibility(View.GONE);
            activity.toolbar.setVisibility(View.VISIBLE);
            activity.doneLayout.setVisibility(View.VISIBLE);
            // DeferredAction with code 5 and the owning task runs three seconds later and replaces
            // pendingRunnable.
            activity.pendingRunnable = new DeferredAction(5, task);
            new Handler().postDelayed(activity.pendingRunnable, 3000L);
            activity.progressBar.progressiveStop();
        }
    }

    /**
     * A single instance is created with the activity and is passed to unbindService in onDestroy
     * when serviceBound is true.
     */
    public final class CleanServiceConnection implements android.content.ServiceConnection {
        @Override
        public final void onServiceConnected(ComponentName name, android.os.IBinder service) {
            ((CleanServiceBinder) service).getClass();
            int serviceId = MireRiaActivity.SERVICE_ID;
            MireRiaActivity activity = MireRiaActivity.this;
            activity.getClass();
            activity.getClass();
            throw null;
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            int serviceId = MireRiaActivity.SERVICE_ID;
            MireRiaActivity activity = MireRiaActivity.this;
            activity.getClass();
            throw null;
        }
    }

}
