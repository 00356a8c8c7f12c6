/*
 * Tears down a banner ad when its lifecycle owner pauses: onPause empties the container, then
 * calls destroy on the holder's adView. The observer must be added to the owner's lifecycle.
 * onResume and onStart do nothing, so this observer never restores the destroyed banner after a
 * pause.
 */
package com.beltenex.vpns.master.app.ad.model;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import adholder.BannerAdHolder;

/**
 * Observer bound to a banner ad's container and holder. Only onPause() does any work; every other
 * callback is empty.
 */
public final class BannerAdPauseObserver implements DefaultLifecycleObserver {
    /**
     * Both references are final and set once in the constructor. Neither is checked for null, so a
     * null container or holder makes onPause throw NullPointerException.
     */
    public final ViewGroup container;
    public final BannerAdHolder ad;

    /**
     * The holder and the container stay referenced until this observer is removed from its
     * lifecycle.
     */
    public BannerAdPauseObserver(FrameLayout frameLayout, BannerAdHolder bannerAdHolder) {
        this.container = frameLayout;
        this.ad = bannerAdHolder;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner lifecycleOwner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner lifecycleOwner) {
        // The container is emptied before the ad view is destroyed, so it never keeps showing a
        // destroyed view.
        this.container.removeAllViews();
        this.ad.adView.destroy();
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
