// Stand-in for Facebook SDK core class: only the members the code uses.
package sdk;

public class Flags {
    public static Object APP_EVENTS;
}
