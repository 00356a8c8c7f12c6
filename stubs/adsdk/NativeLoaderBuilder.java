// Stand-in for the mobile ads SDK's AdLoader.Builder: the native listener and options go through
// its delegate, withListener is withAdListener, and build() takes the native and the ad listener
// (the stand-in applies no native options).
package adsdk;

import android.content.Context;

import adloader.LoaderDelegate;

public final class NativeLoaderBuilder {
    public final Context context;
    public final String adUnitId;
    public final LoaderDelegate delegate = new LoaderDelegate();
    private AdEventListener adListener;

    public NativeLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public NativeLoaderBuilder withListener(AdEventListener adListener) {
        this.adListener = adListener;
        return this;
    }

    public NativeLoader build() {
        return new NativeLoader(context, adUnitId, delegate.nativeListener, adListener);
    }
}
