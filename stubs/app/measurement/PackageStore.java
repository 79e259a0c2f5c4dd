// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package app.measurement;

public class PackageStore {
    public PackageInfo2 getPackage(String p0) { return null; }
}
