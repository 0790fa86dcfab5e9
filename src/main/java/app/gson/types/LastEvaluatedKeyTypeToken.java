/*
 * Subclasses Gson's TypeToken so the LastEvaluatedKey type is available to Gson at runtime.
 */
package app.gson.types;

import com.privobex.s10edge.data.model.LastEvaluatedKey;
import com.google.gson.reflect.TypeToken;

public class LastEvaluatedKeyTypeToken extends TypeToken<LastEvaluatedKey> {
}
