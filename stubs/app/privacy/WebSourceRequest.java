// Stand-in for privacy-sandbox ads-adservices internal class: only the members the code uses.
package app.privacy;

public class WebSourceRequest {
}
