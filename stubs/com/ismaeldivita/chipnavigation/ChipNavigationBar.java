/*
 * Reads only app:cnb_menuResource and lays out equal-width plain TextView chips that show item
 * titles, with the selected one in bold. The library's chips instead show item icons and expand
 * the selected chip to reveal its title. Here setItemSelected clears the other chips only when
 * selecting; deselecting one chip leaves the others as they were.
 */
package com.ismaeldivita.chipnavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.jalvovex.systemphone.repair.R;

/**
 * Stand-in: the ChipNavigationBar library's bottom bar. Shows one chip per item of the menu resource
 * given by app:cnb_menuResource (the chip carries the item's id), marks the selected one and reports
 * taps to the OnItemSelectedListener.
 */
public class ChipNavigationBar extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(int id);
    }

    private OnItemSelectedListener listener;

    public ChipNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChipNavigationBar);
        int menuRes = a.getResourceId(R.styleable.ChipNavigationBar_cnb_menuResource, 0);
        a.recycle();
        if (menuRes != 0) {
            setMenuResource(menuRes);
        }
    }

    private void setMenuResource(int menuRes) {
        removeAllViews();
        Menu menu = new MenuBuilder(getContext());
        new MenuInflater(getContext()).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView chip = new TextView(getContext());
            chip.setId(item.getItemId());
            chip.setText(item.getTitle());
            chip.setGravity(Gravity.CENTER);
            chip.setPadding(8, 24, 8, 24);
            chip.setOnClickListener(v -> setItemSelected(v.getId(), true, true));
            addView(chip, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setItemSelected(int id, boolean isSelected, boolean dispatchAction) {
        for (int i = 0; i < getChildCount(); i++) {
            View chip = getChildAt(i);
            boolean selected = chip.getId() == id ? isSelected : isSelected ? false : chip.isSelected();
            chip.setSelected(selected);
            ((TextView) chip).setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
        if (dispatchAction && isSelected && listener != null) {
            listener.onItemSelected(id);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
