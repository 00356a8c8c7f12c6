// Stand-in for the mobile ads SDK's internal flag registry (minified name `je`): a(Context) is the
// flag set-up, J8 the key of the background-initialisation flag (default false). No flags are fetched.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class je {
    public static final Flag J8 = new Flag(Boolean.FALSE);
    public static Context context;

    public static void a(Context context) {
        je.context = context.getApplicationContext();
    }

    /** A flag with its declared default; l() reads it. */
    public static final class Flag {
        public final Object defaultValue;

        public Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Object l() {
            return defaultValue;
        }
    }
}
