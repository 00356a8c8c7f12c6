/*
 * On pause, clears a native ad's container, casts the holder's nativeAd to an, calls a.x() on it,
 * and logs any RemoteException through AdsLogger. The observer must be added to the owner's
 * lifecycle. The other callbacks are empty, so nothing here brings the ad back after a pause.
 */
package com.beltenex.vpns.master.app.ad.model;

import android.os.RemoteException;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.ads.an;

import adholder.NativeAdHolder;

import adlog.AdsLogger;

/**
 * Observer bound to a native ad's container and holder. Only onPause() does any work; every other
 * callback is empty.
 */
public final class NativeAdPauseObserver implements DefaultLifecycleObserver {
    /**
     * Final references set once by the constructor. A null container or holder makes onPause throw
     * NullPointerException.
     */
    public final ViewGroup container;
    public final NativeAdHolder nativeAd;

    public NativeAdPauseObserver(FrameLayout frameLayout, NativeAdHolder nativeAdHolder) {
        this.container = frameLayout;
        this.nativeAd = nativeAdHolder;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner lifecycleOwner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner lifecycleOwner) {
        // Views are removed first, so the container is already empty even if the release call
        // below fails.
        this.container.removeAllViews();
        // This cast throws ClassCastException when the holder's nativeAd is of any other type.
        an ad = (an) this.nativeAd.nativeAd;
        // Only RemoteException is caught; a RuntimeException from this call still propagates out
        // of onPause.
        try {
            ad.a.x();
        } catch (RemoteException e) {
            // A RemoteException is logged with an empty message and swallowed, so onPause() never throws
            // it.
            AdsLogger.logError("", e);
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner lifecycleOwner) {
    }
}
