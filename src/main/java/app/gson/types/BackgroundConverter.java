/*
 * Declares an empty class with no fields and no methods.
 */
package app.gson.types;

public class BackgroundConverter {
}
