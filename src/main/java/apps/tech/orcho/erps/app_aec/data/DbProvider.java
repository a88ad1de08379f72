/*
 * Content provider over the single Timetable table: each call rebuilds a UriMatcher, maps the URI
 * to a directory or item code, and then queries, inserts, deletes or bulk-inserts through
 * DbHelper. Only the directory URI reaches the database; the item URI is recognised by getType
 * alone. Changes go out to observers via notifyChange on the same URI.
 */
package apps.tech.orcho.erps.app_aec.data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import apps.tech.orcho.erps.app_aec.R;

public class DbProvider extends ContentProvider {

    private static final String TAG = DbProvider.class.getSimpleName();
    /**
     * Match codes returned by buildUriMatcher; "/Timetable" maps to the directory code and
     * "/Timetable/<number>" to the item code.
     */
    public static final int TIMETABLE_DIR_TYPE = 6;
    public static final int TIMETABLE_ITEM_TYPE = 7;
    DbHelper mDbHelper;

    /**
     * A new matcher is built on every call rather than kept in a field, so each request pays for
     * building it again.
     */
    public UriMatcher buildUriMatcher() {
        UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(DbContract.AUTHORITY, DbContract.TimeTable.TABLE_NAME, TIMETABLE_DIR_TYPE);
        uriMatcher.addURI(DbContract.AUTHORITY, DbContract.TimeTable.TABLE_NAME + "/#", TIMETABLE_ITEM_TYPE);

        return uriMatcher;

    }

    @Override
    public boolean onCreate() {
        mDbHelper = new DbHelper(getContext());
        return true;
    }

    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor returnCursor = null;
        // An item URI such as .../Timetable/3 falls into default here, so the caller gets null,
        // not a single row.
        switch (buildUriMatcher().match(uri)) {
            case TIMETABLE_DIR_TYPE:
                SQLiteDatabase db = mDbHelper.getReadableDatabase();
                returnCursor = db.query(DbContract.TimeTable.TABLE_NAME,
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder);
                break;
            default:
                Log.e(TAG, "error querying database");
        }
        return returnCursor;
    }

    @Nullable
    @Override
    public String getType(Uri uri) {
        String returnVal = null;
        switch (buildUriMatcher().match(uri)) {
            case TIMETABLE_DIR_TYPE:
                returnVal = DbContract.TimeTable.CONTENT_DIR_TYPE;
                break;
            case TIMETABLE_ITEM_TYPE:
                returnVal =  DbContract.TimeTable.CONTENT_ITEM_TYPE;
                break;
            default:
                Log.e(TAG, "error matching type");
        }
        return returnVal;
    }

    @Nullable
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The writable database is opened before matching, so an unmatched URI still opens it.
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        Uri returnUri = null;
        long _id = -1;
        switch (buildUriMatcher().match(uri)) {
            case TIMETABLE_DIR_TYPE:
                _id = db.insert(DbContract.TimeTable.TABLE_NAME, null, values);
                // SQLiteDatabase.insert returns -1 when the row fails, so only a positive rowid
                // becomes a content URI.
                if (_id > 0) {
                    returnUri = DbContract.TimeTable.buildFeedUri(_id);
                } else {
                    Log.e(TAG, "Error inserting");
                }
                break;
            default:
                Log.e(TAG, "Table not found, error inserting");
        }
        // Observers are notified even when nothing was inserted or the URI did not match.
        getContext().getContentResolver().notifyChange(uri, null);
        return returnUri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        int rowDeleted = 0;
        switch (buildUriMatcher().match(uri)) {
            case TIMETABLE_DIR_TYPE:
                rowDeleted = db.delete(DbContract.TimeTable.TABLE_NAME, selection, selectionArgs);
                // Observers and the toast fire only when at least one row went; a zero count or an
                // unmatched URI returns 0 silently.
                if (rowDeleted != 0) {
                    getContext().getContentResolver().notifyChange(uri, null);
                    Toast.makeText(getContext(), R.string.deleted, Toast.LENGTH_SHORT).show();
                }
                break;
        }
        return rowDeleted;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {

        return 0;
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        int returnCount = 0;
        int match = buildUriMatcher().match(uri);
        switch (match) {
            case TIMETABLE_DIR_TYPE:
                // Wrapping all rows in one transaction makes the batch a single commit;
                // endTransaction in finally rolls everything back if an exception escapes before
                // setTransactionSuccessful.
                db.beginTransaction();
                try {
                    for (ContentValues value : values) {
                        long _id = db.insert(DbContract.TimeTable.TABLE_NAME, null, value);
                        // Failed rows return -1 without throwing, so they are skipped and the rest
                        // still commit; with 5 values and 1 failure, 4 is returned.
                        if (_id != -1) {
                            returnCount++;
                        }
                    }
                    Log.d(TAG, "bulk insert successful");
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                getContext().getContentResolver().notifyChange(uri, null);
                break;
            default:
                // Other URIs go to the base class's bulkInsert, which inserts each value in turn
                // through insert.
                return super.bulkInsert(uri, values);
        }
        return returnCount;
    }
}
