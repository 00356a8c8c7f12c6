// Stand-in for the start-up class of the analytics SDK that App.onCreate initialises: setContext is its
// sdkInitialize(Context), initialized its "fully initialised" flag, getContext its application context and
// getConfig its application id (manifest meta-data "sdk.ApplicationId", null when absent).
// Nothing goes to the network.
package sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class AdsInitializer {
    public static final String APPLICATION_ID_KEY = "sdk.ApplicationId";
    public static volatile boolean initialized;
    private static Context context;

    public static void setContext(Context context) {
        AdsInitializer.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static String getConfig() {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(APPLICATION_ID_KEY);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
