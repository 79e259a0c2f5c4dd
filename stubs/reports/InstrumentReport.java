// Stand-in for Facebook SDK internals (a library branch of app/billing the app never reaches): only the members the code uses.
package reports;

public class InstrumentReport {
    public String cause;
    public Long timestamp;
    public String fileName;
    public InstrumentReport(String file) {}
}
