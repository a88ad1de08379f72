package apps.tech.orcho.erps.app_aec.utils;

/**
 * Currently Not Used
 */
public class DbUtils {
}
