/*
 * Forwards checked-state changes to whatever listener is in the mutable field w, so the delegate
 * can be set or swapped after this object is attached. While w is null, events are dropped.
 */
package app.compat;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;
    public CompoundButton.OnCheckedChangeListener w;

    public ChipCheckedListener(Chip chip){
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Reading the field once means the null check and the call use the same reference.
        final CompoundButton.OnCheckedChangeListener listener = this.w;
        if (listener != null) {
            listener.onCheckedChanged(compoundButton, checked);
        }
    }
}
