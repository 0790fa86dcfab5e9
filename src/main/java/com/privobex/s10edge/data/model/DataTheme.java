/*
 * Gson container that maps the JSON array "items" to ThemeModel objects. The accessors are named
 * for modelNewList but read and write that same items field.
 */
package com.privobex.s10edge.data.model;

import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

@Entity
public class DataTheme implements Serializable {
    @SerializedName("items")
    public ArrayList<ThemeModel> items;

    public ArrayList<ThemeModel> getModelNewList() {
        return items;
    }

    public void setModelNewList(ArrayList<ThemeModel> items) {
        this.items = items;
    }

}
