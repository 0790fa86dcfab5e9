/*
 * Subclasses Gson's TypeToken so Gson can read the String[] array type at runtime.
 */
package app.gson.types;

import com.google.gson.reflect.TypeToken;

public class StringArrayTypeToken extends TypeToken<String[]> {
}
