package sdk;

import android.content.Context;

import androidx.room.Room;

import app.ad.AdManager;

import com.beltenex.vpns.master.app.App;
import com.beltenex.vpns.master.app.MainActivity;
import com.beltenex.vpns.master.app.db.AppDataBase;

/**
 * App-wide globals: the application context, the main activity, the ad manager and the database.
 * The ad manager and the database are created on first use.
 */
public class SdkVersion {
    public Context getContext() {
        return App.appContext;
    }

    public Context getAppContext() {
        return App.appContext;
    }

    public static synchronized AdManager getAdManager() {
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager();
        }
        return AdManager.instance;
    }

    public static AdManager adManager() {
        return getAdManager();
    }

    public static AdManager instance() {
        return getAdManager();
    }

    public static MainActivity getMainActivity() {
        return MainActivity.instance;
    }

    public static MainActivity getActivity() {
        return MainActivity.instance;
    }

    public static MainActivity activity() {
        return MainActivity.instance;
    }

    public static MainActivity currentActivity() {
        return MainActivity.instance;
    }

    public static synchronized AppDataBase database() {
        if (AppDataBase.instance == null) {
            AppDataBase.instance = Room.databaseBuilder(App.appContext, AppDataBase.class, "vpn_database").build();
        }
        return AppDataBase.instance;
    }
}
