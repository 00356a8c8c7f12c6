/*
 * Only forwards the context to AlertDialog; subclasses supply the content.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The disconnect dialog under the name HomeFragment holds it by (HomeDialog is the dialog).
 */
public abstract class DialogViewModel extends AlertDialog {
    protected DialogViewModel(Context context) {
        super(context);
    }
}
