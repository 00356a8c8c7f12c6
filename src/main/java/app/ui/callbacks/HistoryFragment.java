/*
 * Fragment that lists history entries in a RecyclerView. It holds two lazily created view models:
 * a shared VpnViewModel, and a HistoryViewModel whose store, extras and factory all come from one
 * lazily resolved owner. initData launches VpnInfoLauncher in the history view model's scope.
 * initObserver subscribes to the server history LiveData held inside the current HistoryVO, and
 * initView wires an ItemAdapter to the recycler.
 */
package app.ui.callbacks;

import adapter.ItemAdapter;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import binding.FragmentHistoryBinding;

import com.beltenex.vpns.master.app.R;
import com.beltenex.vpns.master.app.model.vo.HistoryVO;

import common.BindingFragment;

import core.ViewHelpers;

import listing.ListBinder;

import observer.ObserverAdapter;

import util.KotlinHelpers;

import app.server.HistoryViewModel;
import viewmodel.LaunchErrorHandler;
import app.server.VpnInfoLauncher;
import app.server.VpnViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import support.FragmentViewModelProducer;
import kotlin.jvm.functions.Function0;

/**
 * 显示Vpn历史记录的界面。
 */
public final class HistoryFragment extends BindingFragment<FragmentHistoryBinding> {

    /** 共享的 `VpnViewModel`。 */
    public final Lazy sharedViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VpnViewModel.class), (Function0) new FragmentViewModelProducer(7, this), (Function0) new DefaultFactoryProvider(this, 3), (Function0) new FragmentViewModelProducer(8, this));
    /** 管理Vpn历史记录的 ViewModel。 */
    public final Lazy historyViewModel;

    {
        final FragmentViewModelProducer ownerGetter = new FragmentViewModelProducer(9, this);
        // NONE mode resolves the owner once, without locking, and sharing this one Lazy makes the
        // store, extras and factory suppliers all use the same owner.
        final Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FallbackProvider(ownerGetter, 0));

        this.historyViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HistoryViewModel.class), (Function0) new StoreOwnerLambda(lazyOwner, 0), (Function0) new ExtrasLambda(lazyOwner, 0), (Function0) new FactoryLambda(this, lazyOwner, 0));
    }

    /**
     * 提供用于 ViewBinding 的布局 ID。
     * @return Vpn历史记录界面的布局 ID。
     */
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_history;
    }

    /**
     * 观察服务器历史记录列表的变化。
     */
    @Override
    public final void initObserver() {
        final HistoryVO currentData = (HistoryVO) ((HistoryViewModel) historyViewModel.getValue()).historyList.getValue();
        final MutableLiveData serverHistory = currentData != null ? currentData.getMServerHistoryList() : null;
        // Throws if historyList has no value yet, or if its HistoryVO has no server history list
        // when this runs, so in that case the observer is never attached.
        KotlinHelpers.checkNotNull(serverHistory);

        final UiAction afterAction = new UiAction(5, this);
        // The fragment is the LifecycleOwner here, so updates stop with its lifecycle, and each
        // value goes through ObserverAdapter kind 3 to UiAction kind 5.
        serverHistory.observe(this, new ObserverAdapter(3, afterAction));
    }

    /**
     * 在 ViewModel 的作用域中启动历史记录的加载。
     */
    @Override
    public final void initData() {
        final HistoryViewModel value = (HistoryViewModel) historyViewModel.getValue();
        // The coroutine starts at once in viewModelScope with LaunchErrorHandler(1) in its
        // context, so clearing the view model cancels the load.
        BuildersKt.launch(ViewModelKt.getViewModelScope(value), new LaunchErrorHandler(1), CoroutineStart.DEFAULT, new VpnInfoLauncher(value, null));
    }

    /**
     * 配置用于显示Vpn历史记录列表的 RecyclerView 及其 Adapter。
     */
    @Override
    public final void initView() {
        final RecyclerView recyclerView = ((FragmentHistoryBinding) getBinding()).recycler;
        ViewHelpers.setupRecycler(recyclerView);
        final ListBinder binder = new ListBinder(2, this);
        final ItemAdapter adapter = new ItemAdapter();
        binder.bind(adapter, recyclerView);
        recyclerView.setAdapter(adapter);
    }

}
