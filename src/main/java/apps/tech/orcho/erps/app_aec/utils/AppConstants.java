/*
 * Holds the base URL, path and bundle-key constants shared by the REST and notification code.
 */
package apps.tech.orcho.erps.app_aec.utils;

public class AppConstants {
    /**
     * Not final, but HttpClient copies it once at class load.
     */
    public static String BASE_URL = "https://timetable-host.example/android/aec/";
    /**
     * RestUtils appends "<sem>_<program>.json" to this prefix.
     */
    public static final String TIMETABLE_END_POINT = "tt/";
    public static final String BUNDLE_BUS_CAL = "bus_weekday_holiday";
    public static final String BUNDLE_NOTIFICATION = "fcm_notification";
    public static final String SERVER_KEY = "YOUR_FCM_SERVER_KEY";

    public static final String FIREBASE_NOTIF_BASE_URL = "https://fcm.googleapis.com/fcm/send";

    private AppConstants() {
    }
}
