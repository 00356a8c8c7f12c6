package com.beltenex.vpns.master.app.ui.fragment

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import adtype.AdType as AdSlot
import base.BaseFragment
import app.ui.callbacks.SpeedTextUpdater
import com.google.android.gms.ads.nativead.NativeAdView
import com.beltenex.vpns.master.app.R
import binding.FragmentConnectBinding
import databinding.FragmentConnectBindingImpl
import java.util.Timer
import nativead.NativeAdLoader
import com.beltenex.vpns.master.app.App
import task.ViewModelTimerTask
import app.server.VpnViewModel
import support.StatusBar

class ConnectFragment : BaseFragment<FragmentConnectBinding>() {

    /**
     * A missing arguments bundle or a missing key both give false, and the value is read once and
     * then reused.
     */
    private  val connectedState by lazy { arguments?.getBoolean("IsConnected",false) ?: false }
    private val vpnViewModel: VpnViewModel by activityViewModels()


    override fun getLayoutId(): Int= R.layout.fragment_connect


    override fun initObserver() {
        // Fails with an exception unless vpnLiveData already holds a value with mVpnSpeedInfo set;
        // the same applies to mVpnUserTime below.
        val speedInfo = vpnViewModel.vpnLiveData.value?.mVpnSpeedInfo!!
        val speedUpdater = SpeedTextUpdater(this, 0)
        speedInfo.observe(this) { speedUpdater(it) }
        val userTime = vpnViewModel.vpnLiveData.value?.mVpnUserTime!!
        val userTimeUpdater = SpeedTextUpdater(this, 1)
        userTime.observe(this) { userTimeUpdater(it) }
    }

    override fun addNativeAd() {
        //设置原生广告
        if (binding.nativeAd.childCount==0){
            val mInflater = binding.nativeAd.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            NativeAdLoader.load(
                App.getAdManager().adCache.getValue(AdSlot.REPORT_NATIVE),
                App.getAdManager().adCache.getValue(AdSlot.NATIVE), binding.nativeAd, mInflater.inflate(
                R.layout.item_native, null).findViewById<NativeAdView>(
                R.id.nativeAd
            ),lifecycle)
        }

    }


    override fun initView() {
        val connectBinding = binding as FragmentConnectBindingImpl
        // store the connected state, mark it dirty and rebind
        connectBinding.connected = connectedState
        // Bit 2 is OR-ed in under the binding's lock, so other pending dirty bits stay set.
        synchronized(connectBinding) {
            connectBinding.dirtyFlags = connectBinding.dirtyFlags or 2L
        }
        connectBinding.p()
        connectBinding.K()
        binding.setVpnInfo(vpnViewModel.getCurrentVpnInfo().value)
        StatusBar.addHeightToTopMargin(binding.textTitle)
        if (connectedState){
            // The timer runs at once and then every 1000 ms. It is kept on the shared view model
            // so a later bind with connectedState false can stop it. A timer of an earlier bind
            // (a view made anew while connected) is stopped first, so only one ticks.
            vpnViewModel.timeoutTimer?.cancel()
            vpnViewModel.timeoutTimer = Timer().apply {
                schedule(ViewModelTimerTask(2, vpnViewModel), 0L, 1000L)
            }
        }else{
            // Cancelled and cleared so no tick keeps running after a disconnected bind.
            vpnViewModel.timeoutTimer?.cancel()
            vpnViewModel.timeoutTimer = null
        }
    }



}
