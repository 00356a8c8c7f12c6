/*
 * Shows the home screen: binds the current VPN info and a click handler, subscribes to view-model
 * LiveData and the app event bus, and fills a native ad slot. initView registers the fragment with
 * EventBus and onDestroy unregisters it. initObserver sends each LiveData stream to a
 * HomeFragmentAction picked by an index from 0 to 3. Each resume tries to load the ad, but only an
 * empty container gets one. Any AppEvent received asks VpnViewModel to refresh.
 */
package com.beltenex.vpns.master.app.ui.fragment

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import support.Lambdas
import androidx.navigation.fragment.findNavController
import action.ViewEvent
import adtype.AdType as AdSlot
import base.BaseFragment
import app.ui.callbacks.HomeFragmentAction
import app.ui.callbacks.HomeFragmentRef
import app.ui.callbacks.HomeFragmentTask
import com.google.android.gms.ads.nativead.NativeAdView
import com.beltenex.vpns.master.app.MainActivity
import com.beltenex.vpns.master.app.R
import databinding.FragmentHomeBinding
import dialog.DialogViewModel
import event.AppEvent
import nativead.NativeAdLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.beltenex.vpns.master.app.App
import app.server.ServerViewModel
import app.server.VpnViewModel
import support.StatusBar

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Built on first access only, so the call in onPause creates it if nothing has asked for it
     * before.
     */
    private val dialogViewModel: DialogViewModel by lazy { HomeFragmentTask(this, 3).get() as DialogViewModel }
    val serverViewModel: ServerViewModel by activityViewModels()
    val vpnViewModel: VpnViewModel by activityViewModels()

    fun getDisconnectDialog(): DialogViewModel = dialogViewModel


    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so events stop once the fragment is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        dialogViewModel.dismiss()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Both branches load the ad; only when the current destination is neither splash nor mine
        // is the hot-launch flag logged and set to true.
        if (findNavController().currentDestination?.id == R.id.splashFragment || findNavController().currentDestination?.id == R.id.mineFragment){
            loadNativeAd()
        }else{
            Log.w("VPN Master", "进入HomeFragment，当前是否为热启动 --> ${MainActivity.hotLaunch}")
            MainActivity.hotLaunch = true
            loadNativeAd()
        }
    }

    override fun initObserver() {
        val pingComplete = serverViewModel.pingCompleteState()
        // Each value is discarded; the observer only keeps the ping-complete LiveData active.
        pingComplete.observe(viewLifecycleOwner) { Lambdas.IGNORE.invoke(it) }
        val vpnInfoAction = HomeFragmentAction(this, 0)
        vpnViewModel.getCurrentVpnInfo().observe(viewLifecycleOwner) { vpnInfoAction(it) }
        // Throws if serverState has no value yet or its mPingLowServer is null, so the server view
        // model must be filled before the view is set up.
        val pingLowServer = serverViewModel.serverState.value?.mPingLowServer!!
        val pingLowServerAction = HomeFragmentAction(this, 1)
        pingLowServer.observe(viewLifecycleOwner) { pingLowServerAction(it) }
        val connectStateAction = HomeFragmentAction(this, 2)
        vpnViewModel.getConnectState().observe(viewLifecycleOwner) { connectStateAction(it) }
        val nativeReadyAction = HomeFragmentAction(this, 3)
        // Unlike the other observers here, this one is tied to the fragment's lifecycle rather
        // than the view's.
        App.getAdManager().nativeReady.observe(this) { nativeReadyAction(it) }
    }


    override fun initView() {
        // EventBus throws if the same subscriber registers twice, and initView can run more than
        // once.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        StatusBar.addHeightToTopMargin(binding.imageSidebar)
        binding.setClick(HomeFragmentRef(this))
        binding.setVpnInfo(vpnViewModel.getCurrentVpnInfo().value)
        binding.connectPanel.animationView.q(0,24)
    }


    //设置原生广告
    fun loadNativeAd() {
        Log.w("VPN Master", "加载原生广告")
        // The empty check keeps repeated resumes from stacking ads; once one is added, later calls
        // do nothing.
        if (binding.nativeAd.childCount == 0) {
            val mInflater = binding.nativeAd.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            NativeAdLoader.load(
                App.getAdManager().adCache.getValue(AdSlot.NATIVE),
                App.getAdManager().adCache.getValue(AdSlot.REPORT_NATIVE),
                binding.nativeAd,
                mInflater.inflate(
                    R.layout.item_native,
                    null
                ).findViewById<NativeAdView>(
                    R.id.nativeAd
                ),lifecycle
            )
        }
    }

    /**
     * Ads here come from loadNativeAd, called in onResume.
     */
    override fun addNativeAd() {}


    companion object{
        const val INITIAL_VALUE = 0
    }

    @Subscribe
    fun onEvent(event: AppEvent) {
        // The event's contents are not read; every AppEvent posted leads to the same refresh.
        vpnViewModel.handleEvent(ViewEvent.REFRESH)
    }

}
