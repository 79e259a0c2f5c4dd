package app.booster;

/** No-op initialization listener passed to MobileAds.a */
public final class EmptyInitializationListener implements q4.b_2 {
    /**
     * The initialization status is ignored; nothing waits on it.
     */
    @Override
    public final void a(q4.a_2 status) {}
}
