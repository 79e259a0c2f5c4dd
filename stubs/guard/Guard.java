// Stand-in for Firebase internals (a library branch of app/billing the app never reaches): only the members the code uses.
package guard;

public class Guard {
    public interface Section {
        Object execute();
    }
}
