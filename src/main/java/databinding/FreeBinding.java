/*
 * Base for the free server list: it passes the root to e_2 and keeps the list and its refresh
 * layout. vpnInfo starts null, and setVpnInfo is left to subclasses.
 */
package databinding;

import android.view.View;

import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base of the free server list binding (fragment_free).
 */
public abstract class FreeBinding extends e_2 {
    public final RecyclerView recycler;
    public final SmartRefreshLayout refresh;
    public VpnInfoDTO vpnInfo;

    public FreeBinding(View root, RecyclerView recycler, SmartRefreshLayout refresh) {
        super(null, root, 0);
        this.recycler = recycler;
        this.refresh = refresh;
    }

    public abstract void setVpnInfo(VpnInfoDTO vpnInfo);
}
