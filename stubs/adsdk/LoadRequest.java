// Stand-in for the mobile ads SDK's AdRequest, built from its builder (adrequest.RequestOptions).
package adsdk;

import adrequest.RequestOptions;

public final class LoadRequest {
    public final RequestOptions options;

    public LoadRequest(RequestOptions options) {
        this.options = options;
    }
}
