// Stand-in for the chip drawable of the material components library as the minified code names it
// (its onSizeChange is protected there): a drawable that re-measures itself when its text changes.
package app.compat;

import android.graphics.drawable.Drawable;

import textlayout.TextHelperDelegate;

public abstract class ChipBackgroundDrawable extends Drawable implements TextHelperDelegate {
    public abstract void onSizeChange();
}
