// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package measurement;

public class MeasurementFlags {
    public static Object PRIMARY_TEST_FLAG;
    public static Object FALLBACK_TEST_FLAG;
}
