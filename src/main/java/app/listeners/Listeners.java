package app.listeners;

/** Holds a shared empty callback. */
public final class Listeners<R> {

  /**
   * EmptyListener holds no state, so one raw-typed instance serves every R.
   */
  public static final EmptyListener EMPTY = new EmptyListener<>();

  public static final class EmptyListener<R> implements Callback<R> {}
}
