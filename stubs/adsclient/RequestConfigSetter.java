// Stand-in for the mobile ads SDK's internal RequestConfigurationParcel.
package adsclient;

import com.google.android.gms.ads.RequestConfiguration;

public final class RequestConfigSetter {
    public final int tagForChildDirectedTreatment;
    public final int tagForUnderAgeOfConsent;

    public RequestConfigSetter(RequestConfiguration requestConfiguration) {
        this.tagForChildDirectedTreatment = requestConfiguration.getTagForChildDirectedTreatment();
        this.tagForUnderAgeOfConsent = requestConfiguration.getTagForUnderAgeOfConsent();
    }
}
