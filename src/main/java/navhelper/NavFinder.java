/*
 * Delegates to NavHostFragment.findNavController, which walks up from the fragment to its
 * navigation host and throws IllegalStateException when it finds none.
 */
package navhelper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Finds the navigation controller of a fragment.
 */
public final class NavFinder {
    private NavFinder() {
    }

    public static NavController find(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
