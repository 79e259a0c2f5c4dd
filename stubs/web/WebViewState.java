package web;

/** Stand-in: an unidentified library's web view state (a library branch of app/booster the app never reaches). */
public class WebViewState {
    public boolean active;
    public boolean blocked;
}
