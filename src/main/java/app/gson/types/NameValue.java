/*
 * Holds one public name string, stored as passed to the constructor.
 */
package app.gson.types;

public class NameValue {
    public String name;
    public NameValue(String name) {
        this.name = name;
    }
}
