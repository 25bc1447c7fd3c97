package com.calrezo.mingqidz.view.luckpan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.calrezo.mingqidz.R;

/**
 * 抽奖转盘：one sector for each prize of R.array.active_prizes, sector i centred at i sectors
 * clockwise from the top (where LuckPanLayout's pointer is) while the pan is not rotated. The
 * server's prize Type is sector + 1 (Common.getPrizeType).
 */
public class RotatePan extends View {

    private final String[] prizes;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public RotatePan(Context context, AttributeSet attrs) {
        super(context, attrs);
        prizes = context.getResources().getStringArray(R.array.active_prizes);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** The number of sectors. */
    public int getSectorCount() {
        return prizes.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        float sweep = 360f / prizes.length;
        paint.setTextSize(size / 14);
        for (int i = 0; i < prizes.length; i++) {
            paint.setColor(i % 2 == 0 ? Color.parseColor("#FFFFD54F") : Color.parseColor("#FFFF7043"));
            paint.setStyle(Paint.Style.FILL);
            canvas.drawArc(oval, -90 + i * sweep - sweep / 2, sweep, true, paint);
            double angle = Math.toRadians(-90 + i * sweep);
            paint.setColor(Color.parseColor("#FF5D2E00"));
            canvas.drawText(prizes[i], cx + (float) (Math.cos(angle) * size / 3), cy + (float) (Math.sin(angle) * size / 3) + size / 40, paint);
        }
    }
}
