// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package app.measurement;

public class ServiceProvider {
    public java.util.Map appConfigs;
    public ServiceProvider.Cache eesConfigs;
    public PackageStore packageStore() { return null; }
    public static class Cache {
        public Object b(String p0) { return null; }
    }
}
