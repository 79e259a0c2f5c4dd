// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package request;

public class SignalRequest {
    public SignalRequest(SignalRequest.Builder p0) {}
    public static class Builder {
        public Builder() {}
        public SignalRequest.Builder withExtras(android.os.Bundle p0) { return null; }
    }
}
