package com.calrezo.mingqidz.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 图片列表用的RecyclerView：手指抬起时通知调用者（拖动排序结束后刷新列表）
 */
public class MyRecyclerView extends RecyclerView {
    private onEventUpLis onEventUpLis;

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface onEventUpLis {
        void onEventUp();
    }

    public void setOnEventUpLis(onEventUpLis onEventUpLis) {
        this.onEventUpLis = onEventUpLis;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP && onEventUpLis != null) {
            onEventUpLis.onEventUp();
        }
        return handled;
    }
}
