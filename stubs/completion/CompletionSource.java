// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package completion;

public class CompletionSource {
    public void setResult(Object p0) {}
    public void setException(Exception p0) {}
}
