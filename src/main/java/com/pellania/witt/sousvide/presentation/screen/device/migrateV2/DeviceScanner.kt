/*
 * Finds the user's cooking devices and reports, through scanListener, whether the device whose MAC
 * is stored as bound is online, offline, unbound or absent. onCreate points the Gizwits SDK at the
 * listener below. onResume posts GETLIST, which logs in with the phone UUID as both user name and
 * password (registering it on a credential error) and, once a uid and token are held, requests the
 * bound devices. Discovered devices arrive as UPDATALIST, rebuild devicesLists and are merged with
 * WITT MACs from preferences, each polled by its own network thread whose replies update that
 * entry's status. Every rebuild or status change reruns printDevices, and onDestroy stops the
 * threads, the timer and pending messages.
 */
package com.pellania.witt.sousvide.presentation.screen.device.migrateV2

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log

import com.gizwits.gizwifisdk.api.GizWifiDevice
import com.gizwits.gizwifisdk.api.GizWifiSDK
import com.gizwits.gizwifisdk.enumration.GizThirdAccountType
import com.gizwits.gizwifisdk.enumration.GizUserAccountType
import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode
import com.gizwits.gizwifisdk.listener.GizWifiSDKListener
import com.garvavik.katana.util.toText
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.model.enums.SCANNER_STATE
import com.pellania.witt.sousvide.presentation.screen.device.Constant
import com.pellania.witt.sousvide.presentation.screen.device.GizWifiDeviceCommon
import com.pellania.witt.sousvide.presentation.screen.device.GizWifiDeviceCommon.DEVICE_STATUS
import com.pellania.witt.sousvide.presentation.screen.device.GizWifiDeviceCommon.DEVICE_TYPE
import com.pellania.witt.sousvide.presentation.screen.device.MacroDepoy
import com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ControlDeviceManager
import com.pellania.witt.sousvide.presentation.screen.device.OldDevice.LoginIotManager
import com.pellania.witt.sousvide.presentation.screen.device.OldDevice.OldAddNewDeviceActivity
import com.pellania.witt.sousvide.presentation.screen.device.base.BaseActivityForDevice
import com.pellania.witt.sousvide.presentation.screen.device.newdevice.sync.ConstantHelper
import com.pellania.witt.sousvide.presentation.screen.device.newdevice.sync.SendDataNetThread
import com.pellania.witt.sousvide.presentation.screen.device.util.PreferencesUtil

import java.util.Timer
import java.util.TimerTask

import org.json.JSONObject

class DeviceScanner(val context: Context) : GizWifiDeviceCommon.IOnStatusChanged {
    /**
     * Message codes for handler: GETLIST drives login and the bound-device request, and UPDATALIST
     * carries a discovered device list in obj.
     */
    val GETLIST = 0
    val UPDATALIST = 1
    private var getDataNetThread: SendDataNetThread? = null
    /**
     * Keyed by the exact MAC string from preferences, so the same MAC in different case would get
     * a second thread.
     */
    private val dataNetThreads = HashMap<String, SendDataNetThread>()
    private var gizThirdAccountType: GizThirdAccountType? = null
    /**
     * 0 lets the next GETLIST start a login, GETLIST sets 3 so repeated GETLISTs send no second
     * login, and a successful login sets 2.
     */
    private var loginStatus = 0
    val spf: SharedPreferences = context.getSharedPreferences("IOT_SPF_NAME", Context.MODE_PRIVATE)

    private var devicesLists = ArrayList<GizWifiDeviceCommon>()

    private var uid = ""
    private var token = ""

    /**
     * Starts as a no-op, so states computed before a listener is assigned are dropped.
     */
    var scanListener : (SCANNER_STATE) -> Unit = {}

    private var productKeyList: List<String> = listOf()

    /**
     * Countdown in one-second ticks for the anonymous login retry, reset to 3 each time a retry
     * timer starts.
     */
    private var timeTryLoginAgain = 3

