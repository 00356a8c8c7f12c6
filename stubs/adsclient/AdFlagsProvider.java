// Stand-in for the mobile ads SDK's internal flag reader singleton: flags.a(key) reads a flag,
// here always its declared default (no flags are fetched).
package adsclient;

import com.google.android.gms.internal.ads.je;

public final class AdFlagsProvider {
    public static final AdFlagsProvider instance = new AdFlagsProvider();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object a(Object key) {
            return ((je.Flag) key).l();
        }
    }
}
