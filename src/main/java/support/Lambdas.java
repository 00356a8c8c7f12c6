/*
 * Each field is a Kotlin Function1 written as a Java lambda and shared for the life of the app.
 * PARENT_VIEW returns null at the top of the view tree, so a generateSequence built on it ends at
 * the root. IGNORE_UNKNOWN_KEYS is a JsonBuilder set-up block.
 */
package support;

import android.view.View;
import android.view.ViewParent;

import androidx.navigation.NavController;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * Function singletons the app's code refers to by field.
 */
public final class Lambdas {
    /** A view's parent view, or null. */
    public static final Function1<Object, Object> PARENT_VIEW = view -> {
        ViewParent parent = ((View) view).getParent();
        // A parent that is not a View, such as the root of the window, gives null rather than a
        // ViewParent.
        return parent instanceof View ? parent : null;
    };

    /** The NavController set on a view, or null. */
    public static final Function1<Object, Object> VIEW_NAV_CONTROLLER = view -> {
        Object tag = ((View) view).getTag(androidx.navigation.R.id.nav_controller_view_tag);
        // The tag may hold the controller directly or through a WeakReference; a reference that
        // has been cleared yields null.
        if (tag instanceof WeakReference) {
            return (NavController) ((WeakReference) tag).get();
        }
        // Any other tag value, including no tag at all, gives null.
        return tag instanceof NavController ? tag : null;
    };

    /** Observer of the ping-complete flag; it does nothing. */
    public static final Function1<Object, Object> IGNORE = value -> Unit.INSTANCE;

    /** Json set-up that ignores unknown keys. */
    public static final Function1<JsonBuilder, Unit> IGNORE_UNKNOWN_KEYS = Lambdas::ignoreUnknownKeys;

    private static Unit ignoreUnknownKeys(JsonBuilder builder) {
        // With this set, unknown JSON keys are skipped when decoding, where they would otherwise
        // make decoding fail.
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
