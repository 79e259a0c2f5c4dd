// Stand-in for User Messaging Platform (consent SDK) internal class: only the members the code uses.
package app.consent;

public class FormLoader {
    public java.util.concurrent.atomic.AtomicReference spec;
    public app.di.LazyProvider builderProvider;
}
