// Stand-in for a library click handler (the target of an unused merged lambda in MultiActionClickListener): only the members the code uses.
package app.widget;

public interface ClickHandler {
    void handleClick();
}
