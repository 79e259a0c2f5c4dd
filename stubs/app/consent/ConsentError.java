// Stand-in for User Messaging Platform (consent SDK) internal class: only the members the code uses.
package app.consent;

public class ConsentError {
    public ConsentError(int p0, String p1) {}
    public ConsentError build() { return null; }
}
