/*
 * Base screen for device work that relays Gizwits SDK callbacks to overridable hooks and keeps the
 * bound device's details in the shared IOT preferences file. Its private SDK listener forwards
 * user, discovery, bind, unbind and channel events to protected no-op methods. A second listener,
 * for device subscription, data and disconnect events, is exposed through getGizWifiDeviceListener
 * for callers to attach. The SDK listener is installed after SDK start-up and again on each resume
 * once the permission check passes, and is handed back to ControlDeviceManager's listener on
 * destroy. Static helpers read and write the bound MAC, the bound flag, the search flag and the
 * device status without needing an instance.
 */
package com.pellania.witt.sousvide.presentation.screen.device.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.gizwifisdk.listener.GizWifiDeviceListener;
import com.gizwits.gizwifisdk.listener.GizWifiSDKListener;
import com.pellania.witt.sousvide.presentation.custom_ui.HomeNavigator;
import com.pellania.witt.sousvide.presentation.screen.device.GizWifiDeviceCommon;
import com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ControlDeviceManager;
import com.pellania.witt.sousvide.presentation.screen.device.util.ActivityUtil;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseActivityForDevice extends BaseActivityForIOT {
    /**
     * Preference keys used by the static helpers below; all of them live in the file named by
     * BaseActivityForIOT.IOT_SPF_NAME.
     */
    public static final String KEY_MAC_DEVICE_BOUND = "KEY_MAC_DEVICE_BOUND";
    public static final String KEY_IS_SEARCHED = "KEY_IS_SEARCHED";
    public static final String KEY_DEVICE_IS_BOUND = "KEY_DEVICE_IS_BOUND";
    public static final String KEY_DEVICE_BOUND_STATUS = "KEY_DEVICE_BOUND_STATUS";
    /**
     * Written under KEY_MAC_DEVICE_BOUND by removeMacDeviceToShareSpf to mark that no device is
     * bound, so readers must check for this value as well as the empty-string default.
     */
    public static final String DONT_HAVE_DEVICE_BIND = "DONT_HAVE_DEVICE_BIND";
    /**
     * Created in onCreate and unregistered in onDestroy, so it is null before onCreate runs.
     */
    HomeNavigator homeNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unRegister in onDestroy, which assumes this line has run.
        homeNavigator=new HomeNavigator(this);
        homeNavigator.register();
    }

    protected void didRegisterUser(GizWifiErrorCode result, String uid, String token) {

    }


    /**
     * Overwrites any stored MAC, so only one bound device is remembered. Writes use apply(), which
     * updates memory at once and reaches disk asynchronously.
     */
    public static void addMacDeviceToShareSpf(Context c, GizWifiDevice device) {
        SharedPreferences spf = c.getSharedPreferences(BaseActivityForIOT.IOT_SPF_NAME, Context.MODE_PRIVATE);
        String macAddress = "";
        if (device instanceof GizWifiDeviceCommon) {
            macAddress = device.getMacAddress();
        } else {
            macAddress = device.getMacAddress();
        }
        spf.edit().putString(KEY_MAC_DEVICE_BOUND, macAddress).apply();
    }

    public static void saveDeviceStatusToShareSpf(Context c, GizWifiDeviceCommon device) {
        //save status
        SharedPreferences spf = c.getSharedPreferences(BaseActivityForIOT.IOT_SPF_NAME, Context.MODE_PRIVATE);
        // Stores the text form of the status, so getDeviceStatusInSpf returns a string rather than
        // the status object.
        String status=device.getStatus().toString();
        spf.edit().putString(KEY_DEVICE_BOUND_STATUS, status).apply();
    }

    public static String getDeviceStatusInSpf(Context c) {
        SharedPreferences spf = c.getSharedPreferences(BaseActivityForIOT.IOT_SPF_NAME, Context.MODE_PRIVATE);
        // Returns an empty string when no status was ever saved.
        return spf.getString(KEY_DEVICE_BOUND_STATUS, "");
    }

    public static void saveBoundStatusToShareSpf(Context c, boolean isDeviceBound) {
        SharedPreferences spf = c.getSharedPreferences(BaseActivityForIOT.IOT_SPF_NAME, Context.MODE_PRIVATE);

        spf.edit().putBoolean(KEY_DEVICE_IS_BOUND, isDeviceBound).apply();
    }

    public static boolean getBoundStatusInSpf(Context c) {
        SharedPreferences spf = c.getSharedPreferences(BaseActivityForIOT.IOT_SPF_NAME, Context.MODE_PRIVATE);
        // Defaults to false when the flag was never written; getIsSearchedInSpf follows the same
        // rule.
        return spf.getBoolean(KEY_DEVICE_IS_BOUND, false);
    }

    public static void saveIsSearchedToShareSpf(Context c, boolean isSearched) {
        SharedPreferences spf = c.getSharedPreferences(BaseActivityForIOT.IOT_SPF_NAME, Context.MODE_PRIVATE);

        spf.edit().putBoolean(KEY_IS_SEARCHED, isSearched).apply();
    }

    public static boolean getIsSearchedInSpf(Context c) {
        SharedPreferences spf = c.getSharedPreferences(BaseActivityForIOT.IOT_SPF_NAME, Context.MODE_PRIVATE);
        return spf.getBoolean(KEY_IS_SEARCHED, false);
    }

    public static void removeMacDeviceToShareSpf(Context c) {
        SharedPreferences spf = c.getSharedPreferences(BaseActivityForIOT.IOT_SPF_NAME, Context.MODE_PRIVATE);
        // Clears by writing DONT_HAVE_DEVICE_BIND instead of removing the key. After this call
        // getMacDeviceBindInSpf returns "DONT_HAVE_DEVICE_BIND", while a key that was never
        // written gives "".
        spf.edit().putString(KEY_MAC_DEVICE_BOUND, DONT_HAVE_DEVICE_BIND).apply();
    }

    public static String getMacDeviceBindInSpf(Context c) {
        SharedPreferences spf = c.getSharedPreferences(BaseActivityForIOT.IOT_SPF_NAME, Context.MODE_PRIVATE);
        return spf.getString(KEY_MAC_DEVICE_BOUND, "");
    }

    /**
     * The empty hooks in this class are meant for subclasses to override; the listeners below call
     * into them.
     */
    protected void didDiscovered(GizWifiErrorCode result, List<GizWifiDevice> deviceList) {

    }

    protected void didUserLogin(GizWifiErrorCode result, String uid, String token) {
    }

    /**
     * By default this hides the loading view only on success. Other results leave it visible until
     * the 5000 ms timer in showProgressBar or another hide call.
     */
    protected void didUnbindDevice(GizWifiErrorCode result, String did) {
        if (result == GizWifiErrorCode.GIZ_SDK_SUCCESS) {
            hideProgressBar();
        }
    }

    /**
     * Two overloads match the SDK's two bind callbacks: one takes a raw int with a message, the
     * other an error-code enum.
     */
    protected void didBindDevice(int error, String errorMessage, String did) {

    }

    protected void didBindDevice(GizWifiErrorCode result, String did) {
    }

    protected void didChannelIDBind(GizWifiErrorCode result) {
    }

    /**
     * Not registered with the SDK here. Callers fetch it through getGizWifiDeviceListener and
     * attach it to a device, so that subscribe, data and disconnect events reach the hooks in this
     * class.
     */
    protected GizWifiDeviceListener gizWifiDeviceListener = new GizWifiDeviceListener() {
        /** 用于设备订阅 */
        public void didSetSubscribe(GizWifiErrorCode result, GizWifiDevice device, boolean isSubscribed) {
            BaseActivityForDevice.this.didSetSubscribe(result, device, isSubscribed);
        }

        /** 用于获取设备状态 */
        public void didReceiveData(
                GizWifiErrorCode result, GizWifiDevice device,
                ConcurrentHashMap<String, Object> dataMap, int sn) {
            BaseActivityForDevice.this.didReceiveData(result, device, dataMap, sn);
        }

        /** 用于设备连接断开时的回调 */
        public void didDisconnected(GizWifiDevice device, int result) {
            // Forwards to didDevceDisconnected; subclasses must override the hook under that exact
            // name.
            BaseActivityForDevice.this.didDevceDisconnected(device, result);
        }
    };

    protected void didDevceDisconnected(GizWifiDevice device, int result) {
    }

    protected void didReceiveData(GizWifiErrorCode result, GizWifiDevice device, ConcurrentHashMap<String, Object> dataMap, int sn) {
    }


    public GizWifiDeviceListener getGizWifiDeviceListener() {
        return gizWifiDeviceListener;
    }

    protected void didSetSubscribe(GizWifiErrorCode result, GizWifiDevice device, boolean isSubscribed) {
    }

    /**
     * gizWifiSDKListener的固定写法
     */
    private GizWifiSDKListener gizWifiSDKListener = new GizWifiSDKListener() {

        // Each method in this listener only forwards to the like-named protected hook, so
        // subclasses change behaviour by overriding the hook, not this listener.
        public void didRegisterUser(GizWifiErrorCode result, String uid, String token) {
            BaseActivityForDevice.this.didRegisterUser(result, uid, token);
        }

        public void didDiscovered(GizWifiErrorCode result,
                                  List<GizWifiDevice> deviceList) {
            BaseActivityForDevice.this.didDiscovered(result, deviceList);
        }

        public void didUserLogin(GizWifiErrorCode result, String uid, String token) {
            BaseActivityForDevice.this.didUserLogin(result, uid, token);
        }

        public void didUnbindDevice(GizWifiErrorCode result, String did) {
            BaseActivityForDevice.this.didUnbindDevice(result, did);
        }

        public void didBindDevice(GizWifiErrorCode result, String did) {
            BaseActivityForDevice.this.didBindDevice(result, did);
        }

        public void didBindDevice(int error, String errorMessage, String did) {
            BaseActivityForDevice.this.didBindDevice(error, errorMessage, did);
        }

        public void didChannelIDBind(GizWifiErrorCode result) {
            BaseActivityForDevice.this.didChannelIDBind(result);
        }

    };

    @Override
    protected void onResume() {
        super.onResume();
        // super.onResume registers with EventBus first. The SDK listener is set only when the
        // permission check returns true, so a screen still waiting on permissions keeps whatever
        // listener was set before.
        if (ActivityUtil.requestOtherPermissionApp(this, listPermissionRequest)) {
            GizWifiSDK.sharedInstance().setListener(gizWifiSDKListener);
        }
    }

    @Override
    protected abstract void initView();

    @Override
    protected abstract int getLayoutResourceId();

    @Override
    protected void initAfterSDKStarted() {
        // Runs after initSDK, either from onCreate or from a fully granted permission result, so
        // the listener is in place once set-up completes.
        GizWifiSDK.sharedInstance().setListener(gizWifiSDKListener);
    }

    @Override
    protected void onDestroy() {
        homeNavigator.unRegister();
        // Before destruction, this screen's SDK listener is replaced with ControlDeviceManager's,
        // so the SDK no longer holds a listener that calls into a finished activity.
        GizWifiSDK.sharedInstance().setListener(ControlDeviceManager.getInstance(this, null).getGizWifiSDKListener());
        super.onDestroy();
    }

}
