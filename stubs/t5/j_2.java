// Stand-in: the Tasks library's TaskCompletionSource under its obfuscated name; a = its task.
package t5;

public class j_2 extends tasks.ResultSource {
    public final B_2 a = new B_2();

    /**
     * A second setResult or setError is ignored here; the library's TaskCompletionSource throws.
     */
    @Override
    public void setResult(Object result) {
        a.finish(result, null);
    }

    @Override
    public void setError(Exception e) {
        a.finish(null, e);
    }
}
