// Stand-in for umeng share (com.umeng.socialize), which no registry serves: written from this app's calls; no sharing app is installed here.
package com.umeng.socialize.media;

/** A web page to share: its link, title and description. */
public class UMWeb {

    private final String url;
    private String title;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
