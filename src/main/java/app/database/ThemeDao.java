/*
 * Room data-access interface over two tables: categories looked up by name, and themes inserted,
 * queried by category or id, checked by title, updated and deleted. Room generates the
 * implementation. The REPLACE inserts overwrite a conflicting row, while insertThemesIgnore keeps
 * the stored one.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.privobex.s10edge.data.model.ItemCategoryMovie;
import com.privobex.s10edge.data.model.ThemeModel;

import java.util.List;

@Dao
public interface ThemeDao {
    @Query("SELECT * FROM ItemCategoryMovie WHERE nameCategory = :categoryName")
    List<ItemCategoryMovie> findCategoriesByName(String categoryName);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCategories(ItemCategoryMovie... categories);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertThemes(ThemeModel... themes);

    @Query("SELECT * FROM ThemeModel WHERE categoryId = :typeId")
    List<ThemeModel> findByCategory(int typeId);

    /**
     * Unlike insertThemes, a theme that conflicts with an existing row is skipped, and the stored
     * row stays unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertThemesIgnore(ThemeModel... themes);

    @Query("DELETE FROM ThemeModel WHERE id = :id")
    void deleteById(int id);

    @Query("SELECT EXISTS(SELECT * FROM ThemeModel WHERE title = :title)")
    boolean existsByTitle(String title);

    @Query("SELECT * FROM ThemeModel WHERE id = :idTheme")
    ThemeModel findById(int idTheme);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateTheme(ThemeModel themeModel);
}
