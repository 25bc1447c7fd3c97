package com.calrezo.mingqidz.view.horizontalphotolist;

import android.graphics.Bitmap;

import java.io.File;

/**
 * One tile of a HorizontalPhotoList: the photo's URL (or the adapter's placeholder mark), and,
 * once a picture is chosen, its file and the bitmap shown.
 */
public class PhotoModel {
    private String photoUrl;
    private File file;
    private Bitmap bitmap;

    public PhotoModel(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
