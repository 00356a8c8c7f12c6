// Stand-in for the mobile ads SDK's internal RequestConfigurationParcel.
package adsclient;

import h5.p_2;

public final class RequestConfigSetter {
    public final int tagForChildDirectedTreatment;
    public final int tagForUnderAgeOfConsent;

    public RequestConfigSetter(p_2 requestConfiguration) {
        this.tagForChildDirectedTreatment = requestConfiguration.a;
        this.tagForUnderAgeOfConsent = requestConfiguration.b;
    }
}
