// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package core;

public class Component {
    public Object host;
    public Component(Object p0) {}
    public void checkState() {}
}
