// Stand-in for the mobile ads SDK's internal AdLoader-builder binder: addNativeListener is
// forNativeAd, setNativeOptions is withNativeAdOptions. Both keep what they are given.
package adloader;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.hg;
import com.google.android.gms.internal.ads.zh;

public final class LoaderDelegate {
    public zh nativeListener;
    public hg nativeOptions;

    public void addNativeListener(zh listener) throws RemoteException {
        this.nativeListener = listener;
    }

    public void setNativeOptions(hg options) throws RemoteException {
        this.nativeOptions = options;
    }
}
