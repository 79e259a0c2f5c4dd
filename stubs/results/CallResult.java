package results;

/** Stand-in: an unidentified library's call result (a library branch of app/booster the app never reaches). */
public class CallResult {
}
