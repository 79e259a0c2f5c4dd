package adsinit;

/** Stand-in: the ads SDK's initialization-complete listener, readable name; the same type as q4.b_2. */
public interface InitListener extends q4.b_2 {
    void onInitialized(InitStatus status);

    @Override
    default void a(q4.a_2 status) {
        onInitialized(status instanceof InitStatus ? (InitStatus) status : new InitStatus());
    }
}
