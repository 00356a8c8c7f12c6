// Stand-in for the font callback base the minifier merged several classes into (no artifact has this
// name): the material components TextAppearanceFontCallback, with the merged class number.
package fonts;

import com.google.android.material.resources.TextAppearanceFontCallback;

public abstract class FontLoadCallback extends TextAppearanceFontCallback {
    public final int classId;

    public FontLoadCallback(int classId) {
        this.classId = classId;
    }
}
