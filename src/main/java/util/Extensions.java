/*
 * Gives a fragment's NavController through NavFinder, and fetches from an owner's ViewModelStore a
 * view model whose map keeps SavedStateHandles by string key, in insertion order.
 */
package util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;

import java.util.LinkedHashMap;
import java.util.Map;

import navhelper.NavFinder;

/**
 * Helpers TaggedSupplier calls: the navigation controller of a fragment, and the owner's view model
 * that keeps its SavedStateHandles by key.
 */
public final class Extensions {
    private Extensions() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavFinder.find(fragment);
    }

    /**
     * The fixed key makes every call on the same owner return the one instance its store holds,
     * until that store is cleared. NewInstanceFactory builds that instance through the public
     * no-argument constructor.
     */
    public static SavedStateHandles savedStateHandlesViewModel(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner.getViewModelStore(), new ViewModelProvider.NewInstanceFactory())
                .get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandles.class);
    }

    /**
     * The SavedStateHandles of one owner, by key.
     */
    public static final class SavedStateHandles extends ViewModel {
        public final Map<String, SavedStateHandle> handles = new LinkedHashMap<>();
    }
}
