/*
 * Font-loading callback whose behaviour is chosen by kind. A kind of 0 treats the target as a
 * Chip, and any other value treats it as a TextHelper. For a Chip, a retrieved font re-applies the
 * text and requests layout and redraw, while a failure is ignored. For a TextHelper, a failure or
 * an asynchronous retrieval marks the helper dirty. The helper's delegate, if still present, is
 * then told to recompute its size and redraw.
 */
package app.compat;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import textlayout.TextHelper;
import textlayout.TextHelperDelegate;

public final class ChipTypefaceCallback
        extends com.google.android.material.resources.TextAppearanceFontCallback {
    public final int kind;
    public final Object target;

    public ChipTypefaceCallback(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        switch (kind) {
            case 0: {
                break;
            }
            default: {
                // For any kind other than 0, the target must be a TextHelper, or this cast throws
                // ClassCastException.
                final TextHelper helper = (TextHelper)this.target;
                helper.dirty = true;
                // The reference can yield null, and then only the dirty flag is set.
                final TextHelperDelegate delegate = (TextHelperDelegate) helper.delegateRef.get();
                if (delegate != null) {
                    // The delegate is assumed to be a ChipBackgroundDrawable.
                    final ChipBackgroundDrawable drawable = (ChipBackgroundDrawable)delegate;
                    drawable.onSizeChange();
                    drawable.invalidateSelf();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean synchronous) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final Chip chip = (Chip)target;
                final ChipDrawable drawable = (ChipDrawable) chip.getChipDrawable();
                CharSequence text;
                // Prefers the drawable's text and falls back to the chip's own text. Either way
                // the text is set again, so it is laid out with the newly loaded typeface.
                if (drawable.getText() != null) {
                    text = drawable.getText();
                } else {
                    text = chip.getText();
                }
                chip.setText(text);
                chip.requestLayout();
                chip.invalidate();
                break;
            }
            default: {
                // A synchronous retrieval does nothing for TextHelper targets; only asynchronous
                // arrivals mark the helper dirty.
                if (synchronous) {
                    break;
                }
                final TextHelper helper = (TextHelper)this.target;
                helper.dirty = true;
                final TextHelperDelegate delegate = (TextHelperDelegate) helper.delegateRef.get();
                if (delegate != null) {
                    final ChipBackgroundDrawable drawable = (ChipBackgroundDrawable)delegate;
                    drawable.onSizeChange();
                    drawable.invalidateSelf();
                    break;
                }
                break;
            }
        }
    }
}
