// Stand-in for a Play Billing Library internal check run on each product params entry; nothing to check here.
package app.dispatch;

public class ParamsValidator implements java.util.function.Consumer<Object> {
    @Override
    public void accept(Object params) {
    }
}
