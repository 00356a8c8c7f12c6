package app.server

import android.util.Log
import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun pingServerTask(
    model: ServerViewModel,
    vpnInfo: VpnInfoDTO,
    best: Ref.ObjectRef<VpnInfoDTO?>,
    pingVpnList: MutableList<VpnInfoDTO?>,
    autoSort: Boolean
) {
    val serverState = model.serverState
    // Sends one echo request and gives up after one second.
    val process = Runtime.getRuntime().exec("ping -c 1 -w 1 " + vpnInfo.ip)
    // Fallback when no time is found; vpnInfo.ping changes only on exit code 0.
    var ping = 1000
    if (process != null) {
        val reader = BufferedReader(InputStreamReader(process.inputStream))
        // The reader is closed and the process destroyed whatever the exit code, also on a failure.
        try {
        if (process.waitFor() == 0) {
            val output = StringBuilder()
            while (true) {
                val line = reader.readLine() ?: break
                output.append(line + "\n")
            }
            val result = output.toString()
            // Whole milliseconds of the round-trip time; any fractional part is ignored
            val match = Regex("time=(\\d+)(?:\\.\\d+)? ms").find(result)
            if (match != null) {
                // For example, "time=23.4 ms" gives 23.
                ping = match.groupValues[1].toInt()
            }
            vpnInfo.ping = ping
        }
        } finally {
            reader.close()
            process.destroy()
        }
    }
    Log.i("VPN Master", "当前ip --> " + vpnInfo.ip + " ping --> " + vpnInfo.ping)
    // The tasks of one round run on several IO threads: best, the list and the counter change
    // under the view model's lock, so no update is lost and exactly one task sees the round done.
    val done = synchronized(model) {
    // The first server always becomes best. Later ones replace it only if faster and in the
    // default country; the list holds at most 5.
    if (best.element == null) {
        best.element = vpnInfo
    } else if (best.element!!.ping > vpnInfo.ping) {
        val ccode = vpnInfo.ccode
        val currentServer = serverState.value
        val defaultCountry = currentServer?.mDefaultCountry
        if (ccode == defaultCountry) {
            best.element = vpnInfo
            if (pingVpnList.size <= 4) {
                pingVpnList.add(vpnInfo)
            }
        }
    }
    val serverForCount = serverState.value
    if (serverForCount != null) {
        serverForCount.mPingTaskCompleteCount = (serverState.value?.mPingTaskCompleteCount ?: 0) + 1
    }
    val completeCount = serverState.value?.mPingTaskCompleteCount ?: 0
    val maxCount = serverState.value?.mPingTaskMaxCount
    // With no server state both counts read 0, so the update still runs.
    completeCount >= (maxCount ?: 0)
    }
    if (done) {
        withContext(Dispatchers.Main) { PingResultUpdater(autoSort, model, best, pingVpnList, null).invokeSuspend(Unit) }
    }
}

/**
 * The launchable form of [pingServerTask]; ServerViewModel starts one per server on IO.
 */
class PingServerTask(
    private val model: ServerViewModel,
    private val vpnInfo: VpnInfoDTO,
    private val best: Ref.ObjectRef<VpnInfoDTO?>,
    private val pingVpnList: MutableList<VpnInfoDTO?>,
    private val autoSort: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pingServerTask(model, vpnInfo, best, pingVpnList, autoSort)
}
