/*
 * Uses the adapter's context to ask the package manager for the launch intent of the row's
 * packageName, then starts it. A package with no launcher entry yields null, and the tap then does
 * nothing.
 */
package app.updater;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalvovex.systemphone.repair.ui.tools.AppUpdater2;

/**
 * The row's open button: starts the app's launcher activity, when it has one.
 */
public final class OpenAppClickListener implements View.OnClickListener {
    public final AppUpdater2.AppDetailAdapter host;
    public final AppUpdater2.AppDetails appInfo;

    public OpenAppClickListener(AppUpdater2.AppDetailAdapter host, AppUpdater2.AppDetails appInfo) {
        this.host = host;
        this.appInfo = appInfo;
    }

    @Override
    public final void onClick(View view) {
        Context context = host.context;
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(appInfo.packageName);
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
