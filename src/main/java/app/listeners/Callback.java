package app.listeners;

/** Marker interface for callbacks. */
public interface Callback<T> {}
