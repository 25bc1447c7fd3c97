package com.calrezo.mingqidz.util.keyboard.data;

/**
 * One emoticon of the keyboard: the text it puts into the message, and for a picture emoticon the
 * uri of its icon.
 */
public class EmoticonEntity {

    private String iconUri;
    private String content;

    public EmoticonEntity(String iconUri, String content) {
        this.iconUri = iconUri;
        this.content = content;
    }

    public String getIconUri() {
        return iconUri;
    }

    public String getContent() {
        return content;
    }
}
