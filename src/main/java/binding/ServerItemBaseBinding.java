/*
 * Holds the card, flag image and name text of one server row, plus the VpnInfoDTO it shows; the
 * subclass assigns vpnInfo in L and reads it in F.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.e_2;

import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO;

public abstract class ServerItemBaseBinding extends e_2 {
    public final CardView cardView;
    public final ImageView imageView;
    public final TextView textView;

    public VpnInfoDTO vpnInfo;

    public ServerItemBaseBinding(View _root, ImageView imageView, CardView cardView, TextView textView) {
        super(null, _root, 0);
        this.imageView = imageView;
        this.cardView = cardView;
        this.textView = textView;
    }
}
