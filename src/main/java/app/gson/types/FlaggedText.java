/*
 * Holds one public text string, set from the constructor's first argument.
 */
package app.gson.types;

public class FlaggedText {
    public String text;

    public FlaggedText(String text, boolean flag) {
        this.text = text;
    }
}
