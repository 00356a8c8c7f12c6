/*
 * Builds the disconnect prompt in onCreate. onConfirm must be assigned before OK is tapped, or the
 * click throws NullPointerException.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.beltenex.vpns.master.app.R;

import kotlin.jvm.functions.Function0;

/**
 * Asks whether to disconnect; OK runs onConfirm, Cancel only closes the dialog.
 */
public final class HomeDialog extends DialogViewModel {
    public Function0 onConfirm;

    public HomeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setMessage(getContext().getString(R.string.disconnect_vpn));
        setButton(DialogInterface.BUTTON_POSITIVE, getContext().getString(R.string.ok), (dialog, which) -> onConfirm.invoke());
        setButton(DialogInterface.BUTTON_NEGATIVE, getContext().getString(R.string.cancel), (dialog, which) -> { });
        // The message and buttons are set before super.onCreate because AlertDialog lays out its
        // content there. Both buttons also dismiss the dialog.
        super.onCreate(savedInstanceState);
    }
}
