package com.privobex.s10edge.data.model;

/** One local fallback ad: the store id it opens, its icon and cover drawable names, and its texts. */
public class AdsItem {
    private String id;
    private String icon;
    private String title;
    private String description;
    private String cover;

    public AdsItem(String id, String icon, String title, String description, String cover) {
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.cover = cover;
    }

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCover() {
        return cover;
    }
}
