/*
 * On click, opens the system app-details settings screen for the row's package, where the user can
 * force-stop it, and shows a short toast pointing them to that button. The adapter's context
 * starts the activity and shows the toast.
 */
package app.updater;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.jalvovex.systemphone.repair.ui.tools.AppUpdater2;

public final class ForceStopClickListener implements View.OnClickListener {
    public final AppUpdater2.AppDetailAdapter host;

    public final AppUpdater2.AppDetails appInfo;

    public ForceStopClickListener(AppUpdater2.AppDetailAdapter appDetailAdapter, AppUpdater2.AppDetails appDetails) {
        this.host = appDetailAdapter;
        this.appInfo = appDetails;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" URI tells the settings screen which app to show.
        intent.setData(Uri.fromParts("package", appInfo.packageName, null));
        Context context = host.context;
        context.startActivity(intent);
        Toast.makeText(context, "Navigate to 'Force stop' to stop the app", Toast.LENGTH_SHORT).show();
    }
}
