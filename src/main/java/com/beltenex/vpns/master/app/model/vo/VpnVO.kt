package com.beltenex.vpns.master.app.model.vo

import androidx.lifecycle.MutableLiveData
import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO
import com.beltenex.vpns.master.app.model.po.VpnSpeedPO
import state.ConnectState as VpnConnectState

/**
 * 运行状态VO
 */
data class VpnVO(
    /*
    * VPN连接状态
    * */
    val mVpnConnectState: MutableLiveData<VpnConnectState> = MutableLiveData(VpnConnectState.NO_CONNECT),
    val mCurrentUserVpnInfo: MutableLiveData<VpnInfoDTO> = MutableLiveData(null),
    /*
    * 是否已打开报告页
    * */
    var mIsOpenReportPage: Boolean = false,
    val mVpnSpeedInfo: MutableLiveData<VpnSpeedPO> = MutableLiveData(null),
    // VPN 用时
    val mVpnUserTime: MutableLiveData<Int> = MutableLiveData(0),
    // 是否正在执行VPN连接
    var mIsRunVpnTunnel: Boolean = true
)
