// Stand-in for the analytics SDK's activity-lifecycle tracking start (startTracking(Application, String)):
// records the application and id it was started with; nothing goes to the network.
package analytics;

import android.app.Application;

public final class AdSdkInitializer {
    public static Application application;
    public static String applicationId;

    public static void initialize(Application application, String applicationId) {
        AdSdkInitializer.application = application;
        AdSdkInitializer.applicationId = applicationId;
    }
}
