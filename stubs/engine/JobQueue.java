package engine;

/** Stand-in: an unidentified library's job queue (a library branch of app/booster the app never reaches). */
public interface JobQueue {
}
