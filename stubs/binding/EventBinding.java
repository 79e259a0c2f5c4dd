// Stand-in for Facebook SDK view-hierarchy helper: only the members the code uses.
package binding;

public class EventBinding {
}
