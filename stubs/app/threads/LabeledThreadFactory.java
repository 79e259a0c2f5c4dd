// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package app.threads;

public class LabeledThreadFactory implements java.util.concurrent.ThreadFactory {
    public LabeledThreadFactory(String p0) {}
    public Thread newThread(Runnable p0) { return null; }
}
