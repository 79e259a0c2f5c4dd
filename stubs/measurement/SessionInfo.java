// Stand-in for a Firebase Analytics (measurement) SDK internal class under another name: the same class as app.measurement.SessionInfo.
package measurement;

public class SessionInfo extends app.measurement.SessionInfo {
}
