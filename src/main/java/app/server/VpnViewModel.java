/*
 * Turns VPN screen events into OpenVPN engine actions and mirrors engine callbacks into LiveData
 * held in a VpnVO. handleEvent branches on the event type, and dispatch forwards to it. An
 * InitVpnEvent binds the engine service, registers this object with StatusCenter and prepares the
 * shared ServerConfig.currentVpnProfile, which later toggle and switch events read or reload.
 * Connecting validates that profile, asks for VPN consent and finishes in onActivityResult, while
 * engine state strings return through onVpnStateChanged. Every connect-state change shown here
 * goes through setConnectState, which hops to the main dispatcher, and onCleared undoes the
 * registrations made at init.
 */
package app.server;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.VpnService;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import support.Lambdas;

import com.beltenex.vpns.master.app.App;
import com.beltenex.vpns.master.app.MainActivity;
import com.beltenex.vpns.master.app.R;
import com.beltenex.vpns.master.app.model.dto.VpnInfoDTO;
import com.beltenex.vpns.master.app.model.dto.VpnServersDTO;
import com.beltenex.vpns.master.app.model.vo.VpnVO;

import de.blinkt.openvpn.core.OpenVPNService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;

import base.UiEvent;
import binding.ServiceConnector;
import cipher.ConfigCipher;
import kotlin.io.TextStreamsKt;
import collections.ListOps;
import common.Preferences;
import config.ServerConfig;
import crypto.FileEncryption;
import events.DisconnectEvent;
import events.InitVpnEvent;
import events.ReportPageEvent;
import events.RunTunnelEvent;
import events.SwitchServerEvent;
import events.ToggleConnectionEvent;
import format.TrafficFormat;
import androidx.security.crypto.MasterKeys;
import profile.ConnectionProfile;
import kotlin.random.Random;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;
import state.ConnectState;
import kotlin.io.CloseableKt;
import support.Utils;
import vpncore.ConnectionLevel;
import vpncore.LogEntry;
import vpncore.OrbotCheck;
import vpncore.ProfileStore;
import vpncore.RemoteConnection;
import vpncore.ServiceBinder;
import vpncore.StatusCenter;
import vpncore.TrafficListener;
import vpncore.VpnLogListener;
import vpncore.VpnStateListener;

import viewmodels.InfoViewModel;

import static config.ServerConfig.currentVpnProfile;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import vpncore.ConfigParser;

/**
 * Implements the engine's state, traffic and log listener interfaces so StatusCenter can call back
 * into it, and InfoViewModel so UI code can reach it through dispatch, getState and getInfo.
 */
public final class VpnViewModel extends ViewModel implements VpnStateListener, TrafficListener, VpnLogListener, InfoViewModel {
    // VPN服务
    public ServiceBinder vpnService;

    // 计时器，VPN断开时取消
    public Timer timeoutTimer;

    // VPN Service连接监听器
    public final ServiceConnector serviceConnection = new ServiceConnector(2, this);

    // VPN相关信息
    public final MutableLiveData<VpnVO> vpnLiveData = new MutableLiveData<>(new VpnVO());

