/*
 * Hands out one shared manager per process that queues IPC requests on a current IpcClient,
 * creating a new client when the current one refuses a request. Its single-thread scheduled
 * executor is also used by the clients for request timeouts.
 */
package app.ipc;

import android.content.Context;
import android.util.Log;

import app.tasks.PendingResult;
import app.threads.LabeledThreadFactory;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class IpcClientManager {
	public static IpcClientManager instance;
	public final Context context;
	public final ScheduledExecutorService executor;
	public IpcClient client;
	public int nextRequestId;

	public IpcClientManager(final Context context, final ScheduledExecutorService executor) {
		super();
		this.client = new IpcClient(this);
		this.nextRequestId = 1;
		this.executor = executor;
		// Only the application context is kept, so the singleton does not hold an Activity.
		this.context = context.getApplicationContext();
	}

	public static synchronized IpcClientManager getInstance(final Context context) {
		if (IpcClientManager.instance == null)
			IpcClientManager.instance = new IpcClientManager(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new LabeledThreadFactory("MessengerIpcClient"))));
		return IpcClientManager.instance;
	}

	/** Queues the request, replacing the client when the current one no longer accepts requests. */
	public synchronized PendingResult send(final IpcRequest ipcRequest) {
		if (Log.isLoggable("MessengerIpcClient", 3))
			Log.d("MessengerIpcClient", "Queueing ".concat(ipcRequest.toString()));
		if (!this.client.enqueue(ipcRequest)) {
			(this.client = new IpcClient(this)).enqueue(ipcRequest);
		}
		// The task comes from the request's own completion, so it is the same whichever client
		// took the request.
		return ipcRequest.completion.task;
	}
}
