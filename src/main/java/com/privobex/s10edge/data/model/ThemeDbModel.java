/*
 * Private fields describing one stored theme: id, size, title, type, colors, and cut-out,
 * visualizer, background and shape data.
 */
package com.privobex.s10edge.data.model;

public class ThemeDbModel {
   private int id;
   private int size;
   private String title;
   private String cutOutData;
    private String visualizerData;
    private int typeTheme;
    private int[] color;

    private String backgroundData;
    private String shape;

}
