/*
 * Hosts the menu-driven fragment screens and refreshes an admin password from Firebase Remote
 * Config each time the activity resumes. onCreate installs the shared menu on the root layout and,
 * when launched with a notification extra, opens the notice board shortly afterwards. fetchConfig
 * sets a default for the password key, fetches without using cached values, activates what it
 * fetched and stores the resulting number as text through PreferenceUtils.
 */
package apps.tech.orcho.erps.app_aec.activities;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import apps.tech.orcho.erps.app_aec.R;
import apps.tech.orcho.erps.app_aec.utils.AppConstants;
import apps.tech.orcho.erps.app_aec.utils.PreferenceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends BaseActivity {

    private static final String TAG = MainActivity.class.getSimpleName();
    private static final String PASSWORD_KEY = "admin_password";
    /**
     * Used when Remote Config has no admin_password value, so a successful fetch without that key
     * stores "100".
     */
    private static final long DEFAULT_PASSWORD = 100;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    @BindView(R.id.fm)
    FrameLayout fm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setUpGuillotine((RelativeLayout) findViewById(R.id.activity_main));
        // Only whether the extra is present matters; its contents are not read further.
        String notif = getIntent().getStringExtra(AppConstants.BUNDLE_NOTIFICATION);
        if (notif != null)
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onMessagesClicked();
                }
            }, 600);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs on every resume, so returning from Settings or About triggers another fetch.
        fetchConfig();
    }

    private void fetchConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        FirebaseRemoteConfig.getInstance().setConfigSettings(configSettings);

        Map<String, Object> defaultConfigMap = new HashMap<>();
        defaultConfigMap.put(PASSWORD_KEY, DEFAULT_PASSWORD);
        mFirebaseRemoteConfig.setDefaults(defaultConfigMap);

        // A cache expiration of zero means no cached values are reused, so each call asks the
        // server again.
        long cacheExpiration = 0;

        mFirebaseRemoteConfig.fetch(cacheExpiration)
                .addOnSuccessListener(MainActivity.this, new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // Once the config is successfully fetched it must be activated before newly fetched
                        // values are returned.
                        mFirebaseRemoteConfig.activateFetched();
                        // Reads the activated value, or the default 100 when the key is unset, and
                        // saves it as its decimal string.
                        long password = mFirebaseRemoteConfig.getLong(PASSWORD_KEY);
                        new PreferenceUtils(MainActivity.this).setPassword(password + "");
                        Log.d(TAG, "config fetched");
                    }
                })
                .addOnFailureListener(MainActivity.this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // On failure this code leaves preferences untouched.
                        Log.d(TAG, "failed");

                    }
                });


    }
}
