package com.calrezo.mingqidz.util.keyboard.interfaces;

/**
 * Told which emoticon of a page was clicked; actionType is 1 for a text emoticon and 2 for a big
 * picture one, and isDelBtn marks the page's delete button (o is then null).
 */
public interface EmoticonClickListener<T> {

    void onEmoticonClick(T o, int actionType, boolean isDelBtn);
}
