// Stand-in for Firebase Analytics (measurement) SDK internal class: only the members the code uses.
package analytics;

public class ConnectionHandler {
    public boolean connecting;
    public ServiceConnector connector;
}
