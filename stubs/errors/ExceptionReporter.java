// Stand-in for the analytics SDK's crash shield: isExcluded is "is this object already crashing",
// report(object, error) logs the error and marks the object, so its code is skipped from then on.
package errors;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ExceptionReporter {
    private static final Set<Object> reported = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public static boolean isExcluded(Object source) {
        return reported.contains(source);
    }

    public static void report(Object source, Throwable error) {
        reported.add(source);
        Log.w("Ads", "Failure in " + source, error);
    }
}
