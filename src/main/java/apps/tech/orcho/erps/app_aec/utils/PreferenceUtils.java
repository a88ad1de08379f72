package apps.tech.orcho.erps.app_aec.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import apps.tech.orcho.erps.app_aec.R;

/**
 * Utility class for getting and setting SharedPreferences
 */
public class PreferenceUtils {
    Context mContext;
    SharedPreferences mSharedPreference;

    public PreferenceUtils(Context context) {
        this.mContext = context;
    }

    /**
     * Opened on first use and then reused for the life of this object.
     */
    private SharedPreferences getSP() {
        if (mSharedPreference == null) {
            mSharedPreference = PreferenceManager.getDefaultSharedPreferences(mContext);
        }
        return mSharedPreference;
    }

    /**
     * This returns Default branch of User
     *
     * @return 1 based branch value
     */
    public String getDefaultBranch() {
        // Keys come from string resources, so renaming a resource value orphans the stored
        // preference. Defaults to "1" when unset.
        return getSP().getString(mContext.getString(R.string.pref_key_branch), "1");
    }

    /**
     * This returns Default Year or semester of User
     *
     * @return 1 based year value
     */
    public String getDefaultYear() {
        return getSP().getString(mContext.getString(R.string.pref_key_year), "1");
    }

    /**
     * This gives the admin password that the notice board asks for
     *
     * @return pwd
     */
    public String getPassword() {
        // Returns "100" when no password has been stored.
        return getSP().getString(mContext.getString(R.string.pref_password), "100");
    }

    /**
     * This sets user password
     *
     * @param password pwd
     */
    public void setPassword(String password) {
        // commit() writes synchronously on the calling thread; its success result is ignored.
        getSP().edit().putString(mContext.getString(R.string.pref_password), password).commit();
    }
}
