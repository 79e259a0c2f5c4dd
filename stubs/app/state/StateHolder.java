// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package app.state;

public class StateHolder {
    public Object current;
    public Object pending;
}
