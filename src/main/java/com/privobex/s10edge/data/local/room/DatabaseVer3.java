/*
 * Declares the Room database over its two entities and the steps that upgrade an older file one
 * version at a time, 1 to 2 then 2 to 3. getThemeDao is its one data access point.
 */
package com.privobex.s10edge.data.local.room;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.database.ThemeDao;

import com.privobex.s10edge.data.model.ItemCategoryMovie;
import com.privobex.s10edge.data.model.ThemeModel;

/**
 * Themes and cached video categories. Version 1 held only the themes; version 2 added the video
 * category cache and version 3 the visualizer column of a theme.
 */
@Database(entities = {ThemeModel.class, ItemCategoryMovie.class}, version = 3, exportSchema = false)
public abstract class DatabaseVer3 extends RoomDatabase {
    public static final Migration firstMigration = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Reuses the fresh-install statement, so an upgraded table matches what schema
            // validation expects.
            database.execSQL(DatabaseVer3_Impl.CREATE_CATEGORY_TABLE);
        }
    };

    public static final Migration secondMigration = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Existing rows get NULL in the new column. Validation accepts this because
            // mVisualizer is nullable TEXT with no default.
            database.execSQL("ALTER TABLE `ThemeModel` ADD COLUMN `mVisualizer` TEXT");
        }
    };

    public abstract ThemeDao getThemeDao();
}
