/*
 * Bundles a position index with a list of ItemCategoryMovie objects so both can be passed as one
 * Parcelable. The list is read back through ItemCategoryMovie's CREATOR, so on the receiving side
 * each category is rebuilt along with its nested wallpapers and key.
 */
package com.privobex.s10edge.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LoadMovie implements Parcelable {
    private int positionChange;
    private List<ItemCategoryMovie> itemLiveDataListVideo;

    public LoadMovie() {
    }

    public List<ItemCategoryMovie> getItemLiveDataListVideo() {
        return itemLiveDataListVideo;
    }

    public int getPositionChange() {
        return positionChange;
    }

    public void setItemLiveDataListVideo(List<ItemCategoryMovie> itemLiveDataListVideo) {
        this.itemLiveDataListVideo = itemLiveDataListVideo;
    }

    public void setPositionChange(int positionChange) {
        this.positionChange = positionChange;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int goes first and the list second, and LoadMovie(Parcel) reads them in that order.
        // A null list is restored as null.
        dest.writeInt(positionChange);
        dest.writeTypedList(itemLiveDataListVideo);
    }

    public LoadMovie(int positionChange, List<ItemCategoryMovie> itemLiveDataListVideo) {
        this.positionChange = positionChange;
        this.itemLiveDataListVideo = itemLiveDataListVideo;
    }

    public LoadMovie(Parcel in) {
        positionChange = in.readInt();
        itemLiveDataListVideo = in.createTypedArrayList(ItemCategoryMovie.CREATOR);
    }

    public static final Creator<LoadMovie> CREATOR = new Creator<LoadMovie>() {
        @Override
        public LoadMovie createFromParcel(Parcel in) {
            return new LoadMovie(in);
        }

        @Override
        public LoadMovie[] newArray(int size) {
            return new LoadMovie[size];
        }
    };
}
