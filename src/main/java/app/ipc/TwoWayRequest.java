/*
 * A request that completes with the reply's data bundle, using Bundle.EMPTY when the reply has
 * none so the result is never null.
 */
package app.ipc;

import android.os.Bundle;

public final class TwoWayRequest extends IpcRequest {
	@Override
	public final void onResponse(Bundle bundle) {
		Bundle bundle2 = bundle.getBundle("data");
		if (bundle2 == null) bundle2 = Bundle.EMPTY;
		finish(bundle2);
	}

	@Override
	public final boolean isOneWay() {
		return false;
	}

    public TwoWayRequest(final int n, final int n2, final Bundle bundle) {
		super(n, n2, bundle);
	}
}
