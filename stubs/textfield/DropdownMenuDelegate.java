package textfield;

import android.widget.AutoCompleteTextView;

/** Stand-in: Material's DropdownMenuEndIconDelegate internals: only the members the code uses. */
public class DropdownMenuDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean dropdownPopupDirty;
    public boolean endIconChecked;

    public void setEndIconChecked(boolean checked) {
        endIconChecked = checked;
    }
}
