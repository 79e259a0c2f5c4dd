// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package tasks;

public class ResultSource {
    public app.tasks.PendingResult task = new app.tasks.PendingResult();
    public void setResult(Object p0) {}
    public void setError(Exception p0) {}
}
