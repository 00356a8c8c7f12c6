/*
 * LiveData callbacks for FreeServerFragment, registered from its initObserver. Kind 0 receives the
 * refresh-complete flag and, when it is true, ends the refresh indicator and reloads the recycler
 * from the server list. Kind 1 receives the lowest-ping server and makes it the selection only
 * once a refresh has completed. Both kinds read the fragment's server view model afresh on each
 * call.
 */
package app.ui.callbacks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import checks.Guards;

import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO;
import com.beltenex.vpns.master.app.model.dto.VpnServersDTO;
import com.beltenex.vpns.master.app.model.vo.ServerVO;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import core.UnitValue;

import databinding.FreeBinding;

import events.ServerSelectedEvent;

import functions.Function1;

import java.util.List;

import runtime.ArityBase;

import support.ViewHelpers;

import viewmodels.InfoViewModel;

public final class ServerListUpdater extends ArityBase implements Function1 {
    public final int kind;
    public final FreeServerFragment fragment;

    public ServerListUpdater(FreeServerFragment freeServerFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = freeServerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableLiveData mRefreshComplete = null;
        List list = null;
        int kind = this.kind;
        FreeServerFragment freeServerFragment = this.fragment;
        switch (kind) {
            case 0: {
                Boolean bool = (Boolean) obj;
                // A null flag is rejected by this check; false leaves both the list and the
                // refresh indicator untouched.
                Guards.requireExpression("it", bool);
                if (bool) {
                    SmartRefreshLayout smartRefreshLayout = ((FreeBinding) freeServerFragment.getBinding()).refresh;
                    smartRefreshLayout.getClass();
                    // Finishes the refresh after at least 300 ms since it opened
                    smartRefreshLayout.finishRefresh();
                    RecyclerView recyclerView = ((FreeBinding) freeServerFragment.getBinding()).recycler;
                    Guards.requireExpression("binding.recycler", recyclerView);
                    ServerVO serverVO = (ServerVO) freeServerFragment.getServerViewModel().serverData.getValue();
                    LiveData mServerList;
                    VpnServersDTO vpnServersDTO;
                    if (serverVO != null && (mServerList = serverVO.getMServerList()) != null) {
                        vpnServersDTO = (VpnServersDTO) mServerList.getValue();
                    } else {
                        vpnServersDTO = null;
                    }
                    // Same fallback as initData: a missing ServerVO, list LiveData or value gives
                    // null models.
                    ViewHelpers.setModels(recyclerView, vpnServersDTO != null ? vpnServersDTO.getServers() : list);
                }
                return unitValue;
            }
            default: {
                VpnInfoDTO vpnInfoDTO = (VpnInfoDTO) obj;
                int defaultValue = FreeServerFragment.DEFAULT_VALUE;
                ServerVO serverVO = (ServerVO) freeServerFragment.getServerViewModel().serverData.getValue();
                if (serverVO != null) {
                    mRefreshComplete = serverVO.getMRefreshComplete();
                }
                // A missing ServerVO reaches this check as a null refresh-complete LiveData.
                Guards.requireNonNull(mRefreshComplete);
                // areEqual treats a null flag as not complete. A ping result that arrives before
                // the first refresh finishes, or a null DTO, is dropped rather than queued.
                if (Guards.areEqual(mRefreshComplete.getValue(), Boolean.TRUE) && vpnInfoDTO != null) {
                    ((InfoViewModel) freeServerFragment.infoViewModel.getValue()).dispatch(new ServerSelectedEvent(vpnInfoDTO));
                    ((FreeBinding) freeServerFragment.getBinding()).setVpnInfo(vpnInfoDTO);
                }
                return unitValue;
            }
        }
    }
}
