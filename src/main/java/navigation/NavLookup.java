/*
 * Only renames the call: the controller returned is exactly the one NavFinder.find gives for the
 * same fragment.
 */
package navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import navhelper.NavFinder;

/**
 * NavFinder.find under the name the bindings use.
 */
public final class NavLookup {
    private NavLookup() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavFinder.find(fragment);
    }
}
