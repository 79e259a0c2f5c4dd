/*
 * Logs a fixed "App index sent" message under the app-events flag when an API request completes,
 * ignoring the response.
 */
package app.tasks;

import com.facebook.internal.u_2;

import sdk.ApiRequest;
import sdk.ApiResponse;
import sdk.Flags;

public final class AppIndexSentListener implements ApiRequest.Callback {

    @Override
    public final void onAppIndexSent(ApiResponse response) {
        u_2.a_2.a(Flags.APP_EVENTS, PackageStore.getTag(), "App index sent to FB!");
    }
}
