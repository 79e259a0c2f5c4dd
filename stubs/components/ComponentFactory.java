// Stand-in for Firebase internals (a library branch of app/billing the app never reaches): only the members the code uses.
package components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
