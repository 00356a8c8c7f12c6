/*
 * Runs the app-wide startup, but only outside the process whose command line contains
 * ":mastervpn". onCreate first reads the process name from /proc/self/cmdline. In any other
 * process it stores the context and starts the mobile ads SDK once, guarded by a lock and two
 * flags. It then copies four ad strings from the manifest meta-data into AdIdCache, enables the
 * interstitial and banner timing states, and initializes the analytics SDK. The two static getters
 * create the ad manager and the Room database lazily, and any throwable from onCreate is rethrown
 * unchanged.
 */
package com.beltenex.vpns.master.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.al;
import com.google.android.gms.internal.ads.if_;
import com.google.android.gms.internal.ads.je;
import com.google.android.gms.internal.ads.qr;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.beltenex.vpns.master.app.db.AppDataBase;

import androidx.room.Room;

import app.ad.AdManager;

import app.ad.AdIdCache;

import adsclient.AdFlagsProvider;
import adsclient.AdsCallbackAdapter;
import adsclient.InitRunnable;
import adsclient.MobileAdsManager;
import adsclient.RequestConfigSetter;

import analytics.AdSdkInitializer;

import core.BaseApplication;

import errors.ExceptionReporter;

import com.google.android.gms.ads.RequestConfiguration;

import logging.AdsLogger;

import sdk.AdLoadState;
import sdk.AdTimingManager;
import sdk.AdsInitializer;
import sdk.RefreshHeaderFactory;

import text.StringSearch;
import text.TextCharsets;

