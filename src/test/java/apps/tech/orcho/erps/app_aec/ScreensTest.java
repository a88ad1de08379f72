/*
 * Opens each data screen from MainActivity's menu and checks what it shows against the stub files
 * that AppHarness serves as the timetable host. The cases are the timetable, the academic
 * calendar, both bus pages, a timetable the host lacks, and every screen while the host drops
 * connections. Rows are compared as the flat list of visible texts in layout order.
 */
package apps.tech.orcho.erps.app_aec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import apps.tech.orcho.erps.app_aec.activities.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Launches with default preferences and taps a menu row; tap idles the looper so the chosen
     * fragment is shown.
     */
    private static MainActivity openRow(int rowId) {
        MainActivity activity = AppHarness.launch(new Intent());
        AppHarness.tap(activity.findViewById(rowId));
        return activity;
    }

    private static List<String> rowsOf(final View screen) throws Exception {
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycler_view);
        // The list fills only after the download returns, so the test waits up to ten seconds for
        // an adapter with at least one laid-out child.
        AppHarness.await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return AppHarness.texts(list);
    }

    @Test
    public void timetableShowsItsHeaderAndADayCardPerDay() throws Exception {
        MainActivity activity = openRow(R.id.ll_menu_tt);
        View screen = AppHarness.shown(activity).getView();
        List<String> rows = rowsOf(screen);
        // The details header comes from the same download as the rows, so it is read only after
        // rowsOf has waited.
        assertEquals("Semester 1, Civil, First year", ((TextView) screen.findViewById(R.id.tv_details)).getText().toString());
        // Each day card gives the day name, followed by number, subject, teacher, room and time
        // for each period.
        assertEquals(Arrays.asList("Monday", "1", "Engineering Mathematics I", "A. Sharma", "C-101", "9:00 - 9:50",
                "2", "Engineering Physics", "R. Das", "C-101", "9:50 - 10:40",
                "Tuesday", "1", "Engineering Drawing", "P. Nath", "Lab 2", "9:00 - 10:40"), rows);
    }

    @Test
    public void academicCalendarShowsTheSessionAndShortDates() throws Exception {
        MainActivity activity = openRow(R.id.ll_menu_academic_cal);
        View screen = AppHarness.shown(activity).getView();
        List<String> rows = rowsOf(screen);
        assertEquals("Academic session 2026-27", ((TextView) screen.findViewById(R.id.tv_details)).getText().toString());
        assertEquals(Arrays.asList("15", "July", "Classes begin", "15 July",
                "2", "October", "Gandhi Jayanti", "2 October",
                "20", "October", "Puja holidays", "20-24 October",
                "25", "December", "Christmas", "25 December"), rows);
    }

    @Test
    public void busTimetableShowsWeekdaysAndHolidaysUnderAHeaderRow() throws Exception {
        MainActivity activity = openRow(R.id.ll_menu_bus_cal);
        // The bus screen's two pages are child fragments, weekdays at index 0 and holidays at 1.
        List<Fragment> pages = AppHarness.shown(activity).getChildFragmentManager().getFragments();
        assertEquals(2, pages.size());
        View weekdays = pages.get(0).getView();
        // The first three texts are the header row; each trip then gives two times and a note.
        assertEquals(Arrays.asList("CF", "AEC", "", "7:30 AM", "8:20 AM", "Via the city centre",
                "8:15 AM", "9:05 AM", "", "4:40 PM", "4:00 PM", "Return trip"), rowsOf(weekdays));
        assertEquals("Weekdays", ((TextView) weekdays.findViewById(R.id.tv_bus_label)).getText().toString());
        assertEquals("Bus timetable 2026-27", ((TextView) weekdays.findViewById(R.id.tv_details)).getText().toString());
        View holidays = pages.get(1).getView();
        assertEquals(Arrays.asList("CF", "AEC", "", "9:00 AM", "9:50 AM", "Sundays only",
                "2:30 PM", "1:45 PM", "Return trip"), rowsOf(holidays));
        assertEquals("Holidays", ((TextView) holidays.findViewById(R.id.tv_bus_label)).getText().toString());
    }

    @Test
    public void aTimetableTheHostLacksShowsTheEmptyMessage() throws Exception {
        // Branch 5 and year 4 make the screen ask for tt/fourth_mech.json, which the stub host
        // does not have, so it answers 404.
        PreferenceManager.getDefaultSharedPreferences(AECApplication.getInstance()).edit()
                .putString("pref_key_branch", "5").putString("pref_key_year", "4").commit();
        MainActivity activity = openRow(R.id.ll_menu_tt);
        View screen = AppHarness.shown(activity).getView();
        final TextView error = (TextView) screen.findViewById(R.id.tv_error);
        AppHarness.await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.empty_timetable), error.getText().toString());
        // On that answer the empty-timetable message shows and the list is gone.
        assertEquals(View.GONE, screen.findViewById(R.id.recycler_view).getVisibility());
        assertTrue(AppHarness.REQUESTS.contains(AppHarness.HOST_PATH + "tt/fourth_mech.json"));
    }

    @Test
    public void screensThatCannotReachTheHostSaySo() throws Exception {
        // While offline is set, the host drops every connection at start.
        AppHarness.offline = true;
        try {
            for (int row : new int[]{R.id.ll_menu_tt, R.id.ll_menu_academic_cal, R.id.ll_menu_bus_cal}) {
                MainActivity activity = openRow(row);
                Fragment shown = AppHarness.shown(activity);
                // For the bus screen each of its two pages is checked, since each shows its own
                // error.
                List<Fragment> screens = row == R.id.ll_menu_bus_cal
                        ? shown.getChildFragmentManager().getFragments() : Arrays.asList(shown);
                for (Fragment screen : screens) {
                    final TextView error = (TextView) screen.getView().findViewById(R.id.tv_error);
                    AppHarness.await(() -> error.getVisibility() == View.VISIBLE);
                    assertEquals(activity.getString(R.string.no_connection), error.getText().toString());
                    // A failed load hides the progress bar as well as showing the no-connection
                    // text.
                    assertEquals(View.GONE, screen.getView().findViewById(R.id.progress_bar_rv).getVisibility());
                }
            }
        } finally {
            // The flag is static, so it is reset even when an assertion fails; otherwise later
            // tests would see an offline host.
            AppHarness.offline = false;
        }
    }
}
