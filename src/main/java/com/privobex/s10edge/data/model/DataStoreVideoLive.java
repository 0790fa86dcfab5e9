/*
 * Gson container for the JSON array under "items", held as ItemCategoryMovie entries. The public
 * field can be read and replaced directly or through the accessors.
 */
package com.privobex.s10edge.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DataStoreVideoLive implements Serializable {
    @SerializedName("items")
    public ArrayList<ItemCategoryMovie> items ;
    public ArrayList<ItemCategoryMovie> getItems() {
        return items;
    }
    public void setItems(ArrayList<ItemCategoryMovie> items) {
        this.items = items;
    }
}
