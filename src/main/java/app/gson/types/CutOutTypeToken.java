/*
 * Subclasses Gson's TypeToken so the ThemeModel.CutOut type is available to Gson at runtime.
 */
package app.gson.types;

import com.privobex.s10edge.data.model.ThemeModel;
import com.google.gson.reflect.TypeToken;

public class CutOutTypeToken extends TypeToken<ThemeModel.CutOut> {
}
