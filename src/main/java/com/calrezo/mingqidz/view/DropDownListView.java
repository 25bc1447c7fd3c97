package com.calrezo.mingqidz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The message list of the chat screen.
 */
public class DropDownListView extends ListView {

    public DropDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
