/*
 * Subclasses Gson's TypeToken so the full List<ItemVideoWallPaper> type, including the element
 * type that erasure would lose, reaches Gson.
 */
package app.gson.types;

import com.privobex.s10edge.data.model.ItemVideoWallPaper;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class VideoWallPaperListTypeToken extends TypeToken<List<ItemVideoWallPaper>> {
}
