// Stand-in: kotlin.jvm.internal.Intrinsics under a renamed name; hands on to the real class.
package app.checks;

import kotlin.jvm.internal.Intrinsics;

public class PackageStore {
    public static void checkNotNullParameter(Object p0, String p1) { Intrinsics.checkNotNullParameter(p0, p1); }
    public static void checkNotNullExpressionValue(Object p0, String p1) { Intrinsics.checkNotNullExpressionValue(p0, p1); }
    public static boolean areEqual(Object p0, Object p1) { return Intrinsics.areEqual(p0, p1); }
}
