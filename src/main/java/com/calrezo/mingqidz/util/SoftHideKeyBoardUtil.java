/*
 * Keeps an Activity's content above the soft keyboard by resizing it by hand. A global layout
 * listener on the content view measures the visible window height after each layout pass. Whenever
 * that height changes, the listener sets it as the view's layout height.
 */
package com.calrezo.mingqidz.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 软键盘弹出时把界面内容缩到可见区域，避免输入框被挡住
 */
public class SoftHideKeyBoardUtil {

    private View mChildOfContent;

    /**
     * Starts at 0, so the first layout pass always sets an explicit height.
     */
    private int usableHeightPrevious;

    private ViewGroup.LayoutParams layoutParams;

    public static void assistActivity(Activity activity) {
        // The instance isn't stored anywhere; the layout listener registered in the constructor
        // keeps it reachable.
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        // The listener only fires on a later layout pass, so assigning layoutParams after
        // registering it is in time.
        layoutParams = mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The visible frame shrinks by the keyboard's height while the keyboard is shown.
        int usableHeightNow = r.bottom - r.top;
        // Resizing only on a change matters because requestLayout triggers another global layout;
        // without the check, each pass would request another one.
        if (usableHeightNow != usableHeightPrevious) {
            layoutParams.height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
