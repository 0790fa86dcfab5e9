/*
 * Maps theme and category objects to and from two SQLite tables through Room, with the SQL and
 * column binding written out by hand. The constructor builds reusable insert, update and delete
 * helpers against one shared RoomDatabase, and each write method runs its helper inside a
 * transaction. Read methods acquire a pooled query, bind the argument, walk the cursor into fresh
 * model objects, and close the cursor and release the query in a finally block. Structured fields
 * such as colours, background, cut-out, visualizer, wallpaper lists and paging keys are stored as
 * JSON text and rebuilt with Gson on read.
 */
package app.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.gson.types.BackgroundTypeToken;
import app.gson.types.CutOutTypeToken;
import app.gson.types.LastEvaluatedKeyTypeToken;
import app.gson.types.StringArrayTypeToken;
import app.gson.types.VideoWallPaperListTypeToken;
import app.gson.types.VisualizerTypeToken;
import app.util.AppUtils;

import com.privobex.s10edge.data.model.ItemCategoryMovie;
import com.privobex.s10edge.data.model.ItemVideoWallPaper;
import com.privobex.s10edge.data.model.LastEvaluatedKey;
import com.privobex.s10edge.data.model.ThemeModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Every public method below overrides ThemeDao; the class holds no state beyond the database and
 * the statement helpers built once in the constructor.
 */
