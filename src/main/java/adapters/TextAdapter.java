/*
 * A static-only helper: the private constructor blocks instances, and setText forwards the view
 * and text unchanged to TextViewBindingAdapter.
 */
package adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Sets a bound text view's text the data-binding way (unchanged text is not set again).
 */
public final class TextAdapter {
    private TextAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
