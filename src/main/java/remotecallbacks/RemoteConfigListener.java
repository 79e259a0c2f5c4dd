/*
 * Adds nothing to ConfigFetchListener; the constructor passes the app manager activity, its
 * AdConfig and the kind straight through, so the shared completion code runs.
 */
package remotecallbacks;

import com.jalvovex.systemphone.repair.ui.home.appmanager.ui.AppManagerActivity;

import app.billing.AdConfig;
import app.config.ConfigFetchListener;

/** Completion listener of the app manager's remote config fetch: the same banner step as the app updater's. */
public final class RemoteConfigListener extends ConfigFetchListener {
    public RemoteConfigListener(AppManagerActivity activity, AdConfig config, int kind) {
        super(activity, config, kind);
    }
}
