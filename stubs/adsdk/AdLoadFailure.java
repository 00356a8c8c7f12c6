// Stand-in for the mobile ads SDK's LoadAdError (an AdError): a code and a message.
package adsdk;

public final class AdLoadFailure {
    public final int code;
    public final String message;

    public AdLoadFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdLoadFailure(code=" + code + ", message=" + message + ")";
    }
}