    // 处理VPN相关页面事件
    public final void handleEvent(UiEvent event) {
        VpnVO vpnVO;

        if (event instanceof InitVpnEvent) {
            // VPN实例初始化监听
            InitVpnEvent openVPNInitEvent = (InitVpnEvent) event;

            // 启动本地VPN服务并建立数据传递通道（绑定服务）
            openVPNInitEvent.context.getApplicationContext().bindService(new Intent(openVPNInitEvent.context, OpenVPNService.class).setAction("de.blinkt.openvpn.START_SERVICE"), serviceConnection, Context.BIND_AUTO_CREATE);
            // 注册监听器
            StatusCenter.addLogListener(this);

            // trafficListeners is changed directly rather than through an add method, so it is
            // guarded by the StatusCenter class lock; onCleared removes this object under the same
            // lock.
            synchronized (StatusCenter.class) {
                // 添加监听器
                StatusCenter.trafficListeners.add(this);
            }

            StatusCenter.addStateListener(this);

            // 获取当前用户Vpn服务器信息
            VpnInfoDTO currentVpnInfo = (VpnInfoDTO) getCurrentVpnInfo().getValue();

            // 若当前服务器为空，初始化服务器信息
            if (currentVpnInfo == null){
                // 符合当前区域的服务器列表
                List<VpnInfoDTO> netServers = new ArrayList<>();

                // 读取本地的服务器节点信息
                String content = Utils.readRaw(R.raw.server);
                // Decodes the bundled server JSON with a Json instance built from Json.Default and
                // Lambdas.IGNORE_UNKNOWN_KEYS. This runs before the try below, so a decode failure
                // propagates out of handleEvent after the service is already bound and the
                // listeners registered.
                VpnServersDTO vpnServersDTO = (VpnServersDTO) JsonKt.Json(Json.Default, Lambdas.IGNORE_UNKNOWN_KEYS).decodeFromString(VpnServersDTO.Companion.serializer(), content);

                // 初始化TCP端口列表
                ServerConfig.tcpPorts = vpnServersDTO.getOvtcp();

                // 初始化UDP端口列表
                ServerConfig.udpPorts = vpnServersDTO.getOvudp();

                ListOps.reorder(0, vpnServersDTO.getServers());

                // 查询是否有符合当前区域的服务器
                for (VpnInfoDTO server : vpnServersDTO.getServers()) {
                    // Objects.equals is null-safe: a server with no ccode matches only when
                    // ServerConfig.countryCode is also null.
                    if (Objects.equals(server.getCcode(), ServerConfig.countryCode)) {
                        netServers.add(server);
                    }
                }

                // With no matching server this stays null, and that null becomes currentVpnInfo
                // and reaches toConnections below. Example: with two matches, nextInt(2) returns
                // index 0 or 1. The pick is kept in a local only and used just for the profile
                // setup that follows.
                VpnInfoDTO randomChoiceServer = null;

                // 随机选取一个符合当前区域服务器的服务器
                if (!netServers.isEmpty()) randomChoiceServer = netServers.get(Random.Default.nextInt(netServers.size()));

                // 更新当前Vpn服务器
                currentVpnInfo = randomChoiceServer;
            }

            // 初始化VPN配置信息
            Log.i("VPN Master", "初始化VPN配置信息");
            // Any exception during profile setup is only printed, and handleEvent still returns
            // normally.
            try {
                // VPN实例配置文件存储
                ProfileStore vpnProfileStore = ProfileStore.getInstance(App.appContext);

                // 判断当前设备是否存在VPN配置信息
                boolean hasExitVpnProfiles = false;
                Context context = App.appContext;
                try {
                    // Profiles count as existing only when the VPNList preferences hold a
                    // non-empty vpnlist string set; a missing set, an empty set or a read
                    // exception all count as none.
                    Set<String> vpnList = context.getSharedPreferences("VPNList", Context.MODE_MULTI_PROCESS).getStringSet("vpnlist", null);
                    if (vpnList != null && vpnList.size() != 0) {
                        hasExitVpnProfiles = true;
                    }
                } catch (Exception exp) {
                    exp.printStackTrace();
                }

                // 本地没有VPN配置信息
                if (!hasExitVpnProfiles) {
                    Log.i("VPN Master", "当前本地不存在VPN配置信息");

                    // 初始化文件加密密钥
                    if (FileEncryption.masterKey == null){
                        try {
                            // getOrCreate returns a key alias and runs only while masterKey is
                            // null. On either failure the error is logged at level 2 and masterKey
                            // stays null.
                            FileEncryption.masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
                        } catch (GeneralSecurityException exp) {
                            StatusCenter.logWithLevel(2, "Could not initialise file encryption key.", exp);
                        }catch (IOException exp) {
                            StatusCenter.logWithLevel(2, "Could not initialise file encryption key.", exp);
                        }
                    }

                    // 读取VPN基础配置文件
                    InputStream inputStream = App.appContext.getAssets().open("ocf");
                    // InputStreamReader without a charset decodes the asset with the platform
                    // default charset.
                    BufferedReader buf = new BufferedReader(new InputStreamReader(inputStream));

                    String content;
                    try {
                        StringBuilder sb = new StringBuilder();
                        Sequence lines = TextStreamsKt.lineSequence(buf);
                        // A line sequence over a reader can be read only once;
                        // ConstrainedOnceSequence makes a second iteration throw instead of
                        // silently reading an exhausted reader.
                        if (!(lines instanceof ConstrainedOnceSequence)) {
                            lines = new ConstrainedOnceSequence(lines);
                        }
                        for (Iterator iterator = lines.iterator(); iterator.hasNext(); ) {
                            String line = (String) iterator.next();
                            // Lines are appended with no separator, so an asset holding "ab" and
                            // "cd" on two lines becomes "abcd", and the decrypt step receives the
                            // text without line breaks.
                            sb.append(line);
                        }

                        // 读取原始基础配置文件内容
                        content = sb.toString();
                    } catch (Throwable exp) {
                        // Follows Kotlin's use block: on failure the reader is closed with the
                        // error passed as cause and the error is rethrown; on success the reader
                        // is closed with a null cause.
                        CloseableKt.closeFinally(buf, exp);
                        throw exp;
                    }
                    CloseableKt.closeFinally(buf, null);

                    // 还原原始配置文件
                    content = ConfigCipher.decrypt(content, ConfigCipher.key, ConfigCipher.iv);

                    // VPN实例
                    ConnectionProfile vpnProfile = null;

                    // 读取配置文件
                    ConfigParser configParser = new ConfigParser();
                    try {
                        // A parse or conversion failure is printed and leaves vpnProfile null, and
                        // then no server is applied to it.
                        configParser.parseConfig(new StringReader(content));
                        vpnProfile = configParser.convertProfile();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // 配置VPN服务基础参数
                    if (vpnProfile != null) {
                        vpnProfile.applyServer(ServerConfig.toConnections(currentVpnInfo));
                    }

                    // The new profile is added to the store, saved through ProfileStore.save,
                    // marked as the connected profile and published as the shared
                    // currentVpnProfile that the toggle and switch handlers read.
                    vpnProfileStore.addProfile(vpnProfile);
                    vpnProfileStore.save(App.appContext);
                    ProfileStore.setConnectedProfile(App.appContext, vpnProfile);
                    currentVpnProfile = vpnProfile;

                    inputStream.close();

                } else {
                    Log.i("VPN Master", "当前本地存在VPN配置信息");
                    // Reuses the profile already in memory; otherwise the saved one is loaded, and
                    // that load can still give null.
                    if (currentVpnProfile == null){
                        currentVpnProfile = ServerConfig.loadProfile(App.appContext);
                    }
                    if (currentVpnProfile != null) {
                        // Existing profiles get the chosen server's connections applied on every
                        // init, so the profile follows currentVpnInfo.
                        currentVpnProfile.applyServer(ServerConfig.toConnections(currentVpnInfo));
                    }
                }

                Log.i("VPN Master", "VPN配置信息初始化完毕 --> " + currentVpnProfile);
            } catch (Exception exp) {
                exp.printStackTrace();
            }
            return;
        }

        if (event instanceof ToggleConnectionEvent) {
            // Only a CONNECT state makes this toggle disconnect; any other state, CONNECTING
            // included, starts a new connection attempt.
            if (getConnectState().getValue() == ConnectState.CONNECT){

                // 关闭VPN链路
                setConnectState(ConnectState.DISCONNECT);

                // 清除上次连接的配置
                SharedPreferences prefs = Preferences.getDefault(App.appContext);
                // putString with a null value removes the lastConnectedProfile key.
                prefs.edit().putString("lastConnectedProfile", null).apply();

                try {
                    // 停止Vpn隧道
                    if (vpnService != null) {
                        // When vpnService is still null, the stop is skipped and only the connect
                        // state changes.
                        vpnService.stopVpn(false);
                    }
                } catch (RemoteException exp) {
                    StatusCenter.logException(exp);
                }

            }else {

                if (currentVpnProfile == null){
                    // Falls back to the saved profile, loaded here with the main activity as its
                    // context.
                    currentVpnProfile = ServerConfig.loadProfile(App.getMainActivity());
                }

                // newVpnProfile is simply currentVpnProfile or null, and res stays false when no
                // profile is available.
                boolean res = false;
                ConnectionProfile newVpnProfile = null;
                if (currentVpnProfile != null) {
                    newVpnProfile = currentVpnProfile;
                }

                if (newVpnProfile != null) {
                    // The ovpn3 preference, false by default, switches on the extra OpenVPN 3
                    // checks further down.
                    MainActivity activity = App.getMainActivity();

                    // 是否使用OpenVPN3.0版本客户端
                    boolean useOpenVpn3Version = Preferences.getDefault(activity).getBoolean("ovpn3", false);

                    int vpnProfileValid;
                    // The checks run in order and the first one that fails decides
                    // vpnProfileValid; only a profile that passes every check ends with
                    // no_error_found. The authType, tlsRemoteMode and proxyType codes are compared
                    // as they stand.
                    if ((newVpnProfile.authType == 2 || newVpnProfile.authType == 7 || newVpnProfile.authType == 8) && newVpnProfile.keystoreAlias == null) {
                        vpnProfileValid = R.string.no_keystore_cert_selected;
                    }else if ((newVpnProfile.authType == 0 || newVpnProfile.authType == 5) && TextUtils.isEmpty(newVpnProfile.caFilename) && !newVpnProfile.checkPeerFingerprint) {
                        vpnProfileValid = R.string.no_ca_cert_selected;
                    }else if (newVpnProfile.useTlsRemote && newVpnProfile.tlsRemoteMode == 0) {
                        vpnProfileValid = R.string.deprecated_tls_remote;
                    }else if (((!newVpnProfile.usePull) || (newVpnProfile.authType == 4)) && (newVpnProfile.ipv4Address == null || ConnectionProfile.parseIpv4(newVpnProfile.ipv4Address) == null)) {
                        vpnProfileValid = R.string.ipv4_format_error;
                    }else if ((!newVpnProfile.useDefaultRoute) && ((!TextUtils.isEmpty(newVpnProfile.customRoutes) && ConnectionProfile.parseRoutes(newVpnProfile.customRoutes).size() == 0) || ((!TextUtils.isEmpty(newVpnProfile.excludedRoutes)) && ConnectionProfile.parseRoutes(newVpnProfile.excludedRoutes).size() == 0))) {
                        vpnProfileValid = R.string.custom_route_format_error;
                    }else if ((newVpnProfile.useTlsAuth) && (TextUtils.isEmpty(newVpnProfile.tlsAuthFilename))) {
                        vpnProfileValid = R.string.missing_tlsauth;
                    }else if (((newVpnProfile.authType == 5) || newVpnProfile.authType == 0) && (TextUtils.isEmpty(newVpnProfile.clientCertFilename) || TextUtils.isEmpty(newVpnProfile.clientKeyFilename))) {
                        vpnProfileValid = R.string.missing_certificates;
                    }else {
                        // 是否所有连接均未启用
                        boolean validateServerList = true;
                        // An empty connections array, or one with no enabled entry, leaves
                        // validateServerList true and fails with remote_no_server_selected.
                        RemoteConnection[] remotes = newVpnProfile.connections;
                        for (RemoteConnection remote : remotes) {
                            if (remote.enabled) {
                                validateServerList = false;
                            }
                        }

                        if (validateServerList) {
                            vpnProfileValid = R.string.remote_no_server_selected;
                        }else {

                            // These checks apply only when the ovpn3 preference is on; with it
                            // off, control goes straight to the proxyType 4 check.
                            if (useOpenVpn3Version && newVpnProfile.authType == 4) {
                                vpnProfileValid = R.string.openvpn3_nostatickeys;
                            }else if (useOpenVpn3Version && (newVpnProfile.authType == 1 || newVpnProfile.authType == 6)) {
                                vpnProfileValid = R.string.openvpn3_pkcs12;
                            }else {
                                boolean socksProxyEnable = false;
                                // With ovpn3 on, any connection with proxyType 3 or 4 fails with
                                // openvpn3_socksproxy.
                                if (useOpenVpn3Version) {
                                    for (RemoteConnection remote : newVpnProfile.connections) {
                                        if (remote.proxyType == 4 || remote.proxyType == 3) {
                                            socksProxyEnable = true;
                                        }
                                    }
                                }

                                if (socksProxyEnable) {
                                    vpnProfileValid = R.string.openvpn3_socksproxy;
                                }else {
                                    boolean hasOrbotHttpProxy = false;

                                    // Unlike the previous loop, this one runs whatever the ovpn3
                                    // preference is.
                                    for (RemoteConnection remote : newVpnProfile.connections) {
                                        if (remote.proxyType == 4) {
                                            hasOrbotHttpProxy = true;
                                        }
                                    }

                                    // When any connection has proxyType 4, the profile must not
                                    // use proxy options, and OrbotCheck.isAvailable must succeed
                                    // for the activity.
                                    if (hasOrbotHttpProxy && newVpnProfile.usesProxyOptions()) {
                                        vpnProfileValid = R.string.error_orbot_and_proxy_options;
                                    }else if (hasOrbotHttpProxy && !OrbotCheck.isAvailable(activity)) {
                                        vpnProfileValid = R.string.no_orbotfound;
                                    }else {
                                        int error = R.string.no_error_found;

                                        // An empty dataCiphers gives an empty string, which never
                                        // contains BF-CBC, while an empty cipher defaults to
                                        // BF-CBC.
                                        String ciphers = "";
                                        if (!TextUtils.isEmpty(newVpnProfile.dataCiphers)) {
                                            ciphers = newVpnProfile.dataCiphers.toUpperCase(Locale.ROOT);
                                        }

                                        String authAlg = "BF-CBC";
                                        if (!TextUtils.isEmpty(newVpnProfile.cipher)) {
                                            authAlg = newVpnProfile.cipher.toUpperCase(Locale.ROOT);
                                        }

                                        // Worked cases with useLegacyProvider false. dataCiphers
                                        // "aes-256-gcm:bf-cbc" contains BF-CBC once upper-cased
                                        // and fails at once. dataCiphers "AES-256-GCM" with an
                                        // empty cipher and compatMode 20400 fails, because 20400
                                        // lies in 1..20499 and the cipher defaults to BF-CBC. The
                                        // same case with compatMode 0 passes.
                                        if (newVpnProfile.useLegacyProvider){
                                            error = R.string.no_error_found;
                                        }else {
                                            if (!ciphers.contains("BF-CBC")){
                                                if (newVpnProfile.compatMode > 0 && newVpnProfile.compatMode < 20500 && authAlg.equals("BF-CBC")){
                                                    error = R.string.bf_cbc_requires_legacy;
                                                }else {
                                                    error = R.string.no_error_found;
                                                }
                                            }else {
                                                error = R.string.bf_cbc_requires_legacy;
                                            }
                                        }
                                        vpnProfileValid = error;
                                    }
                                }
                            }
                        }
                    }

                    if (vpnProfileValid == R.string.no_error_found) {
                        res = true;
                    }else {
                        res = false;
                    }
                }

                // An invalid or missing profile only logs a warning here and then ends with
                // NO_CONNECT after this if-else.
                if (!res){
                    Log.w("VPN Master", "Vpn 配置没有找到");
                }else {
                    // 同步是否运行VPN隧道
                    if (currentVpnProfile != null){
                        // runTunnel is copied from the VpnVO flag that RunTunnelEvent sets; with
                        // no VpnVO it defaults to true.
                        vpnVO = (VpnVO) vpnLiveData.getValue();
                        if (vpnVO != null) {
                            currentVpnProfile.runTunnel = vpnVO.getMIsRunVpnTunnel();
                        }else {
                            currentVpnProfile.runTunnel = true;
                        }
                    }

                    Intent vpnServiceIntent = VpnService.prepare(App.getMainActivity());

                    // VpnService.prepare returns null when the app already holds VPN consent, so
                    // the grant path of onActivityResult is run directly with RESULT_OK, and
                    // NO_CONNECT is never set.
                    if (vpnServiceIntent == null) {
                        onActivityResult(70, Activity.RESULT_OK, App.getMainActivity());
                        return;
                    }

                    MainActivity.hotLaunch = false;
                    // While the system consent dialog is open the status is shown as waiting for
                    // user input; the answer comes back through onActivityResult with request code
                    // 70.
                    StatusCenter.updateState("USER_VPN_PERMISSION", "", R.string.state_user_vpn_permission, ConnectionLevel.LEVEL_WAITING_FOR_USER_INPUT);
                    try {
                        App.getMainActivity().startActivityForResult(vpnServiceIntent, 70);
                        return;
                    }catch (ActivityNotFoundException ane){
                        // If no activity can handle the consent intent, the error is logged and
                        // control drops through to NO_CONNECT.
                        StatusCenter.logError(R.string.no_vpn_support_image);
                    }
                }
                setConnectState(ConnectState.NO_CONNECT);
            }
            return;
        }

        if (event instanceof DisconnectEvent) {
            // The same teardown as the toggle's disconnect branch, but run whatever the current
            // connect state is.
            setConnectState(ConnectState.DISCONNECT);

            SharedPreferences prefs = Preferences.getDefault(App.appContext);
            prefs.edit().putString("lastConnectedProfile", null).apply();

            try {
                if (vpnService != null) {
                    vpnService.stopVpn(false);
                }
            } catch (RemoteException exp) {
                StatusCenter.logException(exp);
            }
            return;
        }

        if (event instanceof SwitchServerEvent) {
            // 切换vpn服务
            VpnInfoDTO vpnServersDTO = ((SwitchServerEvent) event).server;

            Log.d("VPN Master", "更换当前使用的Vpn服务器 --> " + vpnServersDTO);

            VpnVO currentVpnVO = (VpnVO) vpnLiveData.getValue();
            MutableLiveData currentUserVpnInfo = null;
            if (currentVpnVO != null) {
                currentUserVpnInfo = currentVpnVO.getMCurrentUserVpnInfo();
            }
            if (currentUserVpnInfo != null) {
                currentUserVpnInfo.setValue(vpnServersDTO);
            }

            if (currentVpnProfile == null) {
                currentVpnProfile = ServerConfig.loadProfile(App.appContext);
            }
            // Only the LiveData and the shared profile change here; no tunnel is restarted, so the
            // new server is used by the next connect, which starts the VPN with currentVpnProfile.
            if (currentVpnProfile != null) {
                currentVpnProfile.applyServer(ServerConfig.toConnections(vpnServersDTO));
            }
            return;
        }

        if (event instanceof ReportPageEvent) {
            vpnVO = (VpnVO) vpnLiveData.getValue();
            if (vpnVO != null) {
                // Sets the flag on the VpnVO object itself rather than setting a new value on
                // vpnLiveData.
                vpnVO.setMIsOpenReportPage(((ReportPageEvent) event).open);
            }
            return;
        }

        if (event instanceof RunTunnelEvent) {
            vpnVO = (VpnVO) vpnLiveData.getValue();
            if (vpnVO != null) {
                // This flag is read again at the next connect attempt to set the profile's
                // runTunnel.
                vpnVO.setMIsRunVpnTunnel(((RunTunnelEvent) event).enabled);
            }
            return;
        }
    }

    /**
     * 权限请求结果处理
     */
    public final void onActivityResult(int requestCode, int resultCode, Context context) {

        // 70 is the request code handleEvent uses both for the consent dialog and for its direct
        // call when consent already exists; other codes are ignored.
        if (requestCode == 70){
            if (resultCode == Activity.RESULT_OK) {
                setConnectState(ConnectState.CONNECTING);

                ConnectionProfile vpnProfile = currentVpnProfile;
                System.currentTimeMillis();
                // A reference comparison: the profile is recorded as connected only when it is a
                // different object from ProfileStore.lastConnectedProfile.
                if (vpnProfile != ProfileStore.lastConnectedProfile) {
                    ProfileStore.setConnectedProfile(context, vpnProfile);
                }

                Utils.startVpn(currentVpnProfile, context, "");

            }else {

            // Result codes other than OK and CANCELED leave the connect state unchanged.
            if (resultCode == Activity.RESULT_CANCELED) {
                setConnectState(ConnectState.NO_CONNECT);

                StatusCenter.updateState("USER_VPN_PERMISSION_CANCELLED", "", R.string.state_user_vpn_permission_cancelled, ConnectionLevel.LEVEL_NOTCONNECTED);

                // The extra warning is logged only on Android 7.0 (API 24) and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    StatusCenter.logError(R.string.nought_alwayson_warning);
                }
            }
            }
        }
    }

