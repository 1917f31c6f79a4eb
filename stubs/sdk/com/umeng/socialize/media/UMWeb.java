// Stand-in for Umeng Share (com.umeng.socialize), which no registry serves: a share hands the link
// to the system's share sheet and reports to the listener; no platform SDK is reached.
package com.umeng.socialize.media;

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

    public void setThumb(UMImage thumb) {
    }

    public String toText() {
        return (title == null ? "" : title + "\n") + (description == null ? "" : description + "\n") + url;
    }
}
