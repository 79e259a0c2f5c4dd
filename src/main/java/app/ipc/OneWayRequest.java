/*
 * A request whose reply only confirms receipt: an ack of true completes it with null, and anything
 * else fails it with IpcException.
 */
package app.ipc;

import android.os.Bundle;

public final class OneWayRequest extends IpcRequest {
	@Override
	public final void onResponse(Bundle bundle) {
		if (bundle.getBoolean("ack", false)) finish(null);
		else fail(new IpcException("Invalid response to one way request", null));
	}

	@Override
	public final boolean isOneWay() {
		return true;
	}

    public OneWayRequest(final int n, final int n2, final Bundle bundle) {
		super(n, n2, bundle);
	}
}
