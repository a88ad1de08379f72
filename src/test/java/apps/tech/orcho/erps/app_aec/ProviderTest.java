/*
 * Checks the app's content provider through a ContentResolver on its Timetable table, and that
 * unknown tables are refused without side effects. It also checks two helpers: day names by index
 * and the network check.
 */
package apps.tech.orcho.erps.app_aec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import apps.tech.orcho.erps.app_aec.data.DbContract;
import apps.tech.orcho.erps.app_aec.utils.AppTextUtils;
import apps.tech.orcho.erps.app_aec.utils.RestUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProviderTest {

    /**
     * The application instance is set at construction, so it is available as a context when test
     * fields initialise.
     */
    private final Context context = AECApplication.getInstance();
    private final ContentResolver resolver = context.getContentResolver();
    private final Uri table = Uri.parse("content://apps.tech.orcho.erps.app_aec/Timetable");

    /**
     * Builds a row with only a day and a subject; other columns stay unset.
     */
    private static ContentValues period(String day, String subject) {
        ContentValues values = new ContentValues();
        values.put(DbContract.TimeTable.DAY, day);
        values.put(DbContract.TimeTable.SUBJECT, subject);
        return values;
    }

    @Test
    public void timetableRowsGoInComeBackAndGo() {
        // On an empty table the first insert gets id 1 and comes back as the table URI with that
        // id appended.
        assertEquals(Uri.withAppendedPath(table, "1"), resolver.insert(table, period("Monday", "Surveying")));
        // bulkInsert returns how many rows it added.
        assertEquals(2, resolver.bulkInsert(table, new ContentValues[]{period("Tuesday", "Hydraulics"), period("Friday", "Geology")}));
        try (Cursor cursor = resolver.query(table, new String[]{DbContract.TimeTable.DAY, DbContract.TimeTable.SUBJECT},
                null, null, DbContract.TimeTable.DAY)) {
            // Sorted by DAY as text, so Friday comes before Monday and Tuesday.
            assertEquals(3, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("Friday", cursor.getString(0));
            assertEquals("Geology", cursor.getString(1));
        }
        // Deleting by selection returns the affected row count and shows the deleted toast.
        assertEquals(1, resolver.delete(table, DbContract.TimeTable.DAY + "=?", new String[]{"Monday"}));
        assertEquals(context.getString(R.string.deleted), ShadowToast.getTextOfLatestToast());
        // A null selection removes the two remaining rows.
        assertEquals(2, resolver.delete(table, null, null));

        // The table URI yields a directory MIME type, and a URI ending in an id yields an item
        // type, both under the package authority.
        assertEquals("vnd.android.cursor.dir/apps.tech.orcho.erps.app_aec/Timetable", resolver.getType(table));
        assertEquals("vnd.android.cursor.item/apps.tech.orcho.erps.app_aec/Timetable",
                resolver.getType(Uri.withAppendedPath(table, "4")));
    }

    @Test
    public void anUnknownTableIsRefused() {
        Uri unknown = Uri.parse("content://apps.tech.orcho.erps.app_aec/Buses");
        // An unmatched path yields null from insert, query and getType, zero from delete, and no
        // toast.
        assertNull(resolver.insert(unknown, period("Monday", "Surveying")));
        assertNull(resolver.query(unknown, null, null, null, null));
        assertNull(resolver.getType(unknown));
        assertEquals(0, resolver.delete(unknown, null, null));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dayNamesRunMondayToSundayAndNothingOutside() {
        // Index 0 is Monday and 6 is Sunday; 7 and -1 fall outside and give an empty text.
        assertEquals("Monday", AppTextUtils.getDayName(context, 0).toString());
        assertEquals("Sunday", AppTextUtils.getDayName(context, 6).toString());
        assertEquals("", AppTextUtils.getDayName(context, 7).toString());
        assertEquals("", AppTextUtils.getDayName(context, -1).toString());
    }

    @Test
    public void theConnectionCheckReadsTheActiveNetwork() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(RestUtils.isConnected(context));
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(RestUtils.isConnected(context));
        // With no active network at all the check is also false rather than a crash.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(RestUtils.isConnected(context));
    }
}
