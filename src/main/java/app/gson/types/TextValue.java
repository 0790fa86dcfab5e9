/*
 * Holds one public title string, stored as passed to the constructor.
 */
package app.gson.types;

public class TextValue {
    public String title;
    public TextValue(String title) {
        this.title = title;
    }
}
