/*
 * Concrete connection-report binding. The constructor takes views from a nine-slot array, clears
 * their tags, registers the binding on the root, sets dirty bit 4 and calls K. setVpnInfo and L
 * mark bit 1, H reports whether any bits are pending, and F consumes the bits to choose which
 * views to refresh.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltenex.vpns.master.app.R;
import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO;

import adapters.TextAdapter;
import images.FlagLoader;

/**
 * Binds the connection report: the server's flag and name (dirty bit 1), the connected or
 * disconnected status (bit 2, set by ConnectFragment through connected and dirtyFlags) and bit 4
 * for the first pass.
 */
public final class FragmentConnectBindingImpl extends ConnectBinding {

    /**
     * Maps view ids to array slots 4 to 8, which the constructor passes to the superclass. Slots 0
     * to 3 (the LinearLayout, flag, name and status) have no entry here.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.textTitle, 4);
        sViewIds.put(R.id.updateSpeedText, 5);
        sViewIds.put(R.id.downloadSpeedText, 6);
        sViewIds.put(R.id.durationText, 7);
        sViewIds.put(R.id.nativeAd, 8);
    }

    public long dirtyFlags;
    /**
     * F reads this field only when bit 2 is pending, so changing it alone shows nothing until bit
     * 2 is set.
     */
    public boolean connected;
    public final ImageView flagImage;
    public final TextView serverName;
    public final TextView statusText;

    public FragmentConnectBindingImpl(View root) {
        this(root, J(root, 9, sViewIds));
    }

    private FragmentConnectBindingImpl(View root, Object[] bindings) {
        super(root, (FrameLayout) bindings[8], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[7]);
        this.dirtyFlags = -1L;
        this.flagImage = (ImageView) bindings[1];
        this.flagImage.setTag(null);
        this.serverName = (TextView) bindings[2];
        this.serverName.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        K();
    }

    @Override
    public final void setVpnInfo(VpnInfoDTO vpnInfo) {
        this.vpnInfo = vpnInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        p();
        K();
    }

    @Override
    public final boolean L(int variableId, Object variable) {
        // Only variable id 2 is accepted, as a VpnInfoDTO; any other id returns false and changes
        // nothing.
        if (2 != variableId) {
            return false;
        }
        setVpnInfo((VpnInfoDTO) variable);
        return true;
    }

    @Override
    public final boolean H() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void F() {
        long j;
        // The flags are read and cleared under the lock, so a change marked while the views update
        // is kept for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: the first pass has 4, so 4 & 5 and 4 & 6 are both nonzero and every view
        // updates. After setVpnInfo only bit 1 is set, so 1 & 6 is 0 and the status is left alone.
        if ((j & 5) != 0) {
            VpnInfoDTO vpnInfoDTO = this.vpnInfo;
            FlagLoader.loadFlag(this.flagImage, vpnInfoDTO != null ? vpnInfoDTO.getCcode() : null);
            TextAdapter.setText(this.serverName, vpnInfoDTO != null ? vpnInfoDTO.getAlisa() : null);
        }
        if ((j & 6) != 0) {
            TextAdapter.setText(this.statusText, this.statusText.getResources()
                    .getString(this.connected ? R.string.connected : R.string.disconnected));
        }
    }
}
