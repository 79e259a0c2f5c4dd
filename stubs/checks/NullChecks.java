// Stand-in for Kotlin's Intrinsics (renamed): the parameter null check.
package checks;

public class NullChecks {
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null)
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
}
