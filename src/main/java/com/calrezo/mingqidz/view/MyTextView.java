/*
 * A plain AppCompat text view under its own class name that adds no behaviour.
 */
package com.calrezo.mingqidz.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 评论列表里的文字控件；调用者只用到普通TextView的功能
 */
public class MyTextView extends AppCompatTextView {

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
