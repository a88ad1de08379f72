package apps.tech.orcho.erps.app_aec;

import android.content.Intent;
import android.view.View;

import apps.tech.orcho.erps.app_aec.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its launcher icon does, in Robolectric with the stand-ins, and prints what
 * it shows: the menu, then the screen of the row named by -Drow (ll_menu_tt unless given).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = AppHarness.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        final View content = activity.findViewById(android.R.id.content);
        System.out.println("MainActivity shows: " + AppHarness.texts(content));
        String row = System.getProperty("row", "ll_menu_tt");
        AppHarness.tap(activity.findViewById(activity.getResources().getIdentifier(row, "id", activity.getPackageName())));
        final int before = AppHarness.texts(content).size();
        try {
            AppHarness.await(() -> AppHarness.texts(content).size() > before + 1);
        } catch (AssertionError stillLoading) {
            // A screen without rows to load shows what it has.
        }
        System.out.println(row + " shows: " + AppHarness.texts(content));
    }
}
