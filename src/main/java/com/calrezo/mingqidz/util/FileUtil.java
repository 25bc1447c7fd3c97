/*
 * Builds File objects and a camera Intent for photos on external storage. getDCIMFile and
 * newPhotographFile create the parent directory on demand and return a File that has not been
 * written yet. cameraIntent turns such a File into a content URI that the camera app writes the
 * photo to.
 */
package com.calrezo.mingqidz.util;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.util.Date;

/**
 * 文件路径
 */
public class FileUtil {

    //拍照、下载的图片目录（相册下）
    public static final String PATH_PHOTOGRAPH = "calrezo";

    /**
     * 外部存储根目录，未挂载时为null
     */
    public static String getSDPath() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return null;
    }

    /**
     * 相册目录下的文件，目录不存在时创建
     */
    public static File getDCIMFile(String dirName, String fileName) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName);
    }

    /**
     * 存储卡拍照目录下的新照片文件，目录不存在时创建；先确认 getSDPath() 不为 null
     */
    public static File newPhotographFile() {
        // The directory sits under the storage root, not under DCIM as getDCIMFile does.
        File path = new File(getSDPath() + File.separator + PATH_PHOTOGRAPH);
        path.mkdirs();
        // The name is the current time in milliseconds, so two calls in the same millisecond give
        // the same file.
        return new File(path, new Date().getTime() + ".jpg");
    }

    /**
     * 拍照的 Intent：相机经 FileProvider 把照片写进 file，结果里没有数据
     */
    public static Intent cameraIntent(Context context, File file) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // These flags let the camera app read and write through the content URI without holding
        // storage permissions itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The authority must match a FileProvider registered for the app, and the file must lie
        // under one of its configured paths, or getUriForFile throws IllegalArgumentException.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.calrezo.mingqidz.fileProvider", file));
        return intent;
    }
}
