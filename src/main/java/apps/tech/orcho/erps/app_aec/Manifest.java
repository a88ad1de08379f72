/*
 * Holds one constant: the app's C2D_MESSAGE permission name, namespaced under the app package.
 */
package apps.tech.orcho.erps.app_aec;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="apps.tech.orcho.erps.app_aec.permission.C2D_MESSAGE";
    }
}
