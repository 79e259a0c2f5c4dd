// Stand-in for Joda-Time value type: only the members the code uses.
package app.values;

public class BoundValueA {
}
