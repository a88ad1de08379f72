package apps.tech.orcho.erps.app_aec;

import android.app.Application;

public class AECApplication extends Application {

    private static AECApplication sInstance;

    /**
     * Kept from construction on: a phone creates the content providers, DbProvider among them,
     * before Application.onCreate, and DbContract reads the package name through this instance.
     */
    public AECApplication() {
        sInstance = this;
    }

    public static AECApplication getInstance() {
        return sInstance;
    }
}