    /**
     * Built with the no-argument Handler constructor, so its messages, including those posted from
     * the retry Timer thread and from SDK callbacks, run on the looper of the thread that creates
     * the scanner.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == GETLIST) {
                // Without a uid and token nothing is requested; the successful login callback
                // posts GETLIST again, and that second pass reaches this call.
                if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(token)) {
                    GizWifiSDK.sharedInstance().getBoundDevices(uid, token, productKeyList)
                }
                if (loginStatus == 0) {
                    loginStatus = 3
                    val phoneId = LoginIotManager.gePhoneUUID(context)
                    if (phoneId != null) {
                        GizWifiSDK.sharedInstance().userLogin(phoneId, phoneId)
                    }
                    if (phoneId == null) {
                        // Without a phone UUID no login is possible, so the scan ends as NO_DEVICE
                        // and loginStatus stays 3.
                        scanListener?.invoke(SCANNER_STATE.NO_DEVICE)
                    }
                }
            } else if (msg.what == UPDATALIST) {
                addDeviceToArr(msg.obj as List<GizWifiDevice>)
                // WITT devices are merged only after the Gizwits list has been rebuilt, because
                // the rebuild clears devicesLists.
                addAmazonDevice()
            }
        }
    }

    enum class handler_key {
        LOGIN, AUTO_LOGIN, THRED_LOGIN
    }

    private val baseHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // msg.what is taken as a handler_key ordinal, so only 0 to 2 are valid; AUTO_LOGIN,
            // posted by autoLogin, and THRED_LOGIN both log in with the third-party uid and token,
            // while LOGIN does nothing.
            when (handler_key.values().get(msg.what)) {
                handler_key.AUTO_LOGIN, handler_key.THRED_LOGIN -> GizWifiSDK.sharedInstance().loginWithThirdAccount(gizThirdAccountType, OldAddNewDeviceActivity.thirdUid, OldAddNewDeviceActivity.thirdToken)
                else -> {
                }
            }
        }
    }

    private var handlerNewDevice: Handler = object : Handler() {
        override fun handleMessage(message: Message) {
            super.handleMessage(message)
            // The reply is a JSON string whose "code" becomes the device status; a malformed reply
            // is printed and ignored, leaving statuses unchanged.
            val receiveData = message.obj as String
            try {
                val obj = JSONObject(receiveData)
                val code = obj.getString("code")
                // Applies the reply to the entry with the polled MAC.
                val mac = message.data.getString("mac")
                devicesLists.filter { it.macAddress.equals(mac, true) }.forEach { it.setStatus(code) }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getDataByNet(macAddr: String) {
        // One polling thread per MAC: the list is rebuilt on every discovery, the thread is not.
        if (dataNetThreads[macAddr]?.getWhile() == true) return
        // A thread whose loop flag is already false is replaced here by a new one under the same
        // key.
        getDataNetThread = SendDataNetThread(ConstantHelper.CONSTRACT_URL,
                handlerNewDevice, null, macAddr, Constant.USER_ID, true)
        getDataNetThread!!.setWhile(true)
        getDataNetThread!!.start()
        dataNetThreads[macAddr] = getDataNetThread!!
    }

    private fun addDeviceToArr(deviceListFromServer: List<GizWifiDevice>) {
        // The list is rebuilt from scratch on every discovery, so entries for devices the SDK no
        // longer reports disappear.
        devicesLists.clear()
        if (deviceListFromServer.isNotEmpty()) {
            for (gizWifiDevice in deviceListFromServer) {
                if (gizWifiDevice.netStatus == GizWifiDeviceNetStatus.GizDeviceControlled) {
                    // Controlled devices go to the front, newest first: for a discovery order
                    // controlled A, offline B, controlled C the list becomes C, A, B.
                    devicesLists.add(0, GizWifiDeviceCommon(
                            gizWifiDevice.macAddress, DEVICE_TYPE.SOUSMATIC, gizWifiDevice, this))
                } else if (gizWifiDevice.netStatus == GizWifiDeviceNetStatus.GizDeviceOffline) {
                    // Offline devices are unsubscribed before being listed; every other status is
                    // appended unchanged.
                    gizWifiDevice.setSubscribe(false)
                    devicesLists.add(GizWifiDeviceCommon(
                            gizWifiDevice.macAddress, DEVICE_TYPE.SOUSMATIC, gizWifiDevice, this))
                } else {
                    devicesLists.add(GizWifiDeviceCommon(
                            gizWifiDevice.macAddress, DEVICE_TYPE.SOUSMATIC, gizWifiDevice, this))
                }
            }
        }
        printDevices()
    }

    private fun addAmazonDevice() {
        val listMacAddsString = PreferencesUtil.getString(context, "LIST_DEVICE_ALL")
        if (TextUtils.isEmpty(listMacAddsString).not()) {
            // The stored value is a comma-separated MAC list, and trailing empty pieces are
            // dropped, so "aa,bb," yields "aa" and "bb".
            val listMacAddrs = listMacAddsString.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (gizMacDevice in listMacAddrs) {
                if (!isExisted(gizMacDevice)) {
                    // Each WITT device not already listed is polled by its own looping network
                    // thread, started once and stopped in onDestroy.
                    getDataByNet(gizMacDevice)
                    devicesLists.add(GizWifiDeviceCommon(gizMacDevice, DEVICE_TYPE.WITT, null, this))
                }
            }
            printDevices()
        }
    }

    private fun isExisted(gizMacDevice: String): Boolean {
        for (device in devicesLists) {
            // A case-insensitive substring test, so a listed MAC "AABBCCDD" makes a stored
            // "bbccdd" count as already present.
            if (device.macAddress.lowercase().contains(gizMacDevice.lowercase())) {
                return true
            }
        }
        return false
    }

    fun start() {
        handler.sendEmptyMessage(GETLIST)
    }

    private fun autoLogin() {
        // The delayed login fires only when both a stored UserName and a stored PassWord are
        // non-empty; it runs one second later on baseHandler.
        if (TextUtils.isEmpty(spf.getString("UserName", "")) == false &&
                TextUtils.isEmpty(spf.getString("PassWord", "")) == false) {
            baseHandler.sendEmptyMessageDelayed(handler_key.AUTO_LOGIN.ordinal, 1000)
        }
    }

    override fun onStatusChanged(status: DEVICE_STATUS?, macAddress: String?) {
        printDevices()
    }

    private var loginRetryTimer: Timer? = null

    private fun tryUserLoginAnonymous() {
        timeTryLoginAgain = 3
        val tsTimer = Timer()
        loginRetryTimer = tsTimer
        // The first tick comes after one second; the countdown runs 3, 2, 1, 0, so about three
        // seconds later GETLIST is posted, and because loginStatus was reset to 0 it starts a
        // fresh login.
        tsTimer.schedule(object : TimerTask() {
            override fun run() {
                timeTryLoginAgain--
                if (timeTryLoginAgain <= 0) {
                    tsTimer.cancel()
                    handler.sendEmptyMessage(GETLIST)
                } else if (loginStatus == 4) {
                    tsTimer.cancel()
                }
            }
        }, 1000, 1000)
    }

    fun onResume() {
        autoLogin()
        start()
    }

    /**
     * MacroDepoy is initialised first because initAfterSDKStarted reads its product key list for
     * getBoundDevices.
     */
    fun onCreate() {
        initSDK(context)
        initAfterSDKStarted()
    }

