// Stand-in for the Google Mobile Ads SDK logger under another name: the same class as util.AdLog.
package logging;

public class AdLog extends util.AdLog {
}
