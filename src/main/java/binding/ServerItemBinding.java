/*
 * Fills one server row from a VpnInfoDTO: the flag image from its country code, the name text from
 * its alias, and a ping line made of the ping label, the ping number and the unit string. L
 * accepts only variable id 2, stores the DTO and sets bit 1. The constructor sets bit 2, so the
 * first F pass fills the row even before a DTO arrives.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.beltenex.vpns.master.app.R;
import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO;

import adapters.TextAdapter;
import images.FlagLoader;
import strings.StringHelper;

public final class ServerItemBinding extends ServerItemBaseBinding {

    public long mDirtyFlags;
    /**
     * Only the ping text is declared in this class; the other three views come from the base.
     */
    public final TextView textPing;

    public ServerItemBinding(View root) {
        // Four slots with no id map: 0 is the card, 1 the flag image, 2 the name text and 3 the
        // ping text.
        this(root, J(root, 4, null));
    }

    private ServerItemBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (CardView) bindings[0], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        this.textPing = (TextView) bindings[3];
        this.textPing.setTag(null);
        this.cardView.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        K();
    }

    @Override // androidx.databinding.e_2
    public final boolean L(int variableId, Object variable) {
        if (2 != variableId) {
            return false;
        }
        this.vpnInfo = (VpnInfoDTO) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        p();
        K();
        return true;
    }

    @Override
    public final boolean H() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    // androidx.databinding.e_2
    public final void F() {
        long j;
        String str = null;
        String str2;
        String pingText;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VpnInfoDTO vpnInfoDTO = this.vpnInfo;
        // Mask 3 covers both bits. With no DTO the row still updates: the flag code is null, the
        // name is null and the ping is 0.
        long j2 = 3 & j;
        if (j2 != 0) {
            int singleVpnInfoVpnInfoPing;
            if (vpnInfoDTO != null) {
                str = vpnInfoDTO.getCcode();
                singleVpnInfoVpnInfoPing = vpnInfoDTO.getPing();
                str2 = vpnInfoDTO.getAlisa();
            } else {
                singleVpnInfoVpnInfoPing = 0;
                str2 = null;
            }
            // Example: a ping of 45 gives the ping label, then 45, then the unit string; this code
            // adds no separator between them.
            pingText = StringHelper.builderOf(this.textPing.getResources().getString(R.string.ping) + singleVpnInfoVpnInfoPing)
                    .append(this.textPing.getResources().getString(R.string.pingUnit)).toString();
        } else {
            pingText = null;
            str2 = null;
        }
        if (j2 != 0) {
            FlagLoader.loadFlag(this.imageView, str);
            TextAdapter.setText(this.textPing, pingText);
            TextAdapter.setText(this.textView, str2);
        }
    }
}