    private fun initSDK(c: Context) {
        MacroDepoy.getInstance(c)
    }

    private fun initAfterSDKStarted() {
        GizWifiSDK.sharedInstance().setListener(gizWifiSDKListener)
        productKeyList = MacroDepoy.getProductKeyList()
    }

    private fun printDevices() {
        val currentMac = spf.getString("KEY_MAC_DEVICE_BOUND", "")
        // The bound MAC from preferences is matched case-insensitively against every entry,
        // Gizwits and WITT alike.
        val currentDevice: GizWifiDeviceCommon? = devicesLists.firstOrNull { device -> device.macAddress.lowercase() == currentMac?.lowercase() }

        if (currentDevice != null) {
            val deviceStatus = currentDevice.gizWifiDevice?.netStatus
            // WITT entries have no Gizwits device, so netStatus is null and their own status
            // decides: a WITT entry with status ONLINE skips OFFLINE, then becomes ONLINE only if
            // the bound flag in preferences is true, otherwise UNBIND.
            if (deviceStatus != GizWifiDeviceNetStatus.GizDeviceOnline && deviceStatus != GizWifiDeviceNetStatus.GizDeviceControlled && currentDevice.status != DEVICE_STATUS.ONLINE) {
                scanListener?.invoke(SCANNER_STATE.OFFLINE)
            } else if (deviceStatus != GizWifiDeviceNetStatus.GizDeviceControlled && !BaseActivityForDevice.getBoundStatusInSpf(context)) {
                scanListener?.invoke(SCANNER_STATE.UNBIND)
            } else {
                scanListener?.invoke(SCANNER_STATE.ONLINE)
            }
        } else if (devicesLists.isNotEmpty()) {
            scanListener?.invoke(SCANNER_STATE.UNBIND)
        } else {
            scanListener?.invoke(SCANNER_STATE.NO_DEVICE)
        }

        // This loop only logs each device under the same three rules used above; it changes no
        // state and calls no listener.
        for (device in devicesLists) {
            var deviceAlias = ""
            var netStatus: GizWifiDeviceNetStatus?
            var devicePN = ""
            var name = ""
            if (device.gizWifiDevice != null) {
                deviceAlias = device.gizWifiDevice!!.alias
                devicePN = device.gizWifiDevice!!.productName
                netStatus = device.gizWifiDevice!!.netStatus
            } else {
                netStatus = null
            }

            if (netStatus != GizWifiDeviceNetStatus.GizDeviceOnline && netStatus != GizWifiDeviceNetStatus.GizDeviceControlled && device.status != DEVICE_STATUS.ONLINE) {
                name = if (!TextUtils.isEmpty(deviceAlias))
                    deviceAlias
                else if (!TextUtils.isEmpty(devicePN))
                    devicePN
                else
                    R.string.DEVICE_NEW_NAME_AWS.toText()
                log(("macAddress=" + device.macAddress
                        + ", Not online, name=" + name
                        + ", deviceAlias=" + deviceAlias))
                continue
            }

            if (netStatus != GizWifiDeviceNetStatus.GizDeviceControlled && !BaseActivityForDevice.getBoundStatusInSpf(context)) {
                name = if (!TextUtils.isEmpty(deviceAlias))
                    deviceAlias
                else if (!TextUtils.isEmpty(devicePN))
                    devicePN
                else
                    R.string.DEVICE_NEW_NAME_AWS.toText()
                log(("macAddress=" + device.macAddress
                        + ", GizDevice NOT Controlled, name=" + name
                        + ", deviceAlias=" + deviceAlias))
                continue
            }

            name = if (!TextUtils.isEmpty(deviceAlias))
                deviceAlias
            else if (!TextUtils.isEmpty(devicePN))
                devicePN
            else
                R.string.DEVICE_NEW_NAME_AWS.toText()
            log(("macAddress=" + device.macAddress
                    + ", GizDeviceControlled, name=" + name
                    + ", deviceAlias=" + deviceAlias))
        }

        log("--------------------------------------------------")
    }

