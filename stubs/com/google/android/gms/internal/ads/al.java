// Stand-in for the mobile ads SDK's internal adapter creator (minified name `al`), which
// MobileAds.initialize hands to the settings manager. The real SDK cannot be had; no adapters exist here.
package com.google.android.gms.internal.ads;

public final class al {
}
