package apps.tech.orcho.erps.app_aec.utils;

import apps.tech.orcho.erps.app_aec.R;

/**
 * Utility that has the colours the app needs
 */
public class ColorUtils {

    // provides colors for day and subject cards
    public static int mColors[] = new int[]{
            R.color.red_100,
            R.color.pink_100,
            R.color.purple_100,
            R.color.deep_purple_100,
            R.color.indigo_100,
            R.color.blue_100,
            R.color.light_blue_100,
            R.color.cyan_100,
            R.color.teal_100,
            R.color.green_100,
            R.color.light_green_100,
            R.color.lime_100,
            R.color.yellow_100,
            R.color.amber_100,
            R.color.orange_100,
            R.color.deep_orange_100
    };
}