    private val gizWifiSDKListener = object : GizWifiSDKListener() {
        override fun didRegisterUser(result: GizWifiErrorCode?, uid: String?, token: String?) {
            log("didRegisterUser,result=" + result
                    + ",uid=" + uid)
            // The new account is logged in with the uid and token it was registered with.
            if (GizWifiErrorCode.GIZ_SDK_SUCCESS == result) {
                didUserLogin(result, uid, token)
            }
        }

        override fun didDiscovered(result: GizWifiErrorCode?, deviceList: List<GizWifiDevice>?) {
            log("didDiscovered,result=" + result
                    + ",deviceList=" + deviceList)
            // Discovery results are forwarded only while the searched flag in preferences is set;
            // otherwise the list is left as it was.
            if (BaseActivityForDevice.getIsSearchedInSpf(context)) {
                val ms = Message()
                ms.what = UPDATALIST
                ms.obj = deviceList
                handler.sendMessage(ms)
            }
        }

        override fun didUserLogin(result: GizWifiErrorCode?, uid: String?, token: String?) {
            try {
                if (GizWifiErrorCode.GIZ_SDK_SUCCESS == result) {
                    loginStatus = 2
                    if (uid != null && token != null) {
                        log("didUserLogin,result=" + result
                                + ",uid=" + uid)
                        this@DeviceScanner.uid = uid
                        this@DeviceScanner.token = token
                    }
                    // loginStatus is now 2, so this GETLIST requests bound devices with the new
                    // uid and token instead of logging in again.
                    handler.sendEmptyMessage(GETLIST)
                } else if (GizWifiErrorCode.GIZ_OPENAPI_USERNAME_PASSWORD_ERROR == result) {
                    // A credential error means the phone UUID has no account yet, so one is
                    // registered with the UUID as both name and password; didRegisterUser then
                    // completes the login.
                    val phoneId = LoginIotManager.gePhoneUUID(context)
                    if (phoneId != null) {
                        GizWifiSDK.sharedInstance().registerUser(phoneId, phoneId, null, GizUserAccountType.GizUserNormal)
                    }
                } else {
                    // Any other failure resets the guard so that the retry timer's GETLIST, when
                    // anonymous login is enabled, can log in again.
                    loginStatus = 0
                    if (MacroDepoy.getAnonymousLogin()) {
                        tryUserLoginAnonymous()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun didUnbindDevice(result: GizWifiErrorCode?, did: String?) {
            log("didUnbindDevice,result=" + result
                    + ",did=" + did)
        }

        override fun didBindDevice(result: GizWifiErrorCode?, did: String?) {
            log("didBindDevice,result=" + result
                    + ",did=" + did)
        }

        override fun didBindDevice(error: Int, errorMessage: String?, did: String?) {
            log("didBindDevice,error=" + error
                    + ",errorMessage=" + errorMessage
                    + ",did=" + did)
        }

        override fun didChannelIDBind(result: GizWifiErrorCode?) {
            log("didChannelIDBind,result=" + result)
        }
    }

    fun onDestroy() {
        // Pending messages and the login retry timer are dropped, and the polling threads are stopped.
        handler.removeCallbacksAndMessages(null)
        baseHandler.removeCallbacksAndMessages(null)
        handlerNewDevice.removeCallbacksAndMessages(null)
        loginRetryTimer?.cancel()
        dataNetThreads.values.forEach { it.setWhile(false) }
        // SDK callbacks are handed back to ControlDeviceManager's listener so that none reach this
        // scanner after it is destroyed.
        GizWifiSDK.sharedInstance().setListener(ControlDeviceManager.getInstance(context, null).gizWifiSDKListener)
    }

    fun log(msg: String) {
        Log.d("DeviceScanner", msg)
    }
}
