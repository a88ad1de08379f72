/*
 * Checks the main menu's wiring: the rows' container starts visible, the guillotine hamburger
 * hides it, the content hamburger shows it again, and tapping the timetable row puts a
 * TimetableFragment into the frame and closes the menu.
 */
package apps.tech.orcho.erps.app_aec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import apps.tech.orcho.erps.app_aec.activities.MainActivity;
import apps.tech.orcho.erps.app_aec.fragments.TimetableFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void menuOpensClosesAndPutsAScreenIntoTheFrame() {
        MainActivity activity = AppHarness.launch(new Intent());
        View row = activity.findViewById(R.id.ll_menu_tt);
        // The row's parent serves as the menu because it holds every row, Notice board among them.
        View rowsMenu = (View) row.getParent();
        assertTrue(AppHarness.texts(rowsMenu).contains("Notice board"));
        assertEquals(View.VISIBLE, rowsMenu.getVisibility());

        AppHarness.tap(activity.findViewById(R.id.guillotine_hamburger));
        assertEquals(View.GONE, rowsMenu.getVisibility());
        AppHarness.tap(activity.findViewById(R.id.content_hamburger));
        assertEquals(View.VISIBLE, rowsMenu.getVisibility());

        AppHarness.tap(row);
        assertTrue(AppHarness.shown(activity) instanceof TimetableFragment);
        assertEquals(View.GONE, rowsMenu.getVisibility());
    }
}
