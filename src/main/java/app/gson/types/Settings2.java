/*
 * Record of a label and two ints, primary and secondary. Every constructor sets primary, and each
 * one sets label to an empty string and secondary to 0 unless that constructor takes them as
 * arguments.
 */
package app.gson.types;

import java.util.HashMap;

public class Settings2 {
    public String label;
    public int primary, secondary;
    private HashMap<Integer, Integer> hashChecker = new HashMap<>();

    public Settings2(int primary) {
        label = "";
        secondary = 0;
        this.primary = primary;
    }

    public Settings2(int primary, int secondary) {
        label = "";
        this.primary = primary;
        this.secondary = secondary;
    }

    public Settings2(int primary, boolean flag) {
        label = "";
        secondary = 0;
        this.primary = primary;
    }

    public Settings2(int primary, String label) {
        secondary = 0;
        this.primary = primary;
        this.label = label;
    }
}
