/*
 * Gives raw SQL access to a Themes table. queryData runs statements that return no rows on the
 * writable database, while getAllData, getDataTheme and getData return cursors from the readable
 * one. SQLiteOpenHelper opens the database file on the first of these calls.
 */
package app.data.local;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * onCreate and onUpgrade do nothing, so the Themes table must already exist in the database file
 * named by the constructor. If it doesn't, every query here throws.
 */
public class ThemeDatabaseHelper extends SQLiteOpenHelper {
    public ThemeDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Any statement goes through execSQL, so SQL errors surface from this call as SQLException.
     */
    public void queryData(String sql) {
        SQLiteDatabase database = getWritableDatabase();
        database.execSQL(sql);
    }
    /**
     * The caller owns the returned cursor and must close it. The same holds for getDataTheme and
     * getData.
     */
    public Cursor getAllData() {
        SQLiteDatabase database = getReadableDatabase();
        String sql = "SELECT * FROM Themes";
        return database.rawQuery(sql,null);
    }

    public Cursor getDataTheme() {
        SQLiteDatabase database = getReadableDatabase();
        // Returns only rows whose Status column holds the literal text repost.
        String sql = "SELECT * FROM Themes WHERE Status='" + "repost" + "'";
        return database.rawQuery(sql,null);
    }



    /**
     * The SQL is run exactly as given, with no bound arguments.
     */
    public Cursor getData(String sql) {
        SQLiteDatabase database = getReadableDatabase();
        return database.rawQuery(sql,null);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
