package web;

/** Stand-in: an unidentified library's web call controller (a library branch of app/booster the app never reaches). */
public class WebController {
    public static class PendingCall {
    }
}
