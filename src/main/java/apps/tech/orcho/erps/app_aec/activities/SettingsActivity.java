package apps.tech.orcho.erps.app_aec.activities;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import apps.tech.orcho.erps.app_aec.R;

/**
 * Branch and year, stored under the keys that PreferenceUtils reads.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
