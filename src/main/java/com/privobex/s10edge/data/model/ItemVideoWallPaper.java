/*
 * Represents one video wallpaper entry: ids for the wallpaper and its category, a crop type, a
 * sort key, the category name and two link strings for the thumbnail and the video. Gson fills it
 * from the snake_case keys in the annotations. It travels between Android components as a
 * Parcelable. ItemCategoryMovie writes its list of these with writeTypedList and rebuilds them
 * with createTypedArrayList, which uses this class's CREATOR.
 */
package com.privobex.s10edge.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemVideoWallPaper implements Parcelable {
    @Expose
    @SerializedName("id_wallpaper")
    private int idWallpaper;
    @Expose
    @SerializedName("id_category")
    private int idCategory;
    @Expose
    @SerializedName("crop_type")
    private int cropType;
    /**
     * The trio sort_key, id_category and id_wallpaper uses the same JSON names as the fields of
     * LastEvaluatedKey.
     */
    @Expose
    @SerializedName("sort_key")
    private int sortKey;
    @Expose
    @SerializedName("category_name")
    private String categoryName;
    @Expose
    @SerializedName("thumb_link")
    private String thumbLink;
    @Expose
    @SerializedName("video_link")
    private String videoLink;

    public ItemVideoWallPaper(int idWallpaper, int idCategory, int cropType, int sortKey, String categoryName, String thumbLink, String videoLink) {
        this.idWallpaper = idWallpaper;
        this.idCategory = idCategory;
        this.cropType = cropType;
        this.sortKey = sortKey;
        this.categoryName = categoryName;
        this.thumbLink = thumbLink;
        this.videoLink = videoLink;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCropType() {
        return cropType;
    }

    public int getIdCategory() {
        return idCategory;
    }

    public int getIdWallpaper() {
        return idWallpaper;
    }

    public int getSortKey() {
        return sortKey;
    }

    public String getThumbLink() {
        return thumbLink;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCropType(int cropType) {
        this.cropType = cropType;
    }

    public void setIdCategory(int idCategory) {
        this.idCategory = idCategory;
    }

    public void setIdWallpaper(int idWallpaper) {
        this.idWallpaper = idWallpaper;
    }

    public void setSortKey(int sortKey) {
        this.sortKey = sortKey;
    }

    public void setThumbLink(String thumbLink) {
        this.thumbLink = thumbLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Four ints go out first, then three strings. The Parcel constructor reads them back in
        // the same order, so a new field must be added at the same position in both places.
        dest.writeInt(idWallpaper);
        dest.writeInt(idCategory);
        dest.writeInt(cropType);
        dest.writeInt(sortKey);
        // writeString accepts null, so a missing name or link comes back as null after the round
        // trip.
        dest.writeString(categoryName);
        dest.writeString(thumbLink);
        dest.writeString(videoLink);
    }
    public ItemVideoWallPaper(Parcel in) {
        idWallpaper = in.readInt();
        idCategory = in.readInt();
        cropType = in.readInt();
        sortKey = in.readInt();
        categoryName = in.readString();
        thumbLink = in.readString();
        videoLink = in.readString();
    }
    /**
     * createTypedArrayList in ItemCategoryMovie calls this to rebuild each element; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<ItemVideoWallPaper> CREATOR = new Creator<ItemVideoWallPaper>() {
        @Override
        public ItemVideoWallPaper createFromParcel(Parcel in) {
            return new ItemVideoWallPaper(in);
        }

        @Override
        public ItemVideoWallPaper[] newArray(int size) {
            return new ItemVideoWallPaper[size];
        }
    };
}