import util.KotlinIntrinsics;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class App extends BaseApplication {
    /**
     * Set only in onCreate after the process check, so it stays null in the ":mastervpn" process.
     * database() passes it to Room, so calling database() there, or before onCreate, hands Room a
     * null context.
     */
    public static Context appContext = null;

    /** The ad manager, created on first use. */
    public static synchronized AdManager getAdManager() {
        // Both getters are static synchronized and so share the App class lock. The
        // check-then-create cannot race, and each instance is built at most once unless other code
        // assigns the field.
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager();
        }
        return AdManager.instance;
    }

    /**
     * Returns whatever MainActivity.initView last stored, and null before the first activity has
     * run initView.
     */
    public static MainActivity getMainActivity() {
        return MainActivity.instance;
    }

    /** The Room database, created on first use. */
    public static synchronized AppDataBase database() {
        if (AppDataBase.instance == null) {
            // The database is built on the first call and reused afterwards.
            AppDataBase.instance = Room.databaseBuilder(appContext, AppDataBase.class, "vpn_database").build();
        }
        return AppDataBase.instance;
    }

    @Override
    public final void onCreate() {
        // Everything runs inside one try whose catch passes the throwable to rethrow, so checked
        // exceptions such as NameNotFoundException escape onCreate without a throws clause.
        try {
            String str;
            FileInputStream fileInputStream = null;
            super.onCreate();
            try {
                fileInputStream = new FileInputStream("/proc/self/cmdline");
                byte[] bArr = new byte[256];
                // Bytes are copied until the first byte that is not positive (a NUL separator, or
                // -1 at end of file) or until 256 bytes. For "pkg:mastervpn" followed by NUL, only
                // the process name is kept, and the arguments after it are ignored.
                int read = fileInputStream.read();
                int i = 0;
                while (read > 0 && i < 256) {
                    bArr[i] = (byte) read;
                    read = fileInputStream.read();
                    i++;
                }
                // An empty first byte or an empty file gives "", which then counts as the main
                // process.
                if (i <= 0) {
                    str = "";
                } else {
                    str = new String(bArr, 0, i, TextCharsets.charset);
                }
            } catch (Throwable th) {
                th.printStackTrace();
                str = "";
            }
            // The stream is null only if opening it failed; close errors are printed and ignored.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The VPN process skips the app-wide setup
            if (StringSearch.indexOf(str, ":mastervpn", 0, false, 6) >= 0) {
                return;
            }
            // Assigned only after the early return, so everything below can rely on appContext
            // being this App.
            appContext = this;
            final MobileAdsManager mobileAdsManager = MobileAdsManager.getInstance();
            boolean alreadyStarted;
            // Test-and-set under the lock. The first caller marks the manager as initializing, and
            // any later or concurrent call sees alreadyStarted and skips the whole setup block.
            synchronized (mobileAdsManager.lock) {
                alreadyStarted = mobileAdsManager.initializing || mobileAdsManager.initialized;
                if (!alreadyStarted) {
                    mobileAdsManager.initializing = true;
                }
            }
            if (!alreadyStarted) {
                synchronized (mobileAdsManager.settingManagerLock) {
                    try {
                        mobileAdsManager.prepareSettingManager(this);
                        // A RemoteException from any of these calls skips the rest of this inner
                        // try and is logged as an error. The flag loading and the SDK start below
                        // still run.
                        mobileAdsManager.settingManager.t0(new AdsCallbackAdapter(mobileAdsManager));
                        mobileAdsManager.settingManager.H0(new al());
                        RequestConfiguration requestConfiguration = mobileAdsManager.requestConfiguration;
                        // The request configuration is pushed only when the child-directed tag or
                        // the under-age tag differs from its UNSPECIFIED value; a failure there is
                        // only logged as a warning.
                        if (requestConfiguration.getTagForChildDirectedTreatment() != RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED
                                || requestConfiguration.getTagForUnderAgeOfConsent() != RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED) {
                            try {
                                mobileAdsManager.settingManager.e2(new RequestConfigSetter(requestConfiguration));
                            } catch (RemoteException e) {
                                AdsLogger.logWarning("Unable to set request configuration parcel.", e);
                            }
                        }
                    } catch (RemoteException e2) {
                        AdsLogger.logError("MobileAdsSettingManager initialization failed", e2);
                    }
                    je.a(this);
                    // The SDK start runs on the qr.a executor in mode 0 or on qr.b in mode 1, and
                    // both need je.J8 set. Otherwise it runs synchronously on the current thread.
                    if (((Boolean) if_.a.l()).booleanValue() && ((Boolean) AdFlagsProvider.instance.flags.a(je.J8)).booleanValue()) {
                        AdsLogger.logDebug("Initializing on bg thread");
                        qr.a.execute(new InitRunnable(mobileAdsManager, this, 0));
                    } else if (((Boolean) if_.b.l()).booleanValue() && ((Boolean) AdFlagsProvider.instance.flags.a(je.J8)).booleanValue()) {
                        qr.b.execute(new InitRunnable(mobileAdsManager, this, 1));
                    } else {
                        AdsLogger.logDebug("Initializing on calling thread");
                        mobileAdsManager.initializeSdk(this);
                    }
                }
            }
            ArrayList arrayList = AdIdCache.interstitialIds;
            // A missing package throws NameNotFoundException, which the outer catch rethrows.
            ApplicationInfo applicationInfo = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            KotlinIntrinsics.checkNotNullExpressionValue("App.context.packageManag…r.GET_META_DATA\n        )", applicationInfo);
            // Each of the four keys falls back to "" when absent, so the AdIdCache fields are
            // never null. interstitialad goes to logTag, nativead to appTag, appopenad to cacheTag
            // and bannerad to adTag.
            String string = applicationInfo.metaData.getString("interstitialad");
            String str2 = "";
            if (string == null) {
                string = str2;
            }
            AdIdCache.logTag = string;
            String string2 = applicationInfo.metaData.getString("nativead");
            if (string2 == null) {
                string2 = str2;
            }
            AdIdCache.appTag = string2;
            String string3 = applicationInfo.metaData.getString("appopenad");
            if (string3 == null) {
                string3 = str2;
            }
            AdIdCache.cacheTag = string3;
            // str2 serves as the default for the first three keys and is then overwritten with the
            // bannerad value when that key is present.
            String string4 = applicationInfo.metaData.getString("bannerad");
            if (string4 != null) {
                str2 = string4;
            }
            AdIdCache.adTag = str2;
            // Must precede AdSdkInitializer.initialize below, which reads the context back through
            // getContext.
            AdsInitializer.setContext(this);
            AdTimingManager adTimingManager = AdTimingManager.instance;
            // Unless ExceptionReporter excludes AdTimingManager, the interstitial state is enabled
            // and stamped with the current time. Timing then starts or stops depending on the
            // loading flag, and any throwable is reported rather than ending onCreate.
            if (!ExceptionReporter.isExcluded(AdTimingManager.class)) {
                try {
                    AdLoadState adLoadState = AdTimingManager.interstitialState;
                    adLoadState.enabled = Boolean.TRUE;
                    adLoadState.timestamp = System.currentTimeMillis();
                    if (AdTimingManager.loading.get()) {
                        adTimingManager.start(adLoadState);
                    } else {
                        adTimingManager.stop();
                    }
                } catch (Throwable th2) {
                    ExceptionReporter.report(AdTimingManager.class, th2);
                }
            }
            AdsInitializer.initialized = true;
            AdsInitializer.initialized = true;
            AdTimingManager adTimingManager2 = AdTimingManager.instance;
            // The same steps are applied to the banner state.
            if (!ExceptionReporter.isExcluded(AdTimingManager.class)) {
                try {
                    AdLoadState adLoadState2 = AdTimingManager.bannerState;
                    adLoadState2.enabled = Boolean.TRUE;
                    adLoadState2.timestamp = System.currentTimeMillis();
                    if (AdTimingManager.loading.get()) {
                        adTimingManager2.start(adLoadState2);
                    } else {
                        adTimingManager2.stop();
                    }
                } catch (Throwable th3) {
                    ExceptionReporter.report(AdTimingManager.class, th3);
                }
            }
            // The cast relies on getContext returning the App passed to setContext above.
            AdSdkInitializer.initialize((Application) AdsInitializer.getContext(), AdsInitializer.getConfig());
            // Applies as the default header for SmartRefreshLayout instances created after this
            // point.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(new RefreshHeaderFactory(17));
        } catch (Throwable th4) {
            // The result is thrown so that the compiler treats this branch as ending here.
            throw rethrow(th4);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler asks for no throws
        // clause. The cast is erased at runtime, so the original throwable, checked or not,
        // propagates as is.
        throw (T) thrown;
    }
}
