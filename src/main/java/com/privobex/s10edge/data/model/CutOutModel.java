/*
 * Holds an int drawable reference together with a display name string; both come from the
 * constructor and can be replaced later through the setters, with no checks on either value.
 */
package com.privobex.s10edge.data.model;

public class CutOutModel {
    private int drawable ;
    private String nameDrawable;
    public CutOutModel(int drawable, String nameDrawable) {
        this.drawable = drawable;
        this.nameDrawable = nameDrawable;
    }
    public int getDrawable() {
        return drawable;
    }
    public String getNameDrawable() {
        return nameDrawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public void setNameDrawable(String nameDrawable) {
        this.nameDrawable = nameDrawable;
    }
}
