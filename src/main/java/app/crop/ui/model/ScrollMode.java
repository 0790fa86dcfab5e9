/*
 * Carries a mode name that GestureWheelListener matches by string.
 */
package app.crop.ui.model;

public class ScrollMode {
    public String name;
    public ScrollMode(String name, boolean isSelected) {
        this.name = name;
    }
}
