/*
 * A labelled ratio of two floats that can travel in a Parcel.
 */
package app.crop.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class AspectRatio implements Parcelable {

    /**
     * The label may be null; writeString and readString carry null across the Parcel.
     */
    @Nullable
    public final String label;
    public final float ratioX;
    public final float ratioY;

    public AspectRatio(@Nullable String label, float ratioX, float ratioY) {
        this.label = label;
        this.ratioX = ratioX;
        this.ratioY = ratioY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // readString, then readFloat twice, in the Parcel constructor must follow this same order,
        // or the values come back shifted between fields.
        parcel.writeString(this.label);
        parcel.writeFloat(this.ratioX);
        parcel.writeFloat(this.ratioY);
    }

    /**
     * Android calls CREATOR to rebuild instances from a Parcel, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<AspectRatio> CREATOR = new Creator() {
        public AspectRatio createFromParcel(Parcel source) {
            return new AspectRatio(source);
        }

        public AspectRatio[] newArray(int size) {
            return new AspectRatio[size];
        }
    };

    public AspectRatio(Parcel parcel) {
        this.label = parcel.readString();
        this.ratioX = parcel.readFloat();
        this.ratioY = parcel.readFloat();
    }
}
