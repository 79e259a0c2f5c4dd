// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package components;

public class Component {
    public Object runtime;
    public analytics.AnalyticsLog log() { return null; }
    public analytics.PreferenceStore preferenceStore() { return null; }
}
