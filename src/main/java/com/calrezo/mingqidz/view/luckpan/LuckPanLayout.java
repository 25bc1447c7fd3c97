/*
 * Finds the RotatePan among its children and animates that child's rotation. The animation runs
 * from its current angle modulo 360 to five whole turns plus the angle that puts the chosen sector
 * under the top, decelerating over four seconds after the delay, and then reports the sector to
 * the listener. The pointer triangle is drawn after the children, so it always stays on top of the
 * spinning pan.
 */
package com.calrezo.mingqidz.view.luckpan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * 抽奖转盘的外框：holds the RotatePan, draws the pointer at its top and spins the pan so that a
 * given sector stops under the pointer, then tells the listener.
 */
public class LuckPanLayout extends FrameLayout {

    private static final int TURNS = 5;
    private static final long DURATION = 4000;

    private AnimationEndListener animationEndListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path pointer = new Path();

    public LuckPanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(Color.parseColor("#FFD32F2F"));
    }

    public void setAnimationEndListener(AnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    /**
     * Spins the pan a few whole turns after delayTime ms and stops it with sector position under
     * the pointer.
     */
    public void rotate(final int position, int delayTime) {
        // rotate needs a RotatePan among the children.
        RotatePan rotatePan = findRotatePan();
        // For example, 8 prizes give sectors of 45°.
        float sweep = 360f / rotatePan.getSectorCount();
        // Starting from the angle modulo 360 keeps every spin a forward one of about five turns,
        // however many spins came before.
        float from = rotatePan.getRotation() % 360;
        // Turning the pan clockwise by 360 − position × sweep brings that sector's centre to the
        // top. With 8 sectors and position 2, that is 270, so to is 1800 + 270 = 2070; the % 360
        // turns 360 into 0 for position 0.
        float to = TURNS * 360 + (360 - position * sweep) % 360;
        ObjectAnimator animator = ObjectAnimator.ofFloat(rotatePan, "rotation", from, to);
        animator.setDuration(DURATION);
        // The listener therefore fires after the delay plus the duration.
        animator.setStartDelay(delayTime);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animationEndListener != null) {
                    // Reports the position that was passed in, not one read back from the final
                    // angle.
                    animationEndListener.endAnimation(position);
                }
            }
        });
        animator.start();
    }

    private RotatePan findRotatePan() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RotatePan) {
                return (RotatePan) child;
            }
        }
        return null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first, so the pointer covers the pan.
        super.dispatchDraw(canvas);
        float cx = getWidth() / 2f;
        // The triangle is width/8 wide and width/8 tall; in a 320px view, its base runs from cx −
        // 20 to cx + 20 and its tip sits at y = 40.
        float size = getWidth() / 16f;
        pointer.reset();
        pointer.moveTo(cx - size, 0);
        pointer.lineTo(cx + size, 0);
        pointer.lineTo(cx, size * 2);
        pointer.close();
        canvas.drawPath(pointer, paint);
    }

    public interface AnimationEndListener {
        void endAnimation(int position);
    }
}