    // The view model's end: the listeners that init registered are removed and the engine service unbound.
    @Override
    protected final void onCleared() {
        StatusCenter.removeStateListener(this);
        StatusCenter.removeLogListener(this);
        // This is the same class lock used when handleEvent registered the traffic listener.
        synchronized (StatusCenter.class) {
            StatusCenter.trafficListeners.remove(this);
        }
        // Unbinds through App.appContext, while the bind in handleEvent went through the event
        // context's application context.
        App.appContext.unbindService(serviceConnection);
    }

    /**
     * 流量统计回调处理
     */
    @Override
    public final void updateTraffic(long inLastSecondTraffic, long outLastSecondTraffic, long inTotalTraffic, long outTotalTraffic) {
        // 更新vpn网络下载以及上传流量
        Resources resources = App.appContext.getResources();

        // 上次秒上传流量
        String outLastSecondString = TrafficFormat.humanReadable(outLastSecondTraffic, resources);
        // humanReadable may return null; an empty string is shown instead.
        if (outLastSecondString == null) {
            outLastSecondString = "";
        }

        // 上次秒下载流量
        String inLastSecondString = TrafficFormat.humanReadable(inLastSecondTraffic, resources);
        if (inLastSecondString == null) {
            inLastSecondString = "";
        }
        final String outLastStringFinalDesc = outLastSecondString;
        final String inLastStringFinalDesc = inLastSecondString;
        // The formatted text is handed to TrafficUpdateContinuation on the main dispatcher inside
        // viewModelScope, so the UI update runs on the main thread whichever thread StatusCenter
        // calls from.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new TrafficUpdateContinuation(this, outLastStringFinalDesc, inLastStringFinalDesc, null));
    }

