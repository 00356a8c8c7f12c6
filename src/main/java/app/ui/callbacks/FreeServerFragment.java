/*
 * Shows the free server list and the selected server, with pull-to-refresh. An info view model
 * holds the selected VpnInfoDTO, and a server view model's ServerVO carries LiveData for the
 * server list, the refresh-complete flag and the lowest-ping server. initView wires the layout and
 * adapter, initObserver hooks ServerListUpdater to the ServerVO's LiveData, and initData fills the
 * list from the current value. ServerListUpdater and ServerClickHandler reach back through this
 * fragment's binding and view model fields.
 */
package app.ui.callbacks;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.EntryAdapter;

import base.BaseFragment;

import binders.ListSetup;

import checks.Guards;

import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO;
import com.beltenex.vpns.master.app.model.dto.VpnServersDTO;
import com.beltenex.vpns.master.app.model.vo.ServerVO;

import databinding.FreeBinding;

import java.util.List;

import observers.ObserverAdapter;

import refresh.RefreshHandler;

import support.ViewHelpers;

import viewmodels.InfoViewModel;
import app.server.ServerViewModel;
import app.server.VpnViewModel;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import support.FragmentViewModelProducer;
import kotlin.jvm.functions.Function0;

public final class FreeServerFragment extends BaseFragment<FreeBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Built on the first getValue, with creation extras taken from the activity through
     * DefaultFactoryProvider kind 1. The class token is VpnViewModel, but every reader here casts
     * the value to InfoViewModel.
     */
    public final Lazy infoViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VpnViewModel.class), (Function0) new FragmentViewModelProducer(3, this), (Function0) new DefaultFactoryProvider(this, 1), (Function0) new FragmentViewModelProducer(4, this));
    public final Lazy serverViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ServerViewModel.class), (Function0) new FragmentViewModelProducer(5, this), (Function0) new DefaultFactoryProvider(this, 2), (Function0) new FragmentViewModelProducer(6, this));

    /**
     * Resolving the lazy builds the ServerViewModel on first use, so this needs the fragment to be
     * attached.
     */
    public final ServerViewModel getServerViewModel() {
        return (ServerViewModel) this.serverViewModel.getValue();
    }

    @Override
    public final int getLayoutId() {
        return com.beltenex.vpns.master.app.R.layout.fragment_free;
    }

    @Override
    public final void initObserver() {
        // Reads serverData's current value only once; a ServerVO set later does not get these
        // observers.
        ServerVO serverVO = (ServerVO) getServerViewModel().serverData.getValue();
        LiveData mPingLowServer = null;
        LiveData mRefreshComplete;
        if (serverVO != null) {
            mRefreshComplete = serverVO.getMRefreshComplete();
        } else {
            mRefreshComplete = null;
        }
        Guards.requireNonNull(mRefreshComplete);
        ServerListUpdater serverListUpdater = new ServerListUpdater(this, 0);
        // With the fragment as lifecycle owner, callbacks stop when the fragment is destroyed.
        // Kind 0 reloads the list once a refresh finishes.
        mRefreshComplete.observe(this, new ObserverAdapter(2, serverListUpdater));
        ServerVO serverVO2 = (ServerVO) getServerViewModel().serverData.getValue();
        if (serverVO2 != null) {
            mPingLowServer = serverVO2.getMPingLowServer();
        }
        Guards.requireNonNull(mPingLowServer);
        ServerListUpdater serverListUpdater2 = new ServerListUpdater(this, 1);
        // Kind 1 reacts to a new lowest-ping server and applies it only after a refresh has
        // completed.
        mPingLowServer.observe(this, new ObserverAdapter(2, serverListUpdater2));
    }

    @Override
    public final void initView() {
        ((FreeBinding) getBinding()).setVpnInfo((VpnInfoDTO) ((InfoViewModel) this.infoViewModel.getValue()).getInfo().getValue());
        RecyclerView recyclerView = ((FreeBinding) getBinding()).recycler;
        Guards.requireExpression("binding.recycler", recyclerView);
        ViewHelpers.setupLinear(recyclerView);
        // ListSetup configures the adapter against the recycler before setAdapter attaches it.
        ListSetup listSetup = new ListSetup(1, this);
        EntryAdapter entryAdapter = new EntryAdapter();
        listSetup.invoke(entryAdapter, recyclerView);
        recyclerView.setAdapter(entryAdapter);
        FreeBinding binding = (FreeBinding) getBinding();
        RefreshHandler refreshHandler = new RefreshHandler(this);
        // Pull-to-refresh gestures go to RefreshHandler, while stopping the indicator is left to
        // ServerListUpdater kind 0.
        binding.refresh.setOnRefreshListener(refreshHandler);
    }

    @Override
    public final void initData() {
        RecyclerView recyclerView = ((FreeBinding) getBinding()).recycler;
        Guards.requireExpression("binding.recycler", recyclerView);
        ServerVO serverVO = (ServerVO) getServerViewModel().serverData.getValue();
        List list = null;
        LiveData mServerList;
        VpnServersDTO vpnServersDTO;
        if (serverVO != null && (mServerList = serverVO.getMServerList()) != null) {
            vpnServersDTO = (VpnServersDTO) mServerList.getValue();
        } else {
            vpnServersDTO = null;
        }
        // When the ServerVO, its server-list LiveData or that LiveData's value is missing, the
        // recycler gets null models rather than an empty list.
        ViewHelpers.setModels(recyclerView, vpnServersDTO != null ? vpnServersDTO.getServers() : list);
    }
}
