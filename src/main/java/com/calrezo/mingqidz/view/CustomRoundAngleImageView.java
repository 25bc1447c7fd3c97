/*
 * Clips the image's drawing to a rounded rectangle that covers the whole view, rebuilt from the
 * current size on every draw.
 */
package com.calrezo.mingqidz.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆角图片：四个角按 8dp 圆角裁剪
 */
public class CustomRoundAngleImageView extends AppCompatImageView {
    private Path path = new Path();
    private RectF rect = new RectF();
    private float radius;

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 8dp to pixels; for example, 16px at density 2.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Saving and restoring around the clip keeps it from affecting anything drawn on the
        // canvas after this view.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
