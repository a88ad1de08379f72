/*
 * Names the content provider's authority, its base URI and the Timetable table's URI, MIME types
 * and column names, which DbHelper and DbProvider share to build the schema and match requests.
 */
package apps.tech.orcho.erps.app_aec.data;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.net.Uri;
import android.provider.BaseColumns;

import apps.tech.orcho.erps.app_aec.AECApplication;

public class DbContract {

    /**
     * Read from the running application when this class is first loaded, so that application
     * instance must already exist before any of these fields are touched.
     */
    public static String AUTHORITY = AECApplication.getInstance().getPackageName();
    public static Uri BASE_CONTENT = Uri.parse("content://" + AUTHORITY);

    public static final class TimeTable implements BaseColumns {
        public static final String TABLE_NAME = "Timetable";
        public static Uri CONTENT_URI = BASE_CONTENT.buildUpon().appendPath(TABLE_NAME).build();
        public static String CONTENT_DIR_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + AUTHORITY + "/" + TABLE_NAME;
        public static String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + AUTHORITY + "/" + TABLE_NAME;
        public static String DAY = "column_day";
        public static String PERIOD = "column_period";
        public static String SUBJECT = "column_subject";
        public static String TEACHER  = "column_teacher";
        public static String TIME= "column_time";
        public static String CLASS_ROOM= "column_room";

        public static Uri buildFeedUri(long _id) {
            return ContentUris.withAppendedId(CONTENT_URI, _id);
        }
    }
}
