package b5;

/** Stand-in: the activity-transition helper library under its obfuscated name (same class as transitions.TransitionHelper). */
public class TransitionHelper extends transitions.TransitionHelper {
}
