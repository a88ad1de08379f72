package apps.tech.orcho.erps.app_aec.utils;

/**
 * Utilty that has colors app needs
 */
public class ColorUtils {

    // provides colors for day and subject cards
    public static int mColors[] = new int[]{
            2131558474,
            2131558499,
            2131558493,
            2131558465,
            2131558462,
            2131558481,
            2131558477,
            2131558453,
            2131558471,
            2131558487,
            2131558456,
            2131558496,
            2131558490,
            2131558468,
            2131558459,
            2131558484
    };
}
