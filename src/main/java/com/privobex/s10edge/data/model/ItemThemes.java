/*
 * Pairs an int resource id with a theme name string; both are set either by the two-argument
 * constructor or by the setters after creating an empty instance.
 */
package com.privobex.s10edge.data.model;

public class ItemThemes {
    private int ResId;
    private String tvNameTheme;

    public ItemThemes() {
    }

    public int getResId() {
        return ResId;
    }

    public String getTvNameTheme() {
        return tvNameTheme;
    }

    public void setResId(int resId) {
        ResId = resId;
    }

    public void setTvNameTheme(String tvNameTheme) {
        this.tvNameTheme = tvNameTheme;
    }

    public ItemThemes(int resId, String tvNameTheme) {
        ResId = resId;
        this.tvNameTheme = tvNameTheme;
    }

}
