/*
 * Describes one video wallpaper category: a row id, a name, its list of ItemVideoWallPaper entries
 * and a LastEvaluatedKey. The same object serves three roles. It is a Room row, with the list and
 * the key each packed into one column by a type converter. It is a Gson target through the
 * serialized names. It is also a Parcelable whose write and read steps mirror each other field by
 * field.
 */
package com.privobex.s10edge.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import app.gson.types.LastEvaluatedKeyConverter;
import app.gson.types.VideoWallPaperListConverter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Entity
public class ItemCategoryMovie implements Serializable, Parcelable, Cloneable {
    @Expose
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private int id;

    @SerializedName("name_category")
    private String nameCategory;
    /**
     * Kept in a single column; LastEvaluatedKeyConverter turns the object into that column's value
     * and back.
     */
    @Expose
    @SerializedName("LastEvaluatedKey")
    @TypeConverters(LastEvaluatedKeyConverter.class)
    @ColumnInfo
    private LastEvaluatedKey lastEvaluatedKey;
    public ItemCategoryMovie(int id, String nameCategory, List<ItemVideoWallPaper> itemVideoWallPapers, LastEvaluatedKey lastEvaluatedKey) {
        this.id = id;
        this.nameCategory = nameCategory;
        mItemVideoWallPapers = itemVideoWallPapers;
        this.lastEvaluatedKey = lastEvaluatedKey;
    }

    /**
     * The whole list lives in one column through VideoWallPaperListConverter rather than in a
     * table of its own.
     */
    @SerializedName("list_video")
    @TypeConverters(VideoWallPaperListConverter.class)
    @ColumnInfo
    private List<ItemVideoWallPaper> mItemVideoWallPapers;

    public int getId() {
        return id;
    }

    public List<ItemVideoWallPaper> getItemVideoWallPapers() {
        return mItemVideoWallPapers;
    }

    public LastEvaluatedKey getLastEvaluatedKey() {
        return lastEvaluatedKey;
    }

    public String getNameCategory() {
        return nameCategory;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemVideoWallPapers(List<ItemVideoWallPaper> itemVideoWallPapers) {
        mItemVideoWallPapers = itemVideoWallPapers;
    }

    public void setLastEvaluatedKey(LastEvaluatedKey lastEvaluatedKey) {
        this.lastEvaluatedKey = lastEvaluatedKey;
    }

    public void setNameCategory(String nameCategory) {
        this.nameCategory = nameCategory;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in the order id, name, list, key. The Parcel constructor below must read
        // them in exactly this order, or every later value is misread.
        dest.writeInt(id);
        dest.writeString(nameCategory);
        // A null list is written as a marker, and createTypedArrayList returns null for it on the
        // reading side.
        dest.writeTypedList(mItemVideoWallPapers);
        dest.writeParcelable(lastEvaluatedKey, flags);
    }

    public ItemCategoryMovie() {
    }
    /**
     * Leaves id at 0, so inserting this object lets Room generate the key.
     */
    public ItemCategoryMovie(String nameCategory, List<ItemVideoWallPaper> mItemVideoWallPapers, LastEvaluatedKey lastEvaluatedKey) {
        this.nameCategory = nameCategory;
        this.mItemVideoWallPapers = mItemVideoWallPapers;
        this.lastEvaluatedKey = lastEvaluatedKey;
    }
    public ItemCategoryMovie(Parcel in) {
        id = in.readInt();
        nameCategory = in.readString();
        mItemVideoWallPapers = in.createTypedArrayList(ItemVideoWallPaper.CREATOR);
        lastEvaluatedKey = in.readParcelable(LastEvaluatedKey.class.getClassLoader());
    }

    public static final Creator<ItemCategoryMovie> CREATOR = new Creator<ItemCategoryMovie>() {
        @Override
        public ItemCategoryMovie createFromParcel(Parcel in) {
            return new ItemCategoryMovie(in);
        }

        @Override
        public ItemCategoryMovie[] newArray(int size) {
            return new ItemCategoryMovie[size];
        }
    };
}
