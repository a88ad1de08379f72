/*
 * Shows the about screen: onCreate only sets the layout activity_about, with no logic of its own.
 */
package apps.tech.orcho.erps.app_aec.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import apps.tech.orcho.erps.app_aec.R;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
