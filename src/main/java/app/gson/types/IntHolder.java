/*
 * Wraps one public int value, set in the constructor and writable afterward.
 */
package app.gson.types;

public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
