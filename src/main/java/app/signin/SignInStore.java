/*
 * Lazily creates one process-wide object wrapping a private SharedPreferences file. getInstance
 * builds it under a static lock, so concurrent first calls share one instance. It uses the
 * application context, so the instance keeps no reference to the caller's own context.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import checks.ArgChecks;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInStore {
    public static SignInStore instance;
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    public SignInStore(Context context){
        // MODE_PRIVATE limits the preferences file to this app.
        prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static SignInStore getInstance(Context context) {
        ArgChecks.checkNotNull(context);
        final ReentrantLock instanceLock = SignInStore.instanceLock;
        instanceLock.lock();
        try {
            if (SignInStore.instance == null) {
                // Only the first call's context is used; later calls return the existing instance
                // whatever context they pass.
                SignInStore.instance = new SignInStore(context.getApplicationContext());
            }
            return SignInStore.instance;
        }
        finally {
            // Unlocking in finally releases the lock even if construction throws.
            instanceLock.unlock();
        }
    }
}
