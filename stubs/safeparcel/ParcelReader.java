// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package safeparcel;

public class ParcelReader {
    /**
     * Every reader here returns null or 0 without reading the parcel, and ensureAtEnd checks
     * nothing; SafeParcelReader reads the fields and throws on a size mismatch.
     */
    public static int readHeader(android.os.Parcel p0) { return 0; }
    public static String readString(android.os.Parcel p0, int p1) { return null; }
    public static <T extends android.os.Parcelable> T readParcelable(android.os.Parcel p0, int p1, android.os.Parcelable.Creator<T> p2) { return null; }
    public static void skipField(android.os.Parcel p0, int p1) {}
    public static long readLong(android.os.Parcel p0, int p1) { return 0; }
    public static void ensureAtEnd(android.os.Parcel p0, int p1) {}
}
