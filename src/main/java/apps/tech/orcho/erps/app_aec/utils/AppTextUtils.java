package apps.tech.orcho.erps.app_aec.utils;

import android.content.Context;

import apps.tech.orcho.erps.app_aec.R;

/**
 * Utility class to provide and format texts to display
 */
public class AppTextUtils {
    static String TAG = AppTextUtils.class.getSimpleName();

    /**
     * This returns correct day string for given index
     *
     * @param index index of day
     * @return Day name
     */
    public static CharSequence getDayName(Context context, int index) {
        CharSequence dayName;
        // Index 0 is Monday and 6 is Sunday. Any other index returns an empty string rather than
        // null.
        switch (index) {
            case 0:
                dayName = context.getText(R.string.monday);
                break;
            case 1:
                dayName = context.getText(R.string.tuesday);
                break;
            case 2:
                dayName = context.getText(R.string.wedday);
                break;
            case 3:
                dayName = context.getText(R.string.thurday);
                break;
            case 4:
                dayName = context.getText(R.string.friday);
                break;
            case 5:
                dayName = context.getText(R.string.satday);
                break;
            case 6:
                dayName = context.getText(R.string.sunday);
                break;
            default:
                dayName = "";
                break;
        }
        return dayName;
    }


}
