/*
 * Opens the SQLite file and, on first creation only, builds the Timetable table from the column
 * names in DbContract.
 */
package apps.tech.orcho.erps.app_aec.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "GetAway.db";
    public static int DATABASE_VERSION = 1;

    /**
     * Every column is text and no _id column is declared, so row ids come from SQLite's implicit
     * rowid, which is what insert hands back to DbProvider.
     */
    final String CREATE_TIMETABLE_TABLE =
            "CREATE TABLE " + DbContract.TimeTable.TABLE_NAME + "( "
                    + DbContract.TimeTable.DAY + " text, "
                    + DbContract.TimeTable.SUBJECT + " text, "
                    + DbContract.TimeTable.TEACHER + " text, "
                    + DbContract.TimeTable.TIME + " text, "
                    + DbContract.TimeTable.PERIOD + " text, "
                    + DbContract.TimeTable.CLASS_ROOM + " text );";

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Runs only when the database file does not yet exist; changing this statement has no
        // effect on installs that already have the table.
        db.execSQL(CREATE_TIMETABLE_TABLE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
