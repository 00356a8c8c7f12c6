/*
 * Wraps an action in DebouncedClickListener with a 500 ms window; each call replaces the view's
 * earlier click listener.
 */
package viewclick;

import android.view.View;

import clicks.DebouncedClickListener;
import kotlin.jvm.functions.Function1;

/**
 * Sets a click action that ignores repeated clicks within 500 ms.
 */
public final class ClickUtils {
    private ClickUtils() {
    }

    public static void setOnClick(View view, Function1 action) {
        view.setOnClickListener(new DebouncedClickListener(500, action));
    }
}
