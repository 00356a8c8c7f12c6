/*
 * Binds the free list header to one VpnInfoDTO. setVpnInfo stores the server, sets dirty bit 1 and
 * asks for a rebind. The later F pass reads and clears the flags once, then refreshes the flag
 * image and the name. sViewIds puts the refresh layout and the recycler in slots 3 and 4; slots 1
 * and 2 are absent from it and J fills them.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltenex.vpns.master.app.R;
import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import adapters.TextAdapter;
import databinding.FreeBinding;
import images.FlagLoader;

/**
 * Binds the free server list header: the selected server's flag and name (dirty bit 1, bit 2 for
 * the first pass).
 */
public final class FragmentFreeBinding extends FreeBinding {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.refresh, 3);
        sViewIds.put(R.id.recycler, 4);
    }

    public long mDirtyFlags;
    public final ImageView flagImage;
    public final TextView serverName;

    public FragmentFreeBinding(View root) {
        this(root, J(root, 5, sViewIds));
    }

    private FragmentFreeBinding(View root, Object[] bindings) {
        super(root, (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[3]);
        this.mDirtyFlags = -1L;
        this.flagImage = (ImageView) bindings[1];
        this.flagImage.setTag(null);
        this.serverName = (TextView) bindings[2];
        this.serverName.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 schedules the first pass, so the header is set even if no server is ever
            // given.
            this.mDirtyFlags = 2;
        }
        K();
    }

    @Override
    public final void setVpnInfo(VpnInfoDTO vpnInfo) {
        this.vpnInfo = vpnInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // p notifies observers of this binding, and K then schedules the pass.
        p();
        K();
    }

    @Override
    public final boolean L(int variableId, Object variable) {
        // Only variable id 2 is accepted, the same id EntryAdapter uses for row models; any other
        // id returns false.
        if (2 != variableId) {
            return false;
        }
        setVpnInfo((VpnInfoDTO) variable);
        return true;
    }

    @Override
    public final boolean H() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void F() {
        long j;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setVpnInfo arriving during the pass
            // sets bit 1 again and schedules another pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Either bit 1 or bit 2 refreshes both views. For example, right after construction the
        // flags are 2, and 2 & 3 is 2. With vpnInfo still null, both the flag loader and the text
        // get null.
        if ((j & 3) != 0) {
            VpnInfoDTO vpnInfoDTO = this.vpnInfo;
            FlagLoader.loadFlag(this.flagImage, vpnInfoDTO != null ? vpnInfoDTO.getCcode() : null);
            TextAdapter.setText(this.serverName, vpnInfoDTO != null ? vpnInfoDTO.getAlisa() : null);
        }
    }
}