public final class ThemeCategoryDao
        implements ThemeDao {
    /**
     * All helpers and queries run against this database, and its transaction calls make each batch
     * write all-or-nothing.
     */
    public final RoomDatabase database;
    /**
     * Used by insertThemes; a row that clashes with an existing key is replaced by the new one.
     */
    public final EntityInsertionAdapter<ThemeModel> themeReplaceAdapter;
    /**
     * Used by insertThemesIgnore; a row that would clash with an existing key or constraint is
     * skipped, and the stored row stays unchanged.
     */
    public final EntityInsertionAdapter<ThemeModel> themeIgnoreAdapter;
    /**
     * Used by insertCategories; replaces an ItemCategoryMovie row on a key clash.
     */
    public final EntityInsertionAdapter<ItemCategoryMovie> categoryReplaceAdapter;
    /**
     * Used by updateTheme; finds the row to change by the entity's current id.
     */
    public final EntityDeletionOrUpdateAdapter<ThemeModel> themeUpdateAdapter;
    /**
     * Shared statement that deleteById acquires and releases around each use, so it can be reused
     * across calls.
     */
    public final SharedSQLiteStatement themeDeleteStatement;

    /**
     * Creates the five write helpers bound to the given database; the read methods build their
     * queries per call instead.
     */
    public ThemeCategoryDao(RoomDatabase database) {
        this.database = database;
        this.themeReplaceAdapter = new EntityInsertionAdapter<ThemeModel>(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so with an integer primary key SQLite picks a
                // fresh id and a new model with id 0 is added rather than stored under key 0. OR
                // REPLACE deletes any clashing row and writes this one.
                return "INSERT OR REPLACE INTO `ThemeModel` (`id`,`typeTheme`,`categoryId`,`title`,`size`,`speed`,`color`,`shape`,`mBackground`,`mCutOut`,`mVisualizer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ThemeModel entity) {
                // Parameter indexes 1 to 11 follow the column order in the query above; changing
                // one without the other shifts values into the wrong columns.
                stmt.bindLong(1, entity.getId());
                stmt.bindLong(2, entity.getTypeTheme());
                stmt.bindLong(3, entity.getCategoryId());
                if (entity.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getTitle());
                }
                stmt.bindLong(5, entity.getSize());
                stmt.bindLong(6, entity.getSpeed());

                // The colour array is stored as JSON text, and a null result binds SQL NULL, which
                // the read methods turn back into a null array.
                String colorJson = AppUtils.stringArrayToJson(entity.getColor());
                if (colorJson == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, colorJson);
                }

                if (entity.getShape() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.getShape());
                }

                // Background, cut-out and visualizer are each written as JSON by AppUtils and read
                // back with Gson using the matching type token, so both sides must agree on the
                // JSON shape.
                String bgJson = AppUtils.backgroundToJson(entity.getBackground());
                if (bgJson == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, bgJson);
                }

                String cutJson = AppUtils.cutOutToJson(entity.getCutOut());
                if (cutJson == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, cutJson);
                }

                String viJson = AppUtils.visualizerToJson(entity.getVisualizer());
                if (viJson == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, viJson);
                }
            }
        };
        // Same column list and binding as the replace adapter; only the conflict clause differs.
        this.themeIgnoreAdapter = new EntityInsertionAdapter<ThemeModel>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE: when a row with the same id or another unique value exists, nothing
                // is written and the old row is kept.
                return "INSERT OR IGNORE INTO `ThemeModel` (`id`,`typeTheme`,`categoryId`,`title`,`size`,`speed`,`color`,`shape`,`mBackground`,`mCutOut`,`mVisualizer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ThemeModel entity) {
                stmt.bindLong(1, entity.getId());
                stmt.bindLong(2, entity.getTypeTheme());
                stmt.bindLong(3, entity.getCategoryId());
                if (entity.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getTitle());
                }
                stmt.bindLong(5, entity.getSize());
                stmt.bindLong(6, entity.getSpeed());

                String colorJson = AppUtils.stringArrayToJson(entity.getColor());
                if (colorJson == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, colorJson);
                }

                if (entity.getShape() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.getShape());
                }

                String bgJson = AppUtils.backgroundToJson(entity.getBackground());
                if (bgJson == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, bgJson);
                }

                String cutJson = AppUtils.cutOutToJson(entity.getCutOut());
                if (cutJson == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, cutJson);
                }

                String viJson = AppUtils.visualizerToJson(entity.getVisualizer());
                if (viJson == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, viJson);
                }
            }
        };
        this.categoryReplaceAdapter = new EntityInsertionAdapter<ItemCategoryMovie>(database) {
            @Override
            public String createQuery() {
                // Same nullif rule on id as the theme inserts; category rows are replaced on
                // conflict.
                return "INSERT OR REPLACE INTO `ItemCategoryMovie` (`id`,`nameCategory`,`mItemVideoWallPapers`,`lastEvaluatedKey`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ItemCategoryMovie entity) {
                stmt.bindLong(1, entity.getId());
                if (entity.getNameCategory() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getNameCategory());
                }

                List<ItemVideoWallPaper> items = entity.getItemVideoWallPapers();
                // The wallpaper list is serialised by Gson as a JSON array, with a new Gson
                // instance made on each bind call.
                String itemsJson = (new Gson()).toJson(items);
                if (itemsJson == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, itemsJson);
                }

                // The paging key is kept as JSON in column 4 and restored in findCategoriesByName
                // through LastEvaluatedKeyTypeToken.
                LastEvaluatedKey last = entity.getLastEvaluatedKey();
                String lastJson = (new Gson()).toJson(last);
                if (lastJson == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, lastJson);
                }
            }
        };

        this.themeUpdateAdapter = new EntityDeletionOrUpdateAdapter<ThemeModel>(database) {
            @Override
            public String createQuery() {
                // SET writes all eleven columns and WHERE picks the row by id; with OR REPLACE, if
                // the new values clash with another row's unique constraint, that other row is
                // deleted instead of the update failing.
                return "UPDATE OR REPLACE `ThemeModel` SET `id` = ?,`typeTheme` = ?,`categoryId` = ?,`title` = ?,`size` = ?,`speed` = ?,`color` = ?,`shape` = ?,`mBackground` = ?,`mCutOut` = ?,`mVisualizer` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ThemeModel entity) {
                stmt.bindLong(1, entity.getId());
                stmt.bindLong(2, entity.getTypeTheme());
                stmt.bindLong(3, entity.getCategoryId());
                if (entity.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getTitle());
                }
                stmt.bindLong(5, entity.getSize());
                stmt.bindLong(6, entity.getSpeed());

                String colorJson = AppUtils.stringArrayToJson(entity.getColor());
                if (colorJson == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, colorJson);
                }
                if (entity.getShape() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.getShape());
                }
                String bgJson = AppUtils.backgroundToJson(entity.getBackground());
                if (bgJson == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, bgJson);
                }

                String cutJson = AppUtils.cutOutToJson(entity.getCutOut());
                if (cutJson == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, cutJson);
                }

                String viJson = AppUtils.visualizerToJson(entity.getVisualizer());
                if (viJson == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, viJson);
                }

                // Parameter 12 feeds the WHERE clause with the same id as parameter 1, so the row
                // is found by the id the entity carries now; an id that matches no row updates
                // nothing.
                stmt.bindLong(12, entity.getId());
            }
        };
        this.themeDeleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The one placeholder is bound to the theme id in deleteById; an unknown id
                // deletes nothing.
                return "DELETE FROM ThemeModel WHERE id = ?";
            }
        };
    }

    @Override
    public List<ThemeModel> findByCategory(int categoryId) {
        // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
        String sql = "SELECT * FROM ThemeModel WHERE categoryId = ?";
        // acquire takes a pooled query object sized for one argument; it must be released in the
        // finally block below so the pool can reuse it.
        RoomSQLiteQuery q = RoomSQLiteQuery.acquire(sql, 1);
        q.bindLong(1, categoryId);

        // Room check that this blocking call is not made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal; the cursor stays open until the finally block closes it.
        Cursor cursor = DBUtil.query(database, q, false, null);
        try {
            // Column indexes are looked up by name once before the loop; a missing column throws
            // IllegalArgumentException rather than reading the wrong data.
            int colId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int colType = CursorUtil.getColumnIndexOrThrow(cursor, "typeTheme");
            int colCat = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int colTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int colSize = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int colSpeed = CursorUtil.getColumnIndexOrThrow(cursor, "speed");
            int colColor = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int colShape = CursorUtil.getColumnIndexOrThrow(cursor, "shape");
            int colBg = CursorUtil.getColumnIndexOrThrow(cursor, "mBackground");
            int colCut = CursorUtil.getColumnIndexOrThrow(cursor, "mCutOut");
            int colVi = CursorUtil.getColumnIndexOrThrow(cursor, "mVisualizer");

            // Capacity comes from the row count; with no matching rows the loop never runs and an
            // empty list, not null, is returned.
            List<ThemeModel> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ThemeModel theme = new ThemeModel();
                theme.setId(cursor.getInt(colId));
                theme.setTypeTheme(cursor.getInt(colType));
                theme.setCategoryId(cursor.getInt(colCat));
                theme.setTitle(cursor.isNull(colTitle) ? null : cursor.getString(colTitle));
                theme.setSize(cursor.getInt(colSize));
                theme.setSpeed(cursor.getInt(colSpeed));
                // A NULL column is passed to Gson as a null string, which yields a null field;
                // other text is parsed with the field's type token, and malformed JSON makes Gson
                // throw, ending the whole read.
                theme.setColor((String[]) (new Gson()).fromJson(cursor.isNull(colColor) ? null : cursor.getString(colColor), (new StringArrayTypeToken()).getType()));
                theme.setShape(cursor.isNull(colShape) ? null : cursor.getString(colShape));
                theme.setBackground((ThemeModel.Background) (new Gson()).fromJson(cursor.isNull(colBg) ? null : cursor.getString(colBg), (new BackgroundTypeToken()).getType()));
                theme.setCutOut((ThemeModel.CutOut) (new Gson()).fromJson(cursor.isNull(colCut) ? null : cursor.getString(colCut), (new CutOutTypeToken()).getType()));
                theme.setVisualizer((ThemeModel.Visualizer) (new Gson()).fromJson(cursor.isNull(colVi) ? null : cursor.getString(colVi), (new VisualizerTypeToken()).getType()));
                result.add(theme);
            }
            return result;
        } finally {
            // Closing the cursor and releasing the query here frees both even when mapping a row
            // throws.
            cursor.close();
            q.release();
        }
    }

    @Override
    public void insertThemesIgnore(ThemeModel... themes) {
        database.assertNotSuspendingTransaction();
        // All themes go in one transaction: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the whole batch back.
        database.beginTransaction();
        try {
            // Clashing themes are skipped one at a time without failing the batch, so a partly
            // duplicate batch still stores its new rows.
            themeIgnoreAdapter.insert(themes);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public boolean existsByTitle(String title) {
        // EXISTS yields one row holding 0 or 1. A null title binds NULL, and title = NULL is never
        // true in SQL, so a null title returns false.
        String sql = "SELECT EXISTS(SELECT * FROM ThemeModel WHERE title = ?)";
        RoomSQLiteQuery q = RoomSQLiteQuery.acquire(sql, 1);
        if (title == null) q.bindNull(1);
        else q.bindString(1, title);

        database.assertNotSuspendingTransaction();
        Cursor c = DBUtil.query(database, q, false, null);
        try {
            boolean exists = false;
            // An EXISTS query returns one row; the false default covers the case where the cursor
            // is empty anyway.
            if (c.moveToFirst()) {
                exists = (c.getInt(0) != 0);
            }
            return exists;
        } finally {
            c.close();
            q.release();
        }
    }

    @Override
    public void deleteById(int id) {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction begins; the release in
        // finally hands it back for the next caller.
        SupportSQLiteStatement stmt = themeDeleteStatement.acquire();
        stmt.bindLong(1, id);
        database.beginTransaction();
        try {
            // The count of deleted rows is not used, so deleting a missing id passes silently.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            themeDeleteStatement.release(stmt);
        }
    }

    @Override
    public ThemeModel findById(int id) {
        // Same column mapping as findByCategory, applied to at most one row.
        String sql = "SELECT * FROM ThemeModel WHERE id = ?";
        RoomSQLiteQuery q = RoomSQLiteQuery.acquire(sql, 1);
        q.bindLong(1, id);

        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, q, false, null);
        try {
            int colId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int colType = CursorUtil.getColumnIndexOrThrow(cursor, "typeTheme");
            int colCat = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int colTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int colSize = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int colSpeed = CursorUtil.getColumnIndexOrThrow(cursor, "speed");
            int colColor = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int colShape = CursorUtil.getColumnIndexOrThrow(cursor, "shape");
            int colBg = CursorUtil.getColumnIndexOrThrow(cursor, "mBackground");
            int colCut = CursorUtil.getColumnIndexOrThrow(cursor, "mCutOut");
            int colVi = CursorUtil.getColumnIndexOrThrow(cursor, "mVisualizer");

            // Stays null when no row has this id, so callers must handle a null result; only the
            // first row is read.
            ThemeModel theme = null;
            if (cursor.moveToFirst()) {
                theme = new ThemeModel();
                theme.setId(cursor.getInt(colId));
                theme.setTypeTheme(cursor.getInt(colType));
                theme.setCategoryId(cursor.getInt(colCat));
                theme.setTitle(cursor.isNull(colTitle) ? null : cursor.getString(colTitle));
                theme.setSize(cursor.getInt(colSize));
                theme.setSpeed(cursor.getInt(colSpeed));
                theme.setColor((String[]) (new Gson()).fromJson(cursor.isNull(colColor) ? null : cursor.getString(colColor), (new StringArrayTypeToken()).getType()));
                theme.setShape(cursor.isNull(colShape) ? null : cursor.getString(colShape));
                theme.setBackground((ThemeModel.Background) (new Gson()).fromJson(cursor.isNull(colBg) ? null : cursor.getString(colBg), (new BackgroundTypeToken()).getType()));
                theme.setCutOut((ThemeModel.CutOut) (new Gson()).fromJson(cursor.isNull(colCut) ? null : cursor.getString(colCut), (new CutOutTypeToken()).getType()));
                theme.setVisualizer((ThemeModel.Visualizer) (new Gson()).fromJson(cursor.isNull(colVi) ? null : cursor.getString(colVi), (new VisualizerTypeToken()).getType()));
            }
            return theme;
        } finally {
            cursor.close();
            q.release();
        }
    }

    @Override
    public void updateTheme(ThemeModel theme) {
        database.assertNotSuspendingTransaction();
        // handle binds the entity and runs the UPDATE inside this transaction; a failure rolls it
        // back and the count of changed rows is not used.
        database.beginTransaction();
        try {
            themeUpdateAdapter.handle(theme);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<ItemCategoryMovie> findCategoriesByName(String name) {
        String sql = "SELECT * FROM ItemCategoryMovie WHERE nameCategory = ?";
        RoomSQLiteQuery q = RoomSQLiteQuery.acquire(sql, 1);
        // A null name binds NULL, which matches no row under SQL equality, so the result is an
        // empty list.
        if (name == null) q.bindNull(1);
        else q.bindString(1, name);

        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, q, false, null);
        try {
            int colId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int colName = CursorUtil.getColumnIndexOrThrow(cursor, "nameCategory");
            int colItems = CursorUtil.getColumnIndexOrThrow(cursor, "mItemVideoWallPapers");
            int colLast = CursorUtil.getColumnIndexOrThrow(cursor, "lastEvaluatedKey");

            // One new ItemCategoryMovie per row; an empty result gives an empty list.
            List<ItemCategoryMovie> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ItemCategoryMovie cat = new ItemCategoryMovie();
                cat.setId(cursor.getInt(colId));
                cat.setNameCategory(cursor.isNull(colName) ? null : cursor.getString(colName));

                String itemsJson = cursor.isNull(colItems) ? null : cursor.getString(colItems);
                // The stored JSON array is parsed back into a wallpaper list through
                // VideoWallPaperListTypeToken; the cast is unchecked, so that token's type must
                // describe List<ItemVideoWallPaper>.
                cat.setItemVideoWallPapers((List<ItemVideoWallPaper>) (new Gson()).fromJson(itemsJson, (new VideoWallPaperListTypeToken()).getType()));

                String lastJson = cursor.isNull(colLast) ? null : cursor.getString(colLast);
                // Restores the paging key written by categoryReplaceAdapter; a NULL column gives a
                // null key.
                cat.setLastEvaluatedKey((LastEvaluatedKey) (new Gson()).fromJson(lastJson, (new LastEvaluatedKeyTypeToken()).getType()));

                result.add(cat);
            }
            return result;
        } finally {
            cursor.close();
            q.release();
        }
    }

    @Override
    public void insertCategories(ItemCategoryMovie... movies) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All categories are written in one transaction; each replaces any row with the same
            // id, and a failure rolls back the whole batch.
            categoryReplaceAdapter.insert(movies);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertThemes(ThemeModel... themes) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A theme whose id is already stored overwrites that row, a theme with id 0 is added
            // as a new row through nullif, and the batch is all-or-nothing.
            themeReplaceAdapter.insert(themes);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
