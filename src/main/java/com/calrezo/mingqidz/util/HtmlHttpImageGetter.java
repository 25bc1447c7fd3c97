/*
 * Supplies images for Html.fromHtml from URLs. Each call returns an empty placeholder at once and
 * starts a Glide bitmap load. When the bitmap arrives, the placeholder gets the real drawable and
 * a size that fits the TextView's content width, and the text is reset so the view lays the span
 * out again.
 */
package com.calrezo.mingqidz.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Html中的网络图片：先给空位，图片下载后按TextView宽度缩放显示并刷新文字
 */
public class HtmlHttpImageGetter implements Html.ImageGetter {

    private Context context;

    private TextView textView;

    public HtmlHttpImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Html needs a Drawable synchronously, so the placeholder starts with zero bounds and
        // takes no space until the load finishes.
        final UrlDrawable urlDrawable = new UrlDrawable();
        Glide.with(context).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                int width = resource.getWidth();
                int height = resource.getHeight();
                // Content width is the view width minus horizontal padding; it is 0 or less before
                // the view is laid out.
                int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                // Only wider images are scaled, keeping the aspect ratio: a 1200x800 bitmap with
                // maxWidth 600 becomes 600x400. When maxWidth is not positive, the natural size is
                // kept.
                if (maxWidth > 0 && width > maxWidth) {
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                urlDrawable.drawable = new BitmapDrawable(context.getResources(), resource);
                urlDrawable.drawable.setBounds(0, 0, width, height);
                // The span reserves space from the outer bounds, while the inner drawable's bounds
                // decide how the bitmap is drawn.
                urlDrawable.setBounds(0, 0, width, height);
                // Setting the same text again makes the TextView measure the image spans again
                // with their new bounds.
                textView.setText(textView.getText());
            }
        });
        return urlDrawable;
    }

    private static class UrlDrawable extends BitmapDrawable {

        private Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            // The drawable is null until the load completes, so nothing is drawn before then.
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
