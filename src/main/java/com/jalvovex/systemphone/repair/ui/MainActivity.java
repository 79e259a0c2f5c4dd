/*
 * Main screen that hosts three tabs in fragmentContainerLayout, switched by a ChipNavigationBar.
 * At creation it sets up the billing client, remote config, a consent request and the ad startup.
 * purchaseManager.isPro() gates all ad work and the upgrade button's appearance. inHomeTab stops
 * repeated home selections from rebuilding the home fragment, and startupHandled lets the ad
 * startup block run at most once per instance. The activity registers with EventBus in onCreate
 * and unregisters in onDestroy.
 */
package com.jalvovex.systemphone.repair.ui;

import adloader.AdPreloader;
import adsruntime.Event;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.billing.AdConfig;
import app.billing.FiamImpressionTask;
import app.billing.TaggedCallbackHandler;
import app.booster.HomeFragment;

import cleanup.DisposableGroup;

import com.jalvovex.systemphone.repair.R;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

import configtasks.SettingsCallable;

import connection.BillingStateListener;

import consent.ConsentInfo;
import consent.ConsentProvider;
import consent.ConsentRequestTask;
import consent.ConsentRequester;

import consentparams.ConsentParams;

import dispatch.PurchaseQuery;
import dispatch.StoreClient;
import dispatch.StoreConnection;

import events.QuickMemoryEvent;

import holders.SharedInstances;

import java.util.concurrent.atomic.AtomicBoolean;

import listeners.AdsConfigListener;
import listeners.AdsInitListener;
import app.booster.ConfigFetchListener;
import listeners.UpgradeClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pending.PendingPurchasesConfig;

import professional.ProfessionalFragment;

import purchases.PurchaseQueryCallback;

import remoteconfig.ConfigSettings;
import remoteconfig.RemoteConfig;

import settings.SettingsFragment;

import support.ErrorSink;

import taskrunner.TaskRunner;

public class MainActivity extends AppCompatActivity {
    public static final int initialFlag = 0x0;
    public Fragment currentFragment;
    public Button upgradeButton;
    public StoreConnection billingClient;
    public AdConfig purchaseManager;
    /**
     * getAndSet returns the previous value, so only the first caller sees false and runs the
     * startup block.
     */
    public final AtomicBoolean startupHandled = new AtomicBoolean(false);
    public ConsentInfo consentInformation;
    public RemoteConfig remoteConfig;
    public boolean inHomeTab = false;

    /**
     * Called on tab changes for non-pro users. It initializes the Mobile Ads SDK; then, if the
     * user is still not pro, it preloads ads and adds AdsConfigListener to the remote config
     * activation task.
     */
    public static void initializeAds(MainActivity activity) {
        com.google.android.gms.ads.MobileAds.initialize(activity, new AdsInitListener(0));
        if (!activity.purchaseManager.isPro()) {

            AdPreloader.preload(activity);
            activity.remoteConfig.activateTask().addCompleteListener(activity, new AdsConfigListener(activity));
        }
    }

