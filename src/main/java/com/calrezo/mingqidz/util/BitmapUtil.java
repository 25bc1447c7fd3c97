/*
 * Loads images through the application's ContentResolver and maps Uris to local files.
 * getContentImage decodes twice: first only the bounds, to choose a power-of-two sample size, then
 * the scaled bitmap. getFileByUri handles file and content Uris and returns null when it cannot
 * find a path.
 */
package com.calrezo.mingqidz.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.calrezo.mingqidz.MyApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * 图片工具
 */
public class BitmapUtil {

    /**
     * 读取Uri指向的图片，按宽高缩小采样，读不到时返回null
     */
    public static Bitmap getContentImage(Uri uri, int width, int height) {
        ContentResolver resolver = MyApplication.getInstance().getContentResolver();
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only pass: decodeStream fills outWidth and outHeight without allocating
            // pixels. The stream is used up by this pass and must be reopened.
            options.inJustDecodeBounds = true;
            InputStream in = resolver.openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            closeQuietly(in);
            int sampleSize = 1;
            // Doubles the sample size while the next halving would still be at least the requested
            // width and height. For example, 4000x3000 asked for at 1000x800 gives 2, because at 4
            // the height of 750 falls below 800, so the image decodes at about 2000x1500.
            while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            in = resolver.openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            closeQuietly(in);
            return bitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uri对应的本地文件：file:// 直接取路径，content:// 从媒体库查路径
     */
    public static File getFileByUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // Asks the provider for the MediaStore DATA column. An empty cursor or a null path
            // both fall through to the final null.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                        if (path != null) {
                            return new File(path);
                        }
                    }
                } finally {
                    // The finally block closes the cursor on every path out of the try, including
                    // the early return of a found file.
                    cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * Closes a stream, skipping null and printing a close failure rather than throwing it, so the
     * decoded result is still returned.
     */
    private static void closeQuietly(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
