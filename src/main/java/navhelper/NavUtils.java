/*
 * Only renames the call: the controller returned is exactly the one NavFinder.find gives for the
 * fragment.
 */
package navhelper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

/**
 * NavFinder.find under the name ServerFragment uses.
 */
public final class NavUtils {
    private NavUtils() {
    }

    public static NavController findController(Fragment fragment) {
        return NavFinder.find(fragment);
    }
}
