package support;

/** Stand-in for the consent SDK's request-failure listener passed by MainActivity; it receives nothing here. */
public class ErrorSink {
}
