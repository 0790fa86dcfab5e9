/*
 * Holds three ints (a sort key, a category id and a wallpaper id) that Gson reads under snake_case
 * names. ItemCategoryMovie and ListVideoWallpaper keep one alongside their video lists. It is
 * Parcelable so it can travel inside ItemCategoryMovie's parcel.
 */
package com.privobex.s10edge.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LastEvaluatedKey implements Parcelable {
    @Expose
    @SerializedName("sort_key")
    private int sort_key;
    @Expose
    @SerializedName("id_category")
    private int id_category;
    @Expose
    @SerializedName("id_wallpaper")
    private int id_wallpaper;

    public LastEvaluatedKey(int sort_key, int id_category, int id_wallpaper) {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order sort_key, id_category, id_wallpaper must match the Parcel constructor. For
        // example, a key of (5, 2, 40) is written as 5, 2, 40 and lands back in the same fields
        // only while both sides keep this order.
        dest.writeInt(sort_key);
        dest.writeInt(id_category);
        dest.writeInt(id_wallpaper);
    }

    public LastEvaluatedKey(Parcel in) {
        sort_key = in.readInt();
        id_category = in.readInt();
        id_wallpaper = in.readInt();
    }

    public static final Creator<LastEvaluatedKey> CREATOR = new Creator<LastEvaluatedKey>() {
        @Override
        public LastEvaluatedKey createFromParcel(Parcel in) {
            return new LastEvaluatedKey(in);
        }

        @Override
        public LastEvaluatedKey[] newArray(int size) {
            return new LastEvaluatedKey[size];
        }
    };
}