    public final void setConnectState(ConnectState state) {
        Log.d("VPN Master", " 当前Vpn状态 --> " + state.name());
        // The state is applied asynchronously by VpnStateUpdater on the main dispatcher, so
        // getConnectState can still show the old value right after this returns, and launches stop
        // once viewModelScope is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new VpnStateUpdater(this, state, null));
    }


    /**
     * VPN 当前连接状态回调
     */
    @Override
    public final void onVpnStateChanged(String rowState, String status, int code, ConnectionLevel level, Intent intent) {
        // Stays null for WAIT, for unknown strings and for a null rowState, so only NONETWORK,
        // DISCONNECTED and CONNECTED change the connect state.
        ConnectState newVpnConnectState = null;

        // 输出vpn实例状态
        Log.d("VPN Master", " 当前Vpn状态 --> " + rowState);

        // 切换vpn状态
        if (rowState != null) {
            switch (rowState) {
                case "WAIT" : {
                    // WAIT only logs whether the engine reports that no server reply has arrived
                    // yet.
                    if (level == ConnectionLevel.LEVEL_CONNECTING_NO_SERVER_REPLY_YET) {
                        Log.w("VPN Master", "server no reply");
                    }else {
                        Log.i("VPN Master", "server reply");
                    }
                    break;
                }
                case "NONETWORK" : {
                    newVpnConnectState = ConnectState.NO_CONNECT;
                    break;
                }
                case "DISCONNECTED" : {
                    if (timeoutTimer != null) {
                        // Cancels the connection timeout timer when one is set; the field keeps
                        // the cancelled instance.
                        timeoutTimer.cancel();
                    }
                    newVpnConnectState = ConnectState.DISCONNECT;
                    break;
                }
                case "CONNECTED" : {
                    newVpnConnectState = ConnectState.CONNECT;
                    break;
                }
                default : {
                    break;
                }
            }
        }

        if (newVpnConnectState != null) {
            setConnectState(newVpnConnectState);
        }
    }

