package com.calrezo.mingqidz.view;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 图片列表用的RecyclerView：手指抬起时通知调用者（拖动排序结束后刷新列表）
 */
public class MyRecyclerView extends RecyclerView {
    private onEventUpLis onEventUpLis;
    public Handler mHandler = new Handler();
    /**
     * Posted by callers once a long press starts a drag: keeps the scrolling parent from taking the
     * drag over until the finger is lifted.
     */
    public Runnable mLongClickRunnable = new Runnable() {
        @Override
        public void run() {
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    };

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
