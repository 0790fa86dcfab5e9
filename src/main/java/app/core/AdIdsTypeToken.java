/*
 * Gson type token describing a map from string keys to string values.
 */
package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class AdIdsTypeToken extends TypeToken<HashMap<String, String>> {}
