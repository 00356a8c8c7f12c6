// Stand-in for the mobile ads SDK's internal wrapper of NativeAd.OnNativeAdLoadedListener
// (minified name `zh`); kind is the shrinker's merge tag.
package com.google.android.gms.internal.ads;

import nativead.NativeAdLoadedListener;

public final class zh {
    public final int kind;
    public final NativeAdLoadedListener listener;

    public zh(int kind, NativeAdLoadedListener listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
