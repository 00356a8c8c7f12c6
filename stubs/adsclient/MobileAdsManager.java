// Stand-in for the mobile ads SDK's internal MobileAds singleton, whose fields App.onCreate uses
// the way the inlined MobileAds.initialize(Context) does. initializeSdk only marks the SDK initialised;
// nothing goes to the network.
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.al;

import com.google.android.gms.ads.RequestConfiguration;

public final class MobileAdsManager {
    private static final MobileAdsManager INSTANCE = new MobileAdsManager();

    public final Object lock = new Object();
    public final Object settingManagerLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public SettingManager settingManager;
    public RequestConfiguration requestConfiguration = new RequestConfiguration();

    public static MobileAdsManager getInstance() {
        return INSTANCE;
    }

    public void prepareSettingManager(Context context) {
        if (settingManager == null) {
            settingManager = new SettingManager();
        }
    }

    /**
     * No listener is called here, whereas the SDK calls the OnInitializationCompleteListener given
     * to MobileAds.initialize once initialisation completes.
     */
    public void initializeSdk(Context context) {
        synchronized (lock) {
            initialized = true;
            initializing = false;
        }
    }

    /** The internal settings-manager binder; each call keeps what it is given. */
    public static final class SettingManager {
        public AdsCallbackAdapter initializationListener;
        public al adapterCreator;
        public RequestConfigSetter requestConfiguration;

        public void t0(AdsCallbackAdapter listener) throws RemoteException {
            this.initializationListener = listener;
        }

        public void H0(al adapterCreator) throws RemoteException {
            this.adapterCreator = adapterCreator;
        }

        public void e2(RequestConfigSetter requestConfiguration) throws RemoteException {
            this.requestConfiguration = requestConfiguration;
        }
    }
}
