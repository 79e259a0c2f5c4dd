package providers;

/** Stand-in: Firebase components' Provider. */
public interface InstanceProvider {
    Object get();
}
