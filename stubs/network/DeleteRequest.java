// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package network;

public class DeleteRequest extends network.NetworkRequest {
    public final android.net.Uri uri;

    public DeleteRequest(android.net.Uri p0, Object p1) {
        this.uri = p0;
    }

    /** Deletes the object (a file of the local store): 204 when it existed, 404 when it did not. */
    @Override
    public void perform() {
        java.io.File file = new java.io.File(uri.getPath());
        statusCode = file.isFile() && file.delete() ? 204 : 404;
    }
}
