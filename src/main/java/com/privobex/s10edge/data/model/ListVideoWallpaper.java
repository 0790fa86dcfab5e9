/*
 * Maps a paged JSON response: the wallpaper entries under "Items", two counts under "Count" and
 * "ScannedCount", and a LastEvaluatedKey object. Only a full constructor exists, so Gson builds
 * instances without calling it and fills the fields by their serialized names.
 */
package com.privobex.s10edge.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListVideoWallpaper {
    @Expose
    @SerializedName("Items")
    private List<ItemVideoWallPaper> videoList;
    @Expose
    @SerializedName("Count")
    private int count;
    @Expose
    @SerializedName("ScannedCount")
    private int scannedCount;
    /**
     * Stays null when the response carries no "LastEvaluatedKey", because Gson leaves absent
     * fields at their defaults; the two counts likewise stay 0.
     */
    @Expose
    @SerializedName("LastEvaluatedKey")
    private LastEvaluatedKey lastEvaluatedKey;

    public ListVideoWallpaper(List<ItemVideoWallPaper> videoList, int count, int scannedCount, LastEvaluatedKey lastEvaluatedKey) {
        this.videoList = videoList;
        this.count = count;
        this.scannedCount = scannedCount;
        this.lastEvaluatedKey = lastEvaluatedKey;
    }

    public int getCount() {
        return count;
    }

    public LastEvaluatedKey getLastEvaluatedKey() {
        return lastEvaluatedKey;
    }

    public int getScannedCount() {
        return scannedCount;
    }

    public List<ItemVideoWallPaper> getVideoList() {
        return videoList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLastEvaluatedKey(LastEvaluatedKey lastEvaluatedKey) {
        this.lastEvaluatedKey = lastEvaluatedKey;
    }

    public void setScannedCount(int scannedCount) {
        this.scannedCount = scannedCount;
    }

    public void setVideoList(List<ItemVideoWallPaper> videoList) {
        this.videoList = videoList;
    }

}
