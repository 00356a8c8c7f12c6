/*
 * Groups observable server state as LiveData holders that start null, false or empty, plus plain
 * mutable fields for the default country and two ping task counters.
 */
package com.beltenex.vpns.master.app.model.vo

import androidx.lifecycle.MutableLiveData
import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO
import com.beltenex.vpns.master.app.model.dto.VpnServersDTO

/**
 * Only the LiveData fields notify observers; the country string and both Int counters are plain
 * vars, so changing them alone updates no observer.
 */
data class ServerVO(
    // 所有服务器列表
    val mServerList : MutableLiveData<VpnServersDTO> = MutableLiveData(null),
    // 是否ping完成
    val mPingComplete : MutableLiveData<Boolean> = MutableLiveData(false),
    val mPingLowServer : MutableLiveData<VpnInfoDTO> = MutableLiveData(null),
    val mPingLowServerList : MutableLiveData<MutableList<VpnInfoDTO>> = MutableLiveData(mutableListOf()),
    /*
     * 默认初始国家
     */
    var mDefaultCountry : String = "US",

    /*
     *是否刷新完成
     */
    val mRefreshComplete : MutableLiveData<Boolean> = MutableLiveData(false),

    /*
     * ping任务完成子单元
     */
    var mPingTaskCompleteCount : Int = 0,

    /*
     * ping任务最大子单元
     */
    var mPingTaskMaxCount : Int = 0,

    val mPingTaskComplete : MutableLiveData<Boolean> = MutableLiveData(false),

)
