/*
 * Builds an in-memory SQLite table of tips from the fixed array and reads it back through two
 * queries. The first getReadableDatabase call runs onCreate, which creates the table and fills it
 * in array order. queryAll lists ids and titles for the list screen. queryOne fetches one full tip
 * and returns an empty cursor for an id that has no row.
 */
package com.Badoo.Credits.Tips;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseHelper extends SQLiteOpenHelper {
    // Title and text of each tip; ids follow this order from 1, and tip N shows drawable "pN".
    private static final String[][] TIPS = {
            {"Complete your profile", "Fill in every section: full profiles are shown more often."},
            {"Add a clear photo", "Use a bright, recent photo where your face is easy to see."},
            {"Come back every day", "Regular visits keep your profile near the top of the lists."},
            {"Be kind in messages", "Open with a short, friendly question. Polite messages get answers."},
    };

    public DataBaseHelper(Context context) {
        // No database name: the tips live in memory, so no context is needed.
        super(context, null, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE tips (_id INTEGER PRIMARY KEY, title TEXT, text TEXT)");
        for (String[] tip : TIPS) {
            // The two array elements bind to the two placeholders in order; _id is left out, so
            // SQLite assigns 1, 2, 3, 4 as the rows go in.
            db.execSQL("INSERT INTO tips (title, text) VALUES (?, ?)", tip);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor queryAll() {
        // Ordering by _id keeps the rows in array order.
        return getReadableDatabase().rawQuery("SELECT _id, title FROM tips ORDER BY _id", null);
    }

    public Cursor queryOne(int id) {
        // The id is bound as a string; 0 or 5 matches no row and gives an empty cursor.
        return getReadableDatabase().rawQuery("SELECT _id, title, text FROM tips WHERE _id = ?",
                new String[]{Integer.toString(id)});
    }
}
