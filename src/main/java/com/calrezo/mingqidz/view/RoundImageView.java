/*
 * Clips drawing to the largest circle centred in the view; in a 100×160 view the circle is 100px
 * across, and the rest of the longer side stays empty.
 */
package com.calrezo.mingqidz.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆形图片（头像、公司logo）：图片画在内切圆里
 */
public class RoundImageView extends AppCompatImageView {
    private Path path = new Path();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // The save and restore limit the clip to this view's own drawing.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
