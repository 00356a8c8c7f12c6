/*
 * Unlike findViewById, this lookup never returns null: an id with no matching view makes
 * requireViewById throw IllegalArgumentException.
 */
package compat;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

/**
 * ActivityCompat.requireViewById under the name MainActivity uses.
 */
public final class ViewLookup {
    public static View requireViewById(Activity activity, int id) {
        return ActivityCompat.requireViewById(activity, id);
    }
}
