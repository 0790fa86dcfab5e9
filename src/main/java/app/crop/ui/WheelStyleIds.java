/*
 * Holds two constant int arrays, one of three entries and one of thirteen, as public static
 * fields. Only the references are final, so the entries can still be changed at runtime.
 */
package app.crop.ui;

/**
 *  Styleable attribute id arrays.
 */
public final class WheelStyleIds {

    public static final int[] angleAttrs = {2130969547, 2130969548, 2130969549};

    public static final int[] cropAttrs = {2130969550, 2130969551, 2130969552, 2130969553, 2130969554,
            2130969555, 2130969556, 2130969557, 2130969558, 2130969559, 2130969560, 2130969561, 2130969562};
}
