package me.alrino.smarteach.de;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The score store. tests1 keeps one row per finished topic test (add1), tests2 one row per answer
 * of the mixed test (add2). The formatted records have five fields: group, label, answers, errors
 * and the percent 100 - errors*100/answers; the last three are null when nothing is stored.
 */
public class zScoreModel extends SQLiteOpenHelper {

    public zScoreModel(Context context, String name) {
        // zTest's per-answer saves pass null; they belong to the same "grammar" store that the
        // screens and the menu read.
        super(context, name == null ? "grammar" : name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE tests1 (grp INTEGER, label TEXT, answers INTEGER, errors INTEGER)");
        db.execSQL("CREATE TABLE tests2 (grp INTEGER, label TEXT, answers INTEGER, errors INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void add1(int group, String label, int answers, int errors) {
        add("tests1", group, label, answers, errors);
    }

    public void add2(int group, String label, int answers, int errors) {
        add("tests2", group, label, answers, errors);
    }

    private void add(String table, int group, String label, int answers, int errors) {
        ContentValues values = new ContentValues();
        values.put("grp", group);
        values.put("label", label);
        values.put("answers", answers);
        values.put("errors", errors);
        getWritableDatabase().insert(table, null, values);
    }

    public String[] getAllFormated1(int group) {
        String g = String.valueOf(group);
        return formated("SELECT ?, MAX(label), SUM(answers), SUM(errors) FROM tests1 WHERE grp = ?", g, g)[0];
    }

    public String[][] getAllFormated2() {
        return formated("SELECT grp, MAX(label), SUM(answers), SUM(errors) FROM tests2 GROUP BY grp ORDER BY grp");
    }

    public String[] getAllFormated21() {
        return formated("SELECT -2, NULL, SUM(answers), SUM(errors) FROM tests2")[0];
    }

    public void remove1(int group) {
        getWritableDatabase().delete("tests1", "grp = ?", new String[]{String.valueOf(group)});
    }

    private String[][] formated(String sql, String... args) {
        Cursor c = getReadableDatabase().rawQuery(sql, args);
        String[][] rows = new String[c.getCount()][];
        for (int i = 0; c.moveToNext(); i++) {
            String percent = c.isNull(2) ? null : String.valueOf(100 - c.getInt(3) * 100 / c.getInt(2));
            rows[i] = new String[]{c.getString(0), c.getString(1), c.getString(2), c.getString(3), percent};
        }
        c.close();
        return rows;
    }
}
