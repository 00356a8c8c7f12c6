// Stand-in for the mobile ads SDK's LoadAdError (an AdError): its message.
package adsdk;

public final class AdLoadFailure {
    /**
     * Message only; the SDK's LoadAdError also has a code, a domain and response info.
     */
    public final String message;

    public AdLoadFailure(String message) {
        this.message = message;
    }
}
