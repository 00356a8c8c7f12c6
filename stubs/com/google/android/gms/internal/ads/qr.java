// Stand-in for the mobile ads SDK's internal executors (minified name `qr`): two background
// executors, each one daemon thread started on first use.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class qr {
    public static final Executor a = Executors.newSingleThreadExecutor(qr::daemon);
    public static final Executor b = Executors.newSingleThreadExecutor(qr::daemon);

    private static Thread daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "ads-executor");
        thread.setDaemon(true);
        return thread;
    }
}
