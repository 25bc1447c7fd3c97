/*
 * Measures and empties the app's internal and external cache directories. Both public methods
 * handle the internal cache first and the external cache only while external storage is mounted.
 * The private helpers walk each tree recursively, either summing file lengths or deleting entries
 * from the bottom up.
 */
package com.calrezo.mingqidz.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 缓存大小与清理
 */
public class DataCleanManagerUtil {

    /**
     * 内部和外部缓存目录的总大小，单位MB
     */
    public static long getTotalCacheLongSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        // Integer division truncates, so 1572864 bytes (1.5 MB) gives 1, and anything under 1 MB
        // gives 0.
        return size / (1024 * 1024);
    }

    /**
     * 清空内部和外部缓存目录
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    private static long getFolderSize(File file) {
        // A null or missing path counts as 0 bytes, which covers getExternalCacheDir() returning
        // null.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    //删除目录下的内容，保留目录本身
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File child : files) {
                deleteDir(child);
                // The child's own contents are removed first because a directory that still holds
                // entries can't be deleted; the top directory passed in is kept.
                child.delete();
            }
        }
    }
}
