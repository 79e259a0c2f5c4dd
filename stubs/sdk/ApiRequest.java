// Stand-in for Facebook SDK core class: only the members the code uses.
package sdk;

public class ApiRequest {
    public ApiRequest(Object p0, String p1, android.os.Bundle p2, HttpMethod p3, ApiRequest.Callback p4, int p5) {}
    /**
     * Returns null with no request sent; the SDK's executeAndWait sends the request and returns
     * its response.
     */
    public ApiResponse executeAndWait() { return null; }
    public interface Callback {
        void onAppIndexSent(ApiResponse p0);
    }
}
