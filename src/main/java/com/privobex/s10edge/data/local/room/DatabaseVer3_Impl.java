/*
 * Builds Room's open helper for the version 3 schema and supplies the hooks Room calls while
 * opening. These create tables for a new file, drop them on a destructive migration, check the
 * schema after a migration and pass create and open events on to callbacks. The identity hash is
 * written into room_master_table on create and given to RoomOpenHelper for both its checks.
 * getThemeDao lazily makes one ThemeCategoryDao that all callers share.
 */
package com.privobex.s10edge.data.local.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.ThemeCategoryDao;
import app.database.ThemeDao;

import java.util.HashMap;
import java.util.HashSet;

/**
 * What Room's compiler would write for DatabaseVer3; the columns are those ThemeCategoryDao reads
 * and writes.
 */
public final class DatabaseVer3_Impl extends DatabaseVer3 {
    /**
     * Used only by createAllTables. id is an autoincrementing key, and the INTEGER columns are the
     * NOT NULL ones that validation marks notNull.
     */
    static final String CREATE_THEME_TABLE = "CREATE TABLE IF NOT EXISTS `ThemeModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `typeTheme` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `title` TEXT, `size` INTEGER NOT NULL, `speed` INTEGER NOT NULL, `color` TEXT, `shape` TEXT, `mBackground` TEXT, `mCutOut` TEXT, `mVisualizer` TEXT)";
    /**
     * Package-visible so that DatabaseVer3's 1-to-2 migration runs this same text, keeping fresh
     * and upgraded tables identical.
     */
    static final String CREATE_CATEGORY_TABLE = "CREATE TABLE IF NOT EXISTS `ItemCategoryMovie` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nameCategory` TEXT, `lastEvaluatedKey` TEXT, `mItemVideoWallPapers` TEXT)";
    /**
     * Stored in room_master_table row 42 and passed to RoomOpenHelper, which compares the stored
     * value with it when opening.
     */
    static final String IDENTITY_HASH = "384665f81aa3d2a75917179b230c6b3d";

    /**
     * Volatile so that the unlocked null check in getThemeDao sees a fully built DAO made by
     * another thread.
     */
    private volatile ThemeDao themeDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL(CREATE_THEME_TABLE);
                db.execSQL(CREATE_CATEGORY_TABLE);
                // The master table holds one row, id 42, so INSERT OR REPLACE keeps a single hash
                // row even if it runs again.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Drops both entity tables before telling callbacks of the destructive migration;
                // Room then rebuilds the tables through createAllTables.
                db.execSQL("DROP TABLE IF EXISTS `ThemeModel`");
                db.execSQL("DROP TABLE IF EXISTS `ItemCategoryMovie`");
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback c : mCallbacks) {
                        c.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback c : mCallbacks) {
                        c.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Stores the open database first, so the invalidation tracker and the user
                // callbacks run against it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback c : mCallbacks) {
                        c.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // A migration must leave each table exactly as a fresh createAllTables makes it.
                HashMap<String, TableInfo.Column> themeColumns = new HashMap<>(11);
                // The Column arguments are name, type, notNull, primary key position and default.
                // id is key position 1, and a line such as title TEXT false 0 null is a nullable
                // plain column.
                themeColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                themeColumns.put("typeTheme", new TableInfo.Column("typeTheme", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                themeColumns.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                themeColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                themeColumns.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                themeColumns.put("speed", new TableInfo.Column("speed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                themeColumns.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                themeColumns.put("shape", new TableInfo.Column("shape", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                themeColumns.put("mBackground", new TableInfo.Column("mBackground", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                themeColumns.put("mCutOut", new TableInfo.Column("mCutOut", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                themeColumns.put("mVisualizer", new TableInfo.Column("mVisualizer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The two empty sets mean no foreign keys and no indices are expected, so an index
                // left by a migration fails the check.
                TableInfo themeExpected = new TableInfo("ThemeModel", themeColumns, new HashSet<>(0), new HashSet<>(0));
                TableInfo themeFound = TableInfo.read(db, "ThemeModel");
                // A mismatch returns false with both table descriptions, which stops the open with
                // this message instead of running on a wrong schema.
                if (!themeExpected.equals(themeFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "ThemeModel(com.privobex.s10edge.data.model.ThemeModel).\n Expected:\n" + themeExpected + "\n Found:\n" + themeFound);
                }
                HashMap<String, TableInfo.Column> categoryColumns = new HashMap<>(4);
                categoryColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                categoryColumns.put("nameCategory", new TableInfo.Column("nameCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                categoryColumns.put("lastEvaluatedKey", new TableInfo.Column("lastEvaluatedKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                categoryColumns.put("mItemVideoWallPapers", new TableInfo.Column("mItemVideoWallPapers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo categoryExpected = new TableInfo("ItemCategoryMovie", categoryColumns, new HashSet<>(0), new HashSet<>(0));
                TableInfo categoryFound = TableInfo.read(db, "ItemCategoryMovie");
                if (!categoryExpected.equals(categoryFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "ItemCategoryMovie(com.privobex.s10edge.data.model.ItemCategoryMovie).\n Expected:\n" + categoryExpected + "\n Found:\n" + categoryFound);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // Hands the filled callback to the factory from the builder config, so the file name and
        // helper type come from DatabaseVer3's builder.
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks changes on both tables; the empty maps mean no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "ThemeModel", "ItemCategoryMovie");
    }

    @Override
    public void clearAllTables() {
        // Fails on the main thread before any work, since this method deletes and vacuums
        // synchronously.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction, so either both tables are emptied or neither
            // is.
            super.beginTransaction();
            db.execSQL("DELETE FROM `ThemeModel`");
            db.execSQL("DELETE FROM `ItemCategoryMovie`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even when a delete failed; a full WAL checkpoint writes pending pages back to
            // the main file.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer one is still
            // open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ThemeDao getThemeDao() {
        // Double-checked locking: the first test avoids the lock once the DAO exists, and the
        // second stops two threads from both building one.
        if (themeDao == null) {
            synchronized (this) {
                if (themeDao == null) {
                    themeDao = new ThemeCategoryDao(this);
                }
            }
        }
        return themeDao;
    }
}
