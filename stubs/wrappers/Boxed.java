// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package wrappers;

public interface Boxed {
}
