package handlers;

/** The outcome handed to app.callbacks.ResultCallback. */
public interface ResultHandler {
}
