// Stand-in for the JMessage IM SDK (cn.jpush.im.android.api), which no registry serves: written from this app's calls; reaches no server.
package cn.jpush.im.android.api.content;

import java.io.File;

import cn.jpush.im.android.api.enums.ContentType;

public class ImageContent extends MessageContent {
    private final String localPath;

    public ImageContent(File imageFile) {
        localPath = imageFile.getAbsolutePath();
    }

    public String getLocalPath() {
        return localPath;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.image;
    }
}
