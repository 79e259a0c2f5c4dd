// Stand-in for Material's SearchBar (com.google.android.material:material 1.8+; the Material served beside
// this project's appcompat 1.4.2 predates it): a Toolbar whose handwriting bounds offsets go to the platform view.
package com.google.android.material.search;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

public class SearchBar extends Toolbar {
    /**
     * Material's AttributeSet constructor is missing here, so layout XML cannot inflate this
     * class.
     */
    public SearchBar(Context context) {
        super(context);
    }
}
