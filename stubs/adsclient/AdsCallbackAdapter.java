// Stand-in for the mobile ads SDK's internal initialisation-listener binder handed to the
// settings manager; it refers back to the MobileAds singleton.
package adsclient;

public final class AdsCallbackAdapter {
    public final MobileAdsManager manager;

    public AdsCallbackAdapter(MobileAdsManager manager) {
        this.manager = manager;
    }
}
