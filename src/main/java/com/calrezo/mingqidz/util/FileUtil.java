package com.calrezo.mingqidz.util;

import android.os.Environment;

import java.io.File;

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
}
