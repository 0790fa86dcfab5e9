/*
 * Groups a title with three int settings named speed, size and corner and an int array of colours.
 * All of them come from the constructor and can be replaced through the setters. getColor returns
 * the stored array itself, so changing its elements changes this template too.
 */
package com.privobex.s10edge.data.model;

public class TemplateColor {
    private String title;
    private int speed ;
    private int size  ;
    private int corner;
    private int[] color;

    public TemplateColor(String title, int speed, int size, int corner, int[] color) {
        this.title = title;
        this.speed = speed;
        this.size = size;
        this.corner = corner;
        this.color = color;
    }

    public int[] getColor() {
        return color;
    }

    public int getCorner() {
        return corner;
    }

    public int getSize() {
        return size;
    }

    public int getSpeed() {
        return speed;
    }

    public String getTitle() {
        return title;
    }

    public void setColor(int[] color) {
        this.color = color;
    }

    public void setCorner(int corner) {
        this.corner = corner;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
