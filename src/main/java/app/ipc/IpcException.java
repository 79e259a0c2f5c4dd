/*
 * Checked exception with a message and cause, used when a one-way reply lacks an ack.
 */
package app.ipc;

public final class IpcException extends Exception {
	public IpcException(final String s, final Throwable t) {
		super(s, t);
	}
}
