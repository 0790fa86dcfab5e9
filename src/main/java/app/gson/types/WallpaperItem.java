/*
 * Carries one wallpaper entry: an id, background and thumbnail paths, a category and a selection
 * flag. Gson fills it from the JSON keys named in @SerializedName, so "id" maps to itemId and
 * "select" maps to selected. As a Parcelable it is rebuilt through CREATOR, which calls the Parcel
 * constructor.
 */
package app.gson.types;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WallpaperItem implements Parcelable {
    @Expose
    @SerializedName("id")
    private int itemId;
    @Expose
    @SerializedName("pathBackGround")
    private String pathBackground;
    @Expose
    @SerializedName("pathThumb")
    private String pathThumb;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("select")
    private boolean selected;


    public String getPathBackground() {
        return pathBackground;
    }

    public String getPathThumb() {
        return pathThumb;
    }

    /**
     * Reads in exactly the order writeToParcel writes: an int, three strings, then one byte.
     * Reordering either side shifts every later field.
     */
    public WallpaperItem(Parcel src) {
        itemId = src.readInt();
        pathBackground = src.readString();
        pathThumb = src.readString();
        category = src.readString();
        selected = src.readByte() != 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeInt(itemId);
        dest.writeString(pathBackground);
        dest.writeString(pathThumb);
        dest.writeString(category);
        // The boolean travels as a byte, 1 for true and 0 for false, and is read back as true for
        // any nonzero value.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WallpaperItem> CREATOR = new Parcelable.Creator<WallpaperItem>() {
        @Override
        public WallpaperItem createFromParcel(Parcel source) {
            return new WallpaperItem(source);
        }

        @Override
        public WallpaperItem[] newArray(int size) {
            return new WallpaperItem[size];
        }
    };

}
