/*
 * Wraps the list of WallpaperItem objects that Gson reads from the JSON key "items". The field is
 * public, so the getter and setter are not the only way to reach it.
 */
package com.privobex.s10edge.data.model;

import androidx.room.Entity;

import app.gson.types.WallpaperItem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

@Entity
public class DataStoreBackGround implements Serializable {

    @SerializedName("items")
    public ArrayList<WallpaperItem> items;

    public ArrayList<WallpaperItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<WallpaperItem> items) {
        this.items = items;
    }
}
