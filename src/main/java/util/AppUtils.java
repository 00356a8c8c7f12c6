/*
 * Holds one process-wide raw-typed HashMap in a static field, so readers must cast what they take
 * out.
 */
package util;

import java.util.HashMap;

/**
 * A shared map the settings screen reads; nothing is stored in it.
 */
public final class AppUtils {
    public static final HashMap cache = new HashMap();

    private AppUtils() {
    }
}
