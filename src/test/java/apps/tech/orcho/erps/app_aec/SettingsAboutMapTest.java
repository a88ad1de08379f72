/*
 * Drives MainActivity under Robolectric through AppHarness and checks four menu rows: settings,
 * whose branch and year pick the timetable JSON and its header; the endpoint fallbacks in
 * RestUtils; the campus map's WebView and loader timing; and the about screen. Each test launches
 * a fresh activity, taps a row, then inspects the next started intent or the fragment reported as
 * shown.
 */
package apps.tech.orcho.erps.app_aec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import apps.tech.orcho.erps.app_aec.activities.AboutActivity;
import apps.tech.orcho.erps.app_aec.activities.MainActivity;
import apps.tech.orcho.erps.app_aec.activities.SettingsActivity;
import apps.tech.orcho.erps.app_aec.utils.RestUtils;

import java.io.InputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsAboutMapTest {

    @Test
    public void aChosenBranchAndYearPickTheTimetableFetched() throws Exception {
        MainActivity activity = AppHarness.launch(new Intent());
        AppHarness.tap(activity.findViewById(R.id.ll_menu_settings));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        // The activity is built from the captured intent because Robolectric records started
        // activities without launching them; setting the two ListPreferences stores the choices
        // that the timetable row reads next.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        ((ListPreference) settings.findPreference(settings.getString(R.string.pref_key_branch))).setValue("3");
        ((ListPreference) settings.findPreference(settings.getString(R.string.pref_key_year))).setValue("2");

        AppHarness.tap(activity.findViewById(R.id.ll_menu_tt));
        final TextView details = (TextView) AppHarness.shown(activity).getView().findViewById(R.id.tv_details);
        // The header fills only once the timetable has loaded, so the test waits for text before
        // asserting.
        AppHarness.await(() -> details.getText().length() > 0);
        assertEquals("Semester 3, ETE, Second year", details.getText().toString());
        // Branch "3" with year "2" must request second_ete.json under HOST_PATH; the newest entry
        // of REQUESTS is the one this tap caused.
        assertEquals(AppHarness.HOST_PATH + "tt/second_ete.json", AppHarness.REQUESTS.get(AppHarness.REQUESTS.size() - 1));
    }

    @Test
    public void unknownSettingsFallBackAndNoSettingsGiveNoName() {
        MainActivity activity = AppHarness.launch(new Intent());
        assertEquals("tt/first_civil.json", RestUtils.getTimetableEndPoint(true, activity));
        // Values outside the lists are expected to fall back field by field: branch 9 gives ete
        // and year 7 gives first, unlike the all-defaults first_civil case above.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("pref_key_branch", "9").putString("pref_key_year", "7").commit();
        assertEquals("tt/first_ete.json", RestUtils.getTimetableEndPoint(true, activity));
        // With false, both name parts are expected blank, giving tt/_.json.
        assertEquals("tt/_.json", RestUtils.getTimetableEndPoint(false, activity));
    }

    @Test
    public void theMapLoadsFromTheAssetsAndItsLoaderHidesAfterTheFinalPage() throws Exception {
        MainActivity activity = AppHarness.launch(new Intent());
        AppHarness.tap(activity.findViewById(R.id.ll_menu_campus_map));
        View screen = AppHarness.shown(activity).getView();
        WebView webView = (WebView) screen.findViewById(R.id.webview);
        String url = shadowOf(webView).getLastLoadedUrl();
        assertEquals("file:///android_asset/campus_map.html", url);
        // Reading one byte shows the asset exists and is not empty.
        try (InputStream page = activity.getAssets().open("campus_map.html")) {
            assertTrue(page.read() != -1);
        }

        View loader = screen.findViewById(R.id.progress_bar_webview);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, url, null);
        // The fragment link makes url#campus the page the loader waits for, so finishing the older
        // url leaves the loader up even three seconds later.
        client.shouldOverrideUrlLoading(webView, url + "#campus");
        client.onPageFinished(webView, url);
        AppHarness.idle(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, loader.getVisibility());

        // Finishing the newest page starts the hide, pinned to exactly two seconds: visible at
        // 1999 ms, gone at 2000 ms.
        client.onPageFinished(webView, url + "#campus");
        AppHarness.idle(Duration.ofMillis(1999));
        assertEquals(View.VISIBLE, loader.getVisibility());
        AppHarness.idle(Duration.ofMillis(1));
        assertEquals(View.GONE, loader.getVisibility());
    }

    @Test
    public void aboutOpensFromItsRow() {
        MainActivity activity = AppHarness.launch(new Intent());
        AppHarness.tap(activity.findViewById(R.id.ll_menu_about));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next).setup().get();
        // The about text must be among the strings collected under the content root.
        assertTrue(AppHarness.texts(about.findViewById(android.R.id.content)).contains(about.getString(R.string.about_text)));
    }
}
