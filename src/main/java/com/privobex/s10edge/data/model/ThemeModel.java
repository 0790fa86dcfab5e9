/*
 * Holds one theme record that Room stores as a table row, Gson reads and writes through its
 * exposed fields, and Android passes between components as a Parcel. The record has ids, a title,
 * size, speed, color strings and a shape path, plus nested Background, CutOut and Visualizer
 * objects. The CutOut object in turn holds one each of Corner, Notch, Hole and Infinity. Every
 * class pairs a Parcel constructor with a writeToParcel that must read and write the same fields
 * in the same order, and a clone that copies the nested objects. createDefault builds a record
 * from fixed defaults, and fixRatioTheme builds a copy whose cut-out and size values are divided
 * by a factor.
 */
package com.privobex.s10edge.data.model;

import app.util.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import app.gson.types.BackgroundConverter;
import app.gson.types.StringArrayConverter;
import app.gson.types.CutOutConverter;
import app.gson.types.VisualizerConverter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class ThemeModel implements Parcelable, Cloneable {

    /**
     * Leaves every field at its declared default: shape is "default/ic_default1.png", the numbers
     * are 0, and color and the three nested objects are null. fixRatioTheme starts from this
     * state.
     */
    public ThemeModel() {
    }

    @Override
    @NonNull
    public ThemeModel clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly, so the copy shares the color array instance with
        // this record; the Strings are immutable and need no copy.
        ThemeModel themeModel = (ThemeModel) super.clone();
        // Each nested object is replaced by its own clone only when present, so a null part stays
        // null in the copy and the copy never shares a mutable nested object with the original.
        if (mCutOut != null)
            themeModel.setCutOut(this.mCutOut.clone());
        if (mBackground != null)
            themeModel.setBackground(this.mBackground.clone());
        if (mVisualizer != null)
            themeModel.setVisualizer(this.mVisualizer.clone());

        return themeModel;
    }

    /**
     * Background defaults to type 0 and colorBg "#000000"; linkBg has no default and stays null
     * unless set.
     */
    public static class Background implements Parcelable, Cloneable {

        @Expose
        @SerializedName("type")
        private int type = 0;

        @Expose
        @SerializedName("colorBg")
        private String colorBg = "#000000";

        @Expose
        @SerializedName("linkBg")
        private String linkBg;

        /**
         * Reads an int and then two Strings, the exact order writeToParcel writes them; changing
         * one side without the other shifts every later value.
         */
        public Background(Parcel in) {
            type = in.readInt();
            colorBg = in.readString();
            linkBg = in.readString();
        }


        public Background(int type, String colorBg, String linkBg) {
            this.type = type;
            this.colorBg = colorBg;
            this.linkBg = linkBg;
        }

        public int getType() {
            return type;
        }

        public String getColorBg() {
            return colorBg;
        }

        public String getLinkBg() {
            return linkBg;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setColorBg(String colorBg) {
            this.colorBg = colorBg;
        }

        public void setLinkBg(String linkBg) {
            this.linkBg = linkBg;
        }

        /**
         * Android finds this static field by name when unparcelling, so readParcelable in CutOut
         * and ThemeModel depends on it.
         */
        public static final Creator<Background> CREATOR = new Creator<Background>() {
            @Override
            public Background createFromParcel(Parcel in) {
                return new Background(in);
            }

            @Override
            public Background[] newArray(int size) {
                return new Background[size];
            }
        };

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeString(colorBg);
            dest.writeString(linkBg);
        }

        @Override
        @NonNull
        public Background clone() throws CloneNotSupportedException {
            // A shallow copy is enough here because every field is an int or an immutable String.
            return (Background) super.clone();
        }
    }

    /**
     * Visualizer holds a type string, a float length and thickness, two direction flags, a linear
     * string and an int runStyle. fixRatioTheme scales only the speed branch and the thickness
     * based on these fields.
     */
    public static class Visualizer implements Parcelable, Cloneable {

        public Visualizer(Parcel in) {
            // Order is String, float, float, byte, byte, String, int, matching writeToParcel
            // below.
            typeVisualizer = in.readString();
            length = in.readFloat();
            thickness = in.readFloat();
            // Booleans travel as single bytes; any non-zero byte reads back as true.
            isDrtNorrmal = in.readByte() != 0;
            isDrtReverse = in.readByte() != 0;
            linear = in.readString();
            runStyle = in.readInt();
        }

        public Visualizer(String typeVisualizer, float length, float thickness, boolean isDrtNorrmal, boolean isDrtReverse, String linear, int runStyle) {
            this.typeVisualizer = typeVisualizer;
            this.length = length;
            this.thickness = thickness;
            this.isDrtNorrmal = isDrtNorrmal;
            this.isDrtReverse = isDrtReverse;
            this.linear = linear;
            this.runStyle = runStyle;
        }

        /**
         * This shorter constructor leaves linear null and runStyle 0, so a record built this way
         * gets its speed left unscaled by fixRatioTheme.
         */
        public Visualizer(String typeVisualizer, float length, float thickness, boolean isDrtNorrmal, boolean isDrtReverse) {
            this.typeVisualizer = typeVisualizer;
            this.length = length;
            this.thickness = thickness;
            this.isDrtNorrmal = isDrtNorrmal;
            this.isDrtReverse = isDrtReverse;
        }

        public static final Creator<Visualizer> CREATOR = new Creator<Visualizer>() {
            @Override
            public Visualizer createFromParcel(Parcel in) {
                return new Visualizer(in);
            }

            @Override
            public Visualizer[] newArray(int size) {
                return new Visualizer[size];
            }
        };


        @Expose
        @SerializedName("typeVisualizer")
        private String typeVisualizer;

        @Expose
        @SerializedName("length")
        private float length;

        @Expose
        @SerializedName("thickness")
        private float thickness;

        @Expose
        @SerializedName("isDrtNorrmal")
        private boolean isDrtNorrmal;

        @Expose
        @SerializedName("isDrtReverse")
        private boolean isDrtReverse;

        @Expose
        @SerializedName("linear")
        private String linear;

        @Expose
        @SerializedName("runStyle")
        private int runStyle;

        public String getTypeVisualizer() {
            return typeVisualizer;
        }

        public float getLength() {
            return length;
        }

        public float getThickness() {
            return thickness;
        }

        public boolean isDrtNorrmal() {
            return isDrtNorrmal;
        }

        public boolean isDrtReverse() {
            return isDrtReverse;
        }

        public String getLinear() {
            return linear;
        }

        public int getRunStyle() {
            return runStyle;
        }

        public void setTypeVisualizer(String typeVisualizer) {
            this.typeVisualizer = typeVisualizer;
        }

        public void setLength(float length) {
            this.length = length;
        }

        public void setThickness(float thickness) {
            this.thickness = thickness;
        }

        public void setDrtNorrmal(boolean drtNorrmal) {
            isDrtNorrmal = drtNorrmal;
        }

        public void setDrtReverse(boolean drtReverse) {
            isDrtReverse = drtReverse;
        }

        public void setLinear(String linear) {
            this.linear = linear;
        }

        public void setRunStyle(int runStyle) {
            this.runStyle = runStyle;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay in the same order as the Parcel constructor above.
            dest.writeString(typeVisualizer);
            dest.writeFloat(length);
            dest.writeFloat(thickness);
            // true is written as 1 and false as 0, which the Parcel constructor turns back into
            // booleans.
            dest.writeByte((byte) (isDrtNorrmal ? 1 : 0));
            dest.writeByte((byte) (isDrtReverse ? 1 : 0));
            dest.writeString(linear);
            dest.writeInt(runStyle);
        }

        @Override
        @NonNull
        public Visualizer clone() throws CloneNotSupportedException {
            // Shallow copy is enough because all fields are primitives or Strings.
            return (Visualizer) super.clone();
        }

    }

    /**
     * CutOut keeps one object of each shape kind together with an int typeCutOut. Nothing in this
     * class chooses among the four by type; all four are stored, parcelled and cloned together.
     */
    public static class CutOut implements Parcelable, Cloneable {

        @Expose
        @SerializedName("typeCutOut")
        private int typeCutOut;

        @Expose
        @SerializedName("corner")
        private Corner corner;

        @Expose
        @SerializedName("notch")
        private Notch notch;

        @Expose
        @SerializedName("hole")
        private Hole hole;

        @Expose
        @SerializedName("mInfinity")
        private Infinity mInfinity;

        public CutOut(int typeCutOut, Corner corner, Notch notch, Hole hole, Infinity mInfinity) {
            this.typeCutOut = typeCutOut;
            this.corner = corner;
            this.notch = notch;
            this.hole = hole;
            this.mInfinity = mInfinity;
        }

        public CutOut(Parcel in) {
            // Each nested object is read with its own class loader. A part written as null by
            // writeParcelable comes back as null.
            typeCutOut = in.readInt();
            corner = in.readParcelable(Corner.class.getClassLoader());
            notch = in.readParcelable(Notch.class.getClassLoader());
            hole = in.readParcelable(Hole.class.getClassLoader());
            mInfinity = in.readParcelable(Infinity.class.getClassLoader());
        }


        public int getTypeCutOut() {
            return typeCutOut;
        }

        public Corner getCorner() {
            return corner;
        }

        public Notch getNotch() {
            return notch;
        }

        public Hole getHole() {
            return hole;
        }

        public Infinity getInfinity() {
            return mInfinity;
        }

        public void setTypeCutOut(int typeCutOut) {
            this.typeCutOut = typeCutOut;
        }

        public void setCorner(Corner corner) {
            this.corner = corner;
        }

        public void setNotch(Notch notch) {
            this.notch = notch;
        }

        public void setHole(Hole hole) {
            this.hole = hole;
        }

        public void setInfinity(Infinity infinity) {
            this.mInfinity = infinity;
        }

        public static final Creator<CutOut> CREATOR = new Creator<CutOut>() {
            @Override
            public CutOut createFromParcel(Parcel in) {
                return new CutOut(in);
            }

            @Override
            public CutOut[] newArray(int size) {
                return new CutOut[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable records each nested object's class name before its fields, so
            // unparcelling needs the matching CREATOR fields as well as the same order.
            dest.writeInt(typeCutOut);
            dest.writeParcelable(corner, flags);
            dest.writeParcelable(notch, flags);
            dest.writeParcelable(hole, flags);
            dest.writeParcelable(mInfinity, flags);
        }

        @Override
        @NonNull
        public CutOut clone() throws CloneNotSupportedException {
            // Deep copy of the four parts. Unlike ThemeModel.clone there are no null checks here,
            // so corner, notch, hole and mInfinity must all be non-null or this throws
            // NullPointerException.
            CutOut cutOut = (CutOut) super.clone();
            cutOut.setCorner(this.corner.clone());
            cutOut.setNotch(this.notch.clone());
            cutOut.setHole(this.hole.clone());
            cutOut.setInfinity(this.mInfinity.clone());
            return cutOut;
        }
    }

    /**
     * Corner holds a top and a bottom value, both 0 by default; fixRatioTheme divides both by its
     * factor.
     */
    public static class Corner implements Parcelable, Cloneable {

        @Expose
        @SerializedName("cornerTop")
        private int cornerTop = 0;

        @Expose
        @SerializedName("cornerBottom")
        private int cornerBottom = 0;

        public Corner() {
        }

        public Corner(int cornerTop, int cornerBottom) {
            this.cornerTop = cornerTop;
            this.cornerBottom = cornerBottom;
        }

        public Corner(Parcel in) {
            // Reads the two ints in the order writeToParcel writes them.
            cornerTop = in.readInt();
            cornerBottom = in.readInt();
        }

        public static final Creator<Corner> CREATOR = new Creator<Corner>() {
            @Override
            public Corner createFromParcel(Parcel in) {
                return new Corner(in);
            }

            @Override
            public Corner[] newArray(int size) {
                return new Corner[size];
            }
        };

        public int getCornerTop() {
            return cornerTop;
        }

        public int getCornerBottom() {
            return cornerBottom;
        }

        public void setCornerTop(int cornerTop) {
            this.cornerTop = cornerTop;
        }

        public void setCornerBottom(int cornerBottom) {
            this.cornerBottom = cornerBottom;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(cornerTop);
            dest.writeInt(cornerBottom);
        }

        @Override
        @NonNull
        public Corner clone() throws CloneNotSupportedException {
            return (Corner) super.clone();
        }
    }

    /**
     * Notch defaults are top 160, bottom 160, height 93, radiusBottom 110 and radiusTop 60, the
     * values createDefault gets through the no-arg constructor.
     */
    public static class Notch implements Parcelable, Cloneable {

        @Expose
        @SerializedName("top")
        private int top = 160;

        @Expose
        @SerializedName("bottom")
        private int bottom = 160;

        @Expose
        @SerializedName("height")
        private int height = 93;

        @Expose
        @SerializedName("radiusBottom")
        private int radiusBottom = 110;

        @Expose
        @SerializedName("radiusTop")
        private int radiusTop = 60;

        public Notch() {
        }

        /**
         * Parameter order puts radiusBottom before radiusTop, the reverse of Infinity's
         * constructor; fixRatioTheme passes its values in this order.
         */
        public Notch(int top, int bottom, int height, int radiusBottom, int radiusTop) {
            this.top = top;
            this.bottom = bottom;
            this.height = height;
            this.radiusBottom = radiusBottom;
            this.radiusTop = radiusTop;
        }

        public Notch(Parcel in) {
            // Five ints in the same order as writeToParcel.
            top = in.readInt();
            bottom = in.readInt();
            height = in.readInt();
            radiusBottom = in.readInt();
            radiusTop = in.readInt();
        }

        public static final Creator<Notch> CREATOR = new Creator<Notch>() {
            @Override
            public Notch createFromParcel(Parcel in) {
                return new Notch(in);
            }

            @Override
            public Notch[] newArray(int size) {
                return new Notch[size];
            }
        };

        public int getTop() {
            return top;
        }

        public int getBottom() {
            return bottom;
        }

        public int getHeight() {
            return height;
        }

        public int getRadiusBottom() {
            return radiusBottom;
        }

        public int getRadiusTop() {
            return radiusTop;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public void setBottom(int bottom) {
            this.bottom = bottom;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setRadiusBottom(int radiusBottom) {
            this.radiusBottom = radiusBottom;
        }

        public void setRadiusTop(int radiusTop) {
            this.radiusTop = radiusTop;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Keep in step with the Parcel constructor above.
            dest.writeInt(top);
            dest.writeInt(bottom);
            dest.writeInt(height);
            dest.writeInt(radiusBottom);
            dest.writeInt(radiusTop);
        }

        @Override
        @NonNull
        public Notch clone() throws CloneNotSupportedException {
            return (Notch) super.clone();
        }
    }

    public static class Hole implements Parcelable, Cloneable {

        // Centered horizontally on the screen by default
        @Expose
        @SerializedName("positionX")
        private int positionX = AppUtils.getScreenWidth() / 2;

        /**
         * Defaults are positionY 100, radiusX and radiusY 60, corner 50 and shape "No".
         */
        @Expose
        @SerializedName("positionY")
        private int positionY = 100;

        @Expose
        @SerializedName("radiusX")
        private int radiusX = 60;

        @Expose
        @SerializedName("radiusY")
        private int radiusY = 60;

        @Expose
        @SerializedName("corner")
        private int corner = 50;

        @Expose
        @SerializedName("shape")
        private String shape = "No";

        /**
         * Field initializers run before any constructor body, so AppUtils.getScreenWidth() is
         * called on every construction, including this one and the Parcel one, even though the
         * value is then overwritten.
         */
        public Hole(int positionX, int positionY, int radiusX, int radiusY, int corner, String shape) {
            this.positionX = positionX;
            this.positionY = positionY;
            this.radiusX = radiusX;
            this.radiusY = radiusY;
            this.corner = corner;
            this.shape = shape;
        }

        public Hole(Parcel in) {
            // Five ints then the shape String, the order writeToParcel uses.
            positionX = in.readInt();
            positionY = in.readInt();
            radiusX = in.readInt();
            radiusY = in.readInt();
            corner = in.readInt();
            shape = in.readString();
        }

        public static final Creator<Hole> CREATOR = new Creator<Hole>() {
            @Override
            public Hole createFromParcel(Parcel in) {
                return new Hole(in);
            }

            @Override
            public Hole[] newArray(int size) {
                return new Hole[size];
            }
        };

        public int getPositionX() {
            return positionX;
        }

        public int getPositionY() {
            return positionY;
        }

        public int getRadiusX() {
            return radiusX;
        }

        public int getRadiusY() {
            return radiusY;
        }

        public int getCorner() {
            return corner;
        }

        public String getShape() {
            return shape;
        }

        public void setPositionX(int positionX) {
            this.positionX = positionX;
        }

        public void setPositionY(int positionY) {
            this.positionY = positionY;
        }

        public void setRadiusX(int radiusX) {
            this.radiusX = radiusX;
        }

        public void setRadiusY(int radiusY) {
            this.radiusY = radiusY;
        }

        public void setCorner(int corner) {
            this.corner = corner;
        }

        public void setShape(String shape) {
            this.shape = shape;
        }

        /**
         * Keeps every default, with positionX worked out from the screen width at the moment of
         * construction; createDefault uses this.
         */
        public Hole() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(positionX);
            dest.writeInt(positionY);
            dest.writeInt(radiusX);
            dest.writeInt(radiusY);
            dest.writeInt(corner);
            dest.writeString(shape);
        }

        @Override
        @NonNull
        public Hole clone() throws CloneNotSupportedException {
            return (Hole) super.clone();
        }
    }

    /**
     * Infinity defaults are width 90, height 40, radiusTop 40, radiusBottom 20 and shape "No".
     */
    public static class Infinity implements Parcelable, Cloneable {

        @Expose
        @SerializedName("width")
        private int width = 90;

        @Expose
        @SerializedName("height")
        private int height = 40;

        @Expose
        @SerializedName("radiusTop")
        private int radiusTop = 40;

        @Expose
        @SerializedName("radiusBottom")
        private int radiusBottom = 20;

        @Expose
        @SerializedName("shape")
        private String shape = "No";

        public Infinity() {
        }

        /**
         * Here radiusTop comes before radiusBottom, the opposite of Notch's constructor; callers
         * must keep each class's own order.
         */
        public Infinity(int width, int height, int radiusTop, int radiusBottom, String shape) {
            this.width = width;
            this.height = height;
            this.radiusTop = radiusTop;
            this.radiusBottom = radiusBottom;
            this.shape = shape;
        }

        public Infinity(Parcel in) {
            // Four ints then the shape String, matching writeToParcel.
            width = in.readInt();
            height = in.readInt();
            radiusTop = in.readInt();
            radiusBottom = in.readInt();
            shape = in.readString();
        }

        public static final Creator<Infinity> CREATOR = new Creator<Infinity>() {
            @Override
            public Infinity createFromParcel(Parcel in) {
                return new Infinity(in);
            }

            @Override
            public Infinity[] newArray(int size) {
                return new Infinity[size];
            }
        };

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getRadiusTop() {
            return radiusTop;
        }

        public int getRadiusBottom() {
            return radiusBottom;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setRadiusTop(int radiusTop) {
            this.radiusTop = radiusTop;
        }

        public void setRadiusBottom(int radiusBottom) {
            this.radiusBottom = radiusBottom;
        }

        public String getShape() {
            return shape;
        }

        public void setShape(String shape) {
            this.shape = shape;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(width);
            dest.writeInt(height);
            dest.writeInt(radiusTop);
            dest.writeInt(radiusBottom);
            dest.writeString(shape);
        }

        @Override
        @NonNull
        public Infinity clone() throws CloneNotSupportedException {
            return (Infinity) super.clone();
        }
    }

    /**
     * With autoGenerate, Room treats an id of 0 as unset on insert and assigns a new one. The full
     * constructor and fixRatioTheme both leave id at 0, so inserting their results creates new
     * rows.
     */
    @Expose
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id;

    @Expose
    @SerializedName("typeTheme")
    private int typeTheme;

    @Expose
    @SerializedName("categoryId")
    private int categoryId;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("size")
    private int size;

    @Expose
    @SerializedName("speed")
    private int speed;

    /**
     * The array is the same instance that getColor and setColor hand out and that clone shares, so
     * changing an element shows in every holder of that instance.
     */
    @Expose
    @SerializedName("color")
    @ColumnInfo
    @TypeConverters(StringArrayConverter.class)
    private String[] color;

    /**
     * This default survives only the no-arg constructor, because the full and Parcel constructors
     * overwrite it.
     */
    @Expose
    @SerializedName("shape")
    private String shape = "default/ic_default1.png";

    @Expose
    @SerializedName("mBackground")
    @ColumnInfo
    @TypeConverters(BackgroundConverter.class)
    private Background mBackground;

    @Expose
    @SerializedName("mCutOut")
    @ColumnInfo
    @TypeConverters(CutOutConverter.class)
    private CutOut mCutOut;

    @Expose
    @SerializedName("mVisualizer")
    @ColumnInfo
    @TypeConverters(VisualizerConverter.class)
    private Visualizer mVisualizer;

    /**
     * The typeCutOut string becomes the visualizer type, not the cut-out type, and the cut-out
     * type is fixed at 0.
     */
    public static ThemeModel createDefault(int typeTheme, int categoryId, int size, int speed, int[] colorsTheme, String titleTheme, String typeCutOut, boolean isDrtNorrmal) {

        // The background is fixed: type 0, black, and "link" as its linkBg.
        Background background = new Background(0, "#000000", "link");

        // Each part keeps its class defaults; Hole's positionX depends on the screen width when
        // this runs.
        Hole hole = new Hole();
        Corner corner = new Corner();
        Infinity infinity = new Infinity();
        Notch notch = new Notch();
        CutOut cutOut = new CutOut(0, corner, notch, hole, infinity);

        // Length 100, thickness 5, reverse flag false, linear "top_to_bot" and runStyle 0. Because
        // runStyle is 0, fixRatioTheme will not scale the speed of a theme made here unless
        // runStyle is changed later.
        Visualizer visualizer = new Visualizer(typeCutOut, 100.f, 5f, isDrtNorrmal, false, "top_to_bot", 0);
        // Shape is set to "line" instead of the field default, and id is left at 0 so Room assigns
        // one on insert.
        return new ThemeModel(typeTheme, categoryId, titleTheme, size, speed, AppUtils.toHexStrings(colorsTheme), "line", background, cutOut, visualizer);
    }

    // Scales all cut-out and visualizer dimensions of a copy of the theme by the given factor
    public static @NonNull
    ThemeModel fixRatioTheme(ThemeModel entry, float valueFactor) {
        // The result starts blank and is filled only when the entry has a cut-out. Otherwise it is
        // returned with no-arg defaults, and the entry's title, colors and other fields are not
        // carried over.
        ThemeModel newThemeModel = new ThemeModel();
        ThemeModel tempThemeModel = null;

        try {
            // Working on a clone gives the result its own Background copy instead of the entry's;
            // the color array is still the entry's instance. If clone throws, the trace is printed
            // and tempThemeModel stays null, so the next line throws NullPointerException.
            tempThemeModel = entry.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // When a cut-out is present, the code below also needs a non-null visualizer and all four
        // cut-out parts, because it dereferences each one without checks.
        if (tempThemeModel.getCutOut() != null) {
            // Each int is divided as a float and the cast truncates toward zero. With size 20 and
            // factor 2.5 the result is 8. With factor 4 it is 5, which the clamp further down
            // raises to 7.
            int newSize = (int) (tempThemeModel.getSize() / valueFactor);
            // Speed is divided only when runStyle is 1. For example, speed 30 with factor 2 gives
            // 15 when runStyle is 1 and stays 30 for any other runStyle.
            int newSpeed =
                    tempThemeModel.getVisualizer().getRunStyle() == 1
                            ? (int) (tempThemeModel.getSpeed() / valueFactor)
                            : tempThemeModel.getSpeed();
            // Same division as size for every cut-out value. A factor of 0 gives float infinity
            // for positive values, which casts to Integer.MAX_VALUE; 0/0 gives NaN, which casts to
            // 0. A negative factor flips the signs.
            int newCornT = (int) (tempThemeModel.getCutOut().getCorner().getCornerTop() / valueFactor);
            int newCornB = (int) (tempThemeModel.getCutOut().getCorner().getCornerBottom() / valueFactor);
            int newHolePX = (int) (tempThemeModel.getCutOut().getHole().getPositionX() / valueFactor);
            int newHolePY = (int) (tempThemeModel.getCutOut().getHole().getPositionY() / valueFactor);
            int newHoleRX = (int) (tempThemeModel.getCutOut().getHole().getRadiusX() / valueFactor);
            int newHoleRY = (int) (tempThemeModel.getCutOut().getHole().getRadiusY() / valueFactor);
            int newHoleCorner = (int) (tempThemeModel.getCutOut().getHole().getCorner() / valueFactor);
            int newInfWidth = (int) (tempThemeModel.getCutOut().getInfinity().getWidth() / valueFactor);
            int newInfHeight = (int) (tempThemeModel.getCutOut().getInfinity().getHeight() / valueFactor);
            int newInfRadiusT = (int) (tempThemeModel.getCutOut().getInfinity().getRadiusTop() / valueFactor);
            int newInfRadiusB = (int) (tempThemeModel.getCutOut().getInfinity().getRadiusBottom() / valueFactor);
            int newNotchTop = (int) (tempThemeModel.getCutOut().getNotch().getTop() / valueFactor);
            int newNotchBottom = (int) (tempThemeModel.getCutOut().getNotch().getBottom() / valueFactor);
            int newNotchHeight = (int) (tempThemeModel.getCutOut().getNotch().getHeight() / valueFactor);
            int newNotchRadiusT = (int) (tempThemeModel.getCutOut().getNotch().getRadiusTop() / valueFactor);
            int newNotchRadiusB = (int) (tempThemeModel.getCutOut().getNotch().getRadiusBottom() / valueFactor);
            // Length is copied unchanged. Thickness stays a float without truncation, so 5 with
            // factor 2 becomes 2.5.
            float newVisLength = tempThemeModel.getVisualizer().getLength();
            float newVisThickness = tempThemeModel.getVisualizer().getThickness() / valueFactor;

            // A new Visualizer is built instead of editing the clone's. The reverse flag is passed
            // as false whatever the source held, while type, normal flag, linear and runStyle are
            // copied.
            Visualizer visualizer = new Visualizer(tempThemeModel.getVisualizer().getTypeVisualizer(), newVisLength, newVisThickness, tempThemeModel.getVisualizer().isDrtNorrmal, false, tempThemeModel.getVisualizer().getLinear(), tempThemeModel.getVisualizer().getRunStyle());

            // Any scaled size of 6 or less becomes 7, so the result is never below 7; for example
            // 5 becomes 7 and 7 stays 7.
            newThemeModel.setSize(newSize > 6 ? newSize : 7);
            // This is the same array instance the entry holds, because clone copied color
            // shallowly.
            newThemeModel.setColor(tempThemeModel.getColor());
            newThemeModel.setShape(tempThemeModel.getShape());
            newThemeModel.setSpeed(newSpeed);
            newThemeModel.setCategoryId(tempThemeModel.getCategoryId());
            newThemeModel.setTypeTheme(tempThemeModel.getTypeTheme());
            // This is the clone's Background copy, so editing it leaves the entry's Background
            // untouched.
            newThemeModel.setBackground(tempThemeModel.getBackground());
            // id is not copied; the result keeps 0, so inserting it creates a new row instead of
            // replacing the entry's row.
            newThemeModel.setTitle(tempThemeModel.getTitle());
            newThemeModel.setVisualizer(visualizer);
            Hole hole = new Hole(newHolePX, newHolePY, newHoleRX, newHoleRY, newHoleCorner, tempThemeModel.getCutOut().getHole().getShape());
            Infinity infinity = new Infinity(newInfWidth, newInfHeight, newInfRadiusT, newInfRadiusB, tempThemeModel.getCutOut().getInfinity().getShape());
            Corner corner = new Corner(newCornT, newCornB);
            // The last two arguments go radiusBottom then radiusTop, matching Notch's constructor
            // order.
            Notch notch = new Notch(newNotchTop, newNotchBottom, newNotchHeight, newNotchRadiusB, newNotchRadiusT);
            // The cut-out type is kept, and new part objects replace the clone's, each holding the
            // scaled values.
            CutOut cutOut = new CutOut(tempThemeModel.getCutOut().getTypeCutOut(), corner, notch, hole, infinity);
            newThemeModel.setCutOut(cutOut);
        }
        return newThemeModel;
    }


    /**
     * Leaves id at 0, so Room generates it on insert.
     */
    public ThemeModel(int typeTheme, int categoryId, String title, int size, int speed, String[] color, String shape, Background mBackground, CutOut mCutOut, Visualizer mVisualizer) {
        this.typeTheme = typeTheme;
        this.categoryId = categoryId;
        this.title = title;
        this.size = size;
        this.speed = speed;
        this.color = color;
        this.shape = shape;
        this.mBackground = mBackground;
        this.mCutOut = mCutOut;
        this.mVisualizer = mVisualizer;
    }

    public ThemeModel(Parcel in) {
        // Unlike the full constructor, id travels in the Parcel. The read order must mirror
        // writeToParcel exactly, with id first and the visualizer last.
        id = in.readInt();
        typeTheme = in.readInt();
        categoryId = in.readInt();
        title = in.readString();
        size = in.readInt();
        speed = in.readInt();
        // createStringArray reads the length-prefixed array that writeStringArray writes, and a
        // null array comes back as null.
        color = in.createStringArray();
        shape = in.readString();
        // The nested objects are read with their own class loaders; a null written for any of them
        // reads back as null.
        mBackground = in.readParcelable(Background.class.getClassLoader());
        mCutOut = in.readParcelable(CutOut.class.getClassLoader());
        mVisualizer = in.readParcelable(Visualizer.class.getClassLoader());
    }

    /**
     * Android finds this field when a ThemeModel is read from a Parcel, for example from an Intent
     * or a Bundle.
     */
    public static final Creator<ThemeModel> CREATOR = new Creator<ThemeModel>() {
        @Override
        public ThemeModel createFromParcel(Parcel in) {
            return new ThemeModel(in);
        }

        @Override
        public ThemeModel[] newArray(int size) {
            return new ThemeModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getTypeTheme() {
        return typeTheme;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getTitle() {
        return title;
    }

    public int getSize() {
        return size;
    }

    public int getSpeed() {
        return speed;
    }

    public String[] getColor() {
        // Returns the internal array itself, not a copy.
        return color;
    }

    public String getShape() {
        return shape;
    }


    public Background getBackground() {
        return mBackground;
    }

    public CutOut getCutOut() {
        return mCutOut;
    }

    public Visualizer getVisualizer() {
        return mVisualizer;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTypeTheme(int typeTheme) {
        this.typeTheme = typeTheme;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setColor(String[] color) {
        this.color = color;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public void setBackground(Background background) {
        this.mBackground = background;
    }

    public void setCutOut(CutOut cutOut) {
        this.mCutOut = cutOut;
    }

    public void setVisualizer(Visualizer mVisualizer) {
        this.mVisualizer = mVisualizer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order must stay identical to the Parcel constructor; inserting a field here means
        // inserting the matching read at the same position there.
        parcel.writeInt(id);
        parcel.writeInt(typeTheme);
        parcel.writeInt(categoryId);
        parcel.writeString(title);
        parcel.writeInt(size);
        parcel.writeInt(speed);
        parcel.writeStringArray(color);
        parcel.writeString(shape);
        // Each nested object is written with its class name, or as a null marker when absent, and
        // the flags are passed through unchanged.
        parcel.writeParcelable(mBackground, flags);
        parcel.writeParcelable(mCutOut, flags);
        parcel.writeParcelable(mVisualizer, flags);
    }
}
