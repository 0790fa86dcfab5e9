/*
 * Carries the same three int values as LastEvaluatedKey (sort key, category id and wallpaper id)
 * under the same JSON names. Unlike that class it is not Parcelable, and it offers only the full
 * constructor plus plain accessors.
 */
package com.privobex.s10edge.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaginationVideoWallpaper {
    @Expose
    @SerializedName("sort_key")
    private int sort_key;
    @Expose
    @SerializedName("id_category")
    private int id_category;
    @Expose
    @SerializedName("id_wallpaper")
    private int id_wallpaper;

    public PaginationVideoWallpaper(int sort_key, int id_category, int id_wallpaper) {
        this.sort_key = sort_key;
        this.id_category = id_category;
        this.id_wallpaper = id_wallpaper;
    }

    public int getId_category() {
        return id_category;
    }

    public int getId_wallpaper() {
        return id_wallpaper;
    }

    public int getSort_key() {
        return sort_key;
    }

    public void setId_category(int id_category) {
        this.id_category = id_category;
    }

    public void setId_wallpaper(int id_wallpaper) {
        this.id_wallpaper = id_wallpaper;
    }

    public void setSort_key(int sort_key) {
        this.sort_key = sort_key;
    }

}
