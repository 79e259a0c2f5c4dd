// Stand-in for ConstraintLayout's motion-helper listener (renamed package): the type the helper implements.
package app.resources;

public class MotionHost {
    public interface Listener {
    }
}