    /**
     * Status messages and log entries reach these callbacks, and both are left empty.
     */
    @Override
    public final void onStatusMessage(String message) {
    }

    @Override
    public final void onVpnLog(LogEntry log) {
    }

    // 获取当前用户VPN服务器信息
    public final MutableLiveData<VpnInfoDTO> getCurrentVpnInfo() {
        VpnVO value = (VpnVO) vpnLiveData.getValue();
        final MutableLiveData mCurrentUserVpnInfo = value != null ? value.getMCurrentUserVpnInfo() : null;
        // Throws NullPointerException when vpnLiveData holds no VpnVO or the VpnVO has no
        // current-server LiveData; the init handler and getInfo both read through this.
        Objects.requireNonNull(mCurrentUserVpnInfo);
        return mCurrentUserVpnInfo;
    }

    // 获取当前VPN连接状态
    public final MutableLiveData getConnectState() {
        VpnVO value = (VpnVO) vpnLiveData.getValue();
        final MutableLiveData mVpnConnectState = value != null ? value.getMVpnConnectState() : null;
        // The same null rule as getCurrentVpnInfo applies; the toggle handler and getState read
        // through this.
        Objects.requireNonNull(mVpnConnectState);
        return mVpnConnectState;
    }

    /**
     * getState, dispatch and getInfo form the InfoViewModel side of this class and delegate to
     * getConnectState, handleEvent and getCurrentVpnInfo.
     */
    public final MutableLiveData getState() {
        return getConnectState();
    }

    @Override
    public final void dispatch(UiEvent event) {
        handleEvent(event);
    }

    @Override
    public final MutableLiveData<VpnInfoDTO> getInfo() {
        return getCurrentVpnInfo();
    }

}
