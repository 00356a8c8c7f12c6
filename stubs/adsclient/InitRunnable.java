// Stand-in for the mobile ads SDK's internal Runnable that initialises the SDK off the calling
// thread; kind is the shrinker's merge tag (both kinds do the same).
package adsclient;

import android.content.Context;

public final class InitRunnable implements Runnable {
    public final MobileAdsManager manager;
    public final Context context;
    public final int kind;

    public InitRunnable(MobileAdsManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.initializeSdk(context);
    }
}