    public final void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment the container holds before adding this one. commit is
        // scheduled rather than run at once, and it throws if called after the activity has saved
        // its state.
        transaction.replace(R.id.fragmentContainerLayout, fragment, null);
        transaction.commit();
    }

    /**
     * Both branches enable the button; only the pro branch sets a background colour.
     */
    public final void updateUpgradeButton() {
        if (purchaseManager.isPro()) {
            upgradeButton.setText("PRO");
            upgradeButton.setEnabled(true);
            upgradeButton.setBackgroundColor(getResources().getColor(R.color.green));

        } else {
            upgradeButton.setText("UPGRADE");
            upgradeButton.setEnabled(true);
        }
    }

    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Make the night mode follow the system and re-apply it to every active activity
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

        setContentView(R.layout.fragment_main);

        purchaseManager = AdConfig.getInstance(this);

        Log.d("MainActivity", "Setting up BillingClient");

        StoreClient.Builder builder = new StoreClient.Builder(this);
        builder.purchasesListener = new TaggedCallbackHandler(2, this);
        builder.pendingPurchases = new PendingPurchasesConfig();
        billingClient = builder.build();
        // Start the billing connection asynchronously
        billingClient.startConnection(new BillingStateListener(this));
        // The subscription query runs only when the stored isSubscribed flag is true and the
        // client already reports ready at this point.
        if (getSharedPreferences("MyAppPrefs", MODE_PRIVATE).getBoolean("isSubscribed", false)
                && billingClient.isReady()) {
            PurchaseQuery.Builder builder2 = new PurchaseQuery.Builder();
            builder2.productType = "subs";
            billingClient.queryPurchases(new PurchaseQuery(builder2), new PurchaseQueryCallback(1, this));
        }


        remoteConfig = RemoteConfig.getInstance();
        ConfigSettings.Builder settingsBuilder = new ConfigSettings.Builder();
        // 3600 seconds, so remote config fetches are limited to at most one per hour.
        settingsBuilder.minimumFetchIntervalSeconds = 3600;
        ConfigSettings settings = new ConfigSettings(settingsBuilder);
        // The settings are handed to the remote config's executor. Refresh and activation follow,
        // and ConfigFetchListener runs when activation completes, tied to this activity.
        TaskRunner.call(remoteConfig.executor, new SettingsCallable(remoteConfig, 1, settings));
        remoteConfig.refresh();
        remoteConfig.activateTask().addCompleteListener(this, new ConfigFetchListener());
        upgradeButton = findViewById(R.id.purchase_upgrade);
        upgradeButton.setOnClickListener(new UpgradeClickListener(this));


        // Consent Mangement Platform
        ConsentParams.Builder paramsBuilder = new ConsentParams.Builder();
        paramsBuilder.underAge = false;
        ConsentParams params = new ConsentParams(paramsBuilder);
        consentInformation = ConsentProvider.get(this).getConsentInfo();
        FiamImpressionTask task = new FiamImpressionTask(1, this);

        ErrorSink downstream = new ErrorSink();
        // requestPending is set under consentInformation.lock before the ConsentRequestTask is
        // queued on the requester's executor. FiamImpressionTask and ErrorSink are passed to that
        // task.
        synchronized (consentInformation.lock) {
            consentInformation.requestPending = true;
        }
        ConsentRequester requester = consentInformation.requester;
        requester.executor.execute(new ConsentRequestTask(requester, this, params, task, downstream));


        // Checked right away, without waiting for the request just queued, so it reflects whatever
        // consent state is already available.
        if (consentInformation.canRequestAds()) {
            if (!startupHandled.getAndSet(true)) {

                Event.getInstance().start(this, null);

                AdPreloader.preload(this);
            }
        }
        ChipNavigationBar chipNavigationBar = findViewById(R.id.chipNavigationBar);

        // Marks home as selected before the listener is attached, so no listener call happens. The
        // home fragment is shown directly below while inHomeTab is still false, so the first home
        // tap builds a fresh HomeFragment.
        chipNavigationBar.setItemSelected(R.id.home, true, true);

        // EventBus requires a registered object to have at least one @Subscribe method;
        // onQuickMemoryEvent meets that requirement.
        EventBus.getDefault().register(this);
        showFragment(new HomeFragment());
        chipNavigationBar.setOnItemSelectedListener(new ChipNavigationBar.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(int id) {
                switch (id) {
                    case R.id.home:
                        if (!inHomeTab) {
                            inHomeTab = true;
                            currentFragment = new HomeFragment();
                            showFragment(currentFragment);
                            if (!purchaseManager.isPro()) {
                                initializeAds(MainActivity.this);
                            }
                        }
                        break;
                    case R.id.professional:
                        currentFragment = new ProfessionalFragment();
                        showFragment(currentFragment);
                        if (!purchaseManager.isPro()) {
                            initializeAds(MainActivity.this);
                        }
                        // Leaving home resets inHomeTab, so a later home selection shows the home
                        // fragment again.
                        inHomeTab = false;
                        break;
                    case R.id.tab_settings:
                        currentFragment = new SettingsFragment();
                        inHomeTab = false;
                        showFragment(currentFragment);
                        if (!purchaseManager.isPro()) {
                            initializeAds(MainActivity.this);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any menu items.
        return true;
    }

    @Override
    public final void onDestroy() {
        // A fresh group is created when none exists or the current one is already disposed, so the
        // dispose call below always has a group to act on.
        DisposableGroup group = SharedInstances.group;
        if (group == null || group.disposed) {
            SharedInstances.group = new DisposableGroup();
        }
        SharedInstances.group.dispose();
        // Balances the register call in onCreate, so EventBus keeps no reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Events are delivered on a background thread; the body is empty, so they are received and
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onQuickMemoryEvent(final QuickMemoryEvent event) {

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshing here makes any change in purchase status visible each time the screen comes
        // back.
        updateUpgradeButton();
    }


}
