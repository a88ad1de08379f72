/*
 * Helpers for network calls. isConnected asks ConnectivityManager for the active network.
 * getTimetableEndPoint maps the stored branch and year preferences to a relative JSON path under
 * the timetable prefix.
 */
package apps.tech.orcho.erps.app_aec.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * This is a utility class for helping out with the rest calls
 */
public class RestUtils {

    static String TAG = RestUtils.class.getSimpleName();

    private RestUtils() {
    }

    /**
     * Returns NetworkInfo
     *
     * @param context context
     * @return NetworkInfo
     */
    static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active.
        return cm.getActiveNetworkInfo();
    }

    /**
     * Tells whether a network is connected
     *
     * @param context context
     * @return true or false
     */
    public static boolean isConnected(Context context) {
        NetworkInfo ni = getNetworkInfo(context);
        // The null check turns "no active network" into false instead of a NullPointerException.
        return (ni != null && ni.isConnected());
    }

    public static String getTimetableEndPoint(boolean useDefaultSettings, Context context) {
        String program = "", sem = "";
        // When useDefaultSettings is false both parts stay empty, and the result is "tt/_.json".
        if (useDefaultSettings) {
            String defaultBranch = new PreferenceUtils(context).getDefaultBranch();
            Log.d(TAG, defaultBranch);
            // The stored value is parsed, so a non-numeric preference throws
            // NumberFormatException; an unset preference defaults to "1".
            int intDefaultBranch = Integer.parseInt(defaultBranch);
            // For example, branch "3" and year "2" give "ete" and "second", and the method returns
            // "tt/second_ete.json".
            switch (intDefaultBranch) {
                case 1:
                    program = "civil";
                    break;
                case 2:
                    program = "chemical";
                    break;
                case 3:
                    program = "ete";
                    break;
                case 4:
                    program = "electrical";
                    break;
                case 5:
                    program = "mech";
                    break;
                // An unknown branch number falls back to "ete", the same as branch 3.
                default:
                    program = "ete";
                    break;
            }
            String defaultYear = new PreferenceUtils(context).getDefaultYear();
            int intDefaultYear = Integer.parseInt(defaultYear);
            switch (intDefaultYear) {
                case 1:
                    sem = "first";
                    break;
                case 2:
                    sem = "second";
                    break;
                case 3:
                    sem = "third";
                    break;
                case 4:
                    sem = "fourth";
                    break;
                // An unknown year falls back to "first", the same as year 1.
                default:
                    sem = "first";
                    break;
            }
        }
        // Semester comes before program in the file name.
        return AppConstants.TIMETABLE_END_POINT + sem + "_" + program + ".json";
    }

}
