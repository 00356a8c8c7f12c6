package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import androidx.navigation.NavController;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * Function singletons the app's code refers to by field.
 * A: a view's parent view, or null. B: the NavController set on a view, or null.
 * F: observer of the ping-complete flag; it does nothing. G, H, I: Json set-up that ignores unknown keys.
 */
public final class r0_2 {
    public static final Function1<Object, Object> A = view -> {
        ViewParent parent = ((View) view).getParent();
        return parent instanceof View ? parent : null;
    };

    public static final Function1<Object, Object> B = view -> {
        Object tag = ((View) view).getTag(androidx.navigation.R.id.nav_controller_view_tag);
        if (tag instanceof WeakReference) {
            return (NavController) ((WeakReference) tag).get();
        }
        return tag instanceof NavController ? tag : null;
    };

    public static final Function1<Object, Object> F = value -> Unit.INSTANCE;

    public static final Function1<JsonBuilder, Unit> G = r0_2::ignoreUnknownKeys;

    public static final Function1<JsonBuilder, Unit> H = r0_2::ignoreUnknownKeys;

    public static final Function1<JsonBuilder, Unit> I = r0_2::ignoreUnknownKeys;

    private static Unit ignoreUnknownKeys(JsonBuilder builder) {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
