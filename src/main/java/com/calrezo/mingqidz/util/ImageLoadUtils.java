package com.calrezo.mingqidz.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.InputStream;

/**
 * 表情图片加载：网络地址用Glide，assets://、drawable:// 和本地文件直接读取
 */
public class ImageLoadUtils {

    private static ImageLoadUtils instance;

    private Context context;

    private ImageLoadUtils(Context context) {
        // The singleton holds the application context so that it doesn't keep an Activity alive.
        this.context = context.getApplicationContext();
    }

    public static ImageLoadUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoadUtils(context);
        }
        return instance;
    }

    public void displayImage(String uri, ImageView imageView) throws IOException {
        if (uri.startsWith("http://") || uri.startsWith("https://")) {
            // Glide is bound to the view's own context, so the request follows that screen's
            // lifecycle.
            Glide.with(imageView.getContext()).load(uri).into(imageView);
        } else if (uri.startsWith("assets://")) {
            InputStream in = context.getAssets().open(uri.substring("assets://".length()));
            try {
                imageView.setImageBitmap(BitmapFactory.decodeStream(in));
            } finally {
                // The stream is closed even if decoding throws.
                in.close();
            }
        } else if (uri.startsWith("drawable://")) {
            String name = uri.substring("drawable://".length());
            int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            if (resId == 0) {
                // A name with no drawable resource is looked up again among mipmaps.
                resId = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
            }
            if (resId == 0) {
                throw new IOException("drawable not found: " + name);
            }
            imageView.setImageResource(resId);
        } else {
            // A URI with no recognised prefix is used as a file path as it stands.
            String path = uri.startsWith("file://") ? uri.substring("file://".length()) : uri;
            if (!new java.io.File(path).exists()) {
                throw new IOException("file not found: " + path);
            }
            // decodeFile returns null for a file it can't decode, which leaves the view with no
            // image.
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }
}
