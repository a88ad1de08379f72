package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config, playing the server too: fetch() takes the values that the
 * server side holds, activateFetched() makes them current, and a key without a current value
 * falls back to its default.
 */
public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig sInstance;

    private final Map<String, Object> mServerValues = new HashMap<>();
    private final Map<String, Object> mDefaults = new HashMap<>();
    private Map<String, Object> mFetched;
    private Map<String, Object> mActive = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseRemoteConfig();
        }
        return sInstance;
    }

    /**
     * The server side: what the next fetch() brings; a null value takes the key away.
     */
    public synchronized void setServerValue(String key, Object value) {
        if (value == null) {
            mServerValues.remove(key);
        } else {
            mServerValues.put(key, value);
        }
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    public synchronized void setDefaults(Map<String, Object> defaults) {
        mDefaults.clear();
        mDefaults.putAll(defaults);
    }

    /**
     * Every fetch reaches the server side, whatever the cache expiration.
     */
    public synchronized Task<Void> fetch(long cacheExpirationSeconds) {
        mFetched = new HashMap<>(mServerValues);
        return Tasks.forResult(null);
    }

    public synchronized boolean activateFetched() {
        if (mFetched == null) {
            return false;
        }
        mActive = mFetched;
        mFetched = null;
        return true;
    }

    public synchronized long getLong(String key) {
        Object value = mActive.containsKey(key) ? mActive.get(key) : mDefaults.get(key);
        return value == null ? 0 : Long.parseLong(value.toString());
    }
}
