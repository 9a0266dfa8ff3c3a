/*
 * Mutable holder for one card: the URL a tap opens, the title shown, and a drawable resource id
 * for the thumbnail; unset fields stay null or zero.
 */
package com.live.onlinepancard.adapter;

public class Records {
    private String url;
    private String title;
    private int thumbnail;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(int thumbnail) {
        this.thumbnail = thumbnail;
    }
}
