package consent;

import java.util.concurrent.Executor;

/** Stand-in for the consent SDK's request runner (internal); runs its tasks on the caller's thread. */
public class ConsentRequester {
    public final Executor executor = Runnable::run;
}
