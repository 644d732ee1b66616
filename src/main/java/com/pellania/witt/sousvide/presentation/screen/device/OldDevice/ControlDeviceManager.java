/*
 * Coordinates the Gizwits SDK session and the on-screen control view for the one device whose MAC
 * is stored in preferences. getInstance builds the singleton, starts the SDK configuration through
 * MacroDepoy and registers an SDK listener. A successful login saves uid and token and sends
 * handler message 0 to fetch bound devices; a discovered device matching the stored MAC becomes
 * deviceBound. checkSpfAndShowDevice picks a WITT or SOUSMATIC view by device class and shows or
 * hides it by status, or builds a placeholder WITT device from preferences when none has been
 * discovered. getDataByNet starts a polling thread whose replies update that placeholder's status
 * and rerun the check.
 */
package com.pellania.witt.sousvide.presentation.screen.device.OldDevice;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.gizwifisdk.listener.GizWifiSDKListener;
import com.pellania.witt.sousvide.presentation.screen.device.Constant;
import com.pellania.witt.sousvide.presentation.screen.device.GizWifiDeviceCommon;
import com.pellania.witt.sousvide.presentation.screen.device.MacroDepoy;
import com.pellania.witt.sousvide.presentation.screen.device.base.BaseActivityForDevice;
import com.pellania.witt.sousvide.presentation.screen.device.migrateV2.MigrateAdapter;
import com.pellania.witt.sousvide.presentation.screen.device.newdevice.ControlDeviceViewBase;
import com.pellania.witt.sousvide.presentation.screen.device.newdevice.DeviceControlFactory;
import com.pellania.witt.sousvide.presentation.screen.device.newdevice.sync.ConstantHelper;
import com.pellania.witt.sousvide.presentation.screen.device.newdevice.sync.SendDataNetThread;
import com.pellania.witt.sousvide.presentation.screen.device.util.ActivityUtil;
import com.pellania.witt.sousvide.presentation.screen.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class ControlDeviceManager implements GizWifiDeviceCommon.IOnStatusChanged {

    /**
     * Assigned only by getInstance.
     */
    public static ControlDeviceManager controlDeviceManager;
    private final Context context;
    private MigrateAdapter ma;
    private String uid;
    private String token;
    private ControlDeviceViewBase controlDeviceView;
    private List<ControlDeviceViewBase> arrControlDeviceViewBase;
    private GizWifiDevice deviceBound;
    /**
     * Login state codes as used here: 0 not logged in, 2 logged in, 3 anonymous login started. The
     * retry timer stops when it reads 4.
     */
    private int loginStatus;
    private SharedPreferences spf;
    /**
     * Set by setLocalClassName; discovery results are ignored while it is false.
     */
    private boolean atMainAct;
    private GizWifiSDKListener gizWifiSDKListener;
    private List<String> ProductKeyList;
    private SendDataNetThread getDataNetThread;
    private DeviceControlFactory deviceControlFactory;


    /**
     * Bound to the looper of the thread that builds the manager; it receives the SendDataNetThread
     * replies. A reply's "code" field becomes the status of a GizWifiDeviceCommon device and the
     * view is then rechecked. Null replies and SDK devices are ignored, and bad JSON is only
     * printed.
     */
    Handler handlerNewDevice = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            if (result != null) {
                try {
                    JSONObject js = new JSONObject(result);
                    String status = js.getString("code");
                    if (deviceBound instanceof GizWifiDeviceCommon) {
                        ((GizWifiDeviceCommon) deviceBound).setStatus(status);
                        checkSpfAndShowDevice();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    // uid and token default to "" from preferences, so an empty value means no
                    // saved session and the bound-device query is skipped.
                    if (!uid.isEmpty() && !token.isEmpty()) {
                        GizWifiSDK.sharedInstance().getBoundDevices(uid, token, MacroDepoy.getProductKeyList());
                    }
                    if (loginStatus == 0 && MacroDepoy.getAnonymousLogin()) {
                        // Moving to 3 before the call keeps a later message 0 from starting a
                        // second anonymous login.
                        loginStatus = 3;
                        GizWifiSDK.sharedInstance().userLoginAnonymous();
                    }
                    break;
                case 99:
                    // Message 99 carries the identifier of the device to unbind in obj; a null obj
                    // throws NullPointerException.
                    GizWifiSDK.sharedInstance().unbindDevice(uid, token, msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    };

	public ControlDeviceManager(Context context, MigrateAdapter ma) {
        this.context = context;
        this.ma = ma;
        spf = context.getSharedPreferences("IOT_SPF_NAME", Context.MODE_PRIVATE);
        arrControlDeviceViewBase = new ArrayList<ControlDeviceViewBase>();
        deviceControlFactory = new DeviceControlFactory(context);
        // Restores the saved session from the same preference keys that didUserLogin writes.
        uid = spf.getString("Uid", "");
        token = spf.getString("Token", "");
    }

    public void setMigrateAdapter(MigrateAdapter ma) {
        // Writes through the static field, so it changes the singleton's adapter whichever
        // instance it is called on.
        this.controlDeviceManager.ma = ma;
    }

    /**
     * Not synchronized. The context and adapter passed on later calls are ignored, so
     * setMigrateAdapter is the way to change the adapter afterwards. The SDK configuration is
     * started through MacroDepoy before the listener is registered.
     */
    public static ControlDeviceManager getInstance(Context context, MigrateAdapter ma) {
        if (controlDeviceManager == null) {
            controlDeviceManager = new ControlDeviceManager(context, ma);
            MacroDepoy.getInstance(context);
            controlDeviceManager.initGizListener();
        }
        return controlDeviceManager;
    }

    public void getDataByNet() {
        // Each call starts a new thread and replaces the field; the earlier thread is not stopped
        // here. Replies go to handlerNewDevice.
        getDataNetThread = new SendDataNetThread(ConstantHelper.CONSTRACT_URL, handlerNewDevice, null, BaseActivityForDevice.getMacDeviceBindInSpf(context), Constant.USER_ID, true);
        getDataNetThread.setWhile(true);
        getDataNetThread.start();
    }

    public GizWifiSDKListener getGizWifiSDKListener() {
        return gizWifiSDKListener;
    }

    public void checkSpfAndShowDevice() {
        String macDeviceBound = BaseActivityForDevice.getMacDeviceBindInSpf(context);
        String deviceBoundStatus = BaseActivityForDevice.getDeviceStatusInSpf(context);
        // The current view is dismissed first, so rebuilding the view below never leaves the old
        // one on screen.
        if (controlDeviceView != null) {
            controlDeviceView.dismiss();
        }
        // The stored MAC only has to be contained in the device's address. The empty check matters
        // because contains("") is true for any address.
        if (deviceBound != null && !macDeviceBound.isEmpty() && deviceBound.getMacAddress().contains(macDeviceBound)) {
            // GizWifiDeviceCommon is tested first because it is a GizWifiDevice subtype; otherwise
            // the second test would match both kinds.
            if (deviceBound instanceof GizWifiDeviceCommon) {
                controlDeviceView = deviceControlFactory.getDeviceViewBase(GizWifiDeviceCommon.DEVICE_TYPE.WITT);
            } else if (deviceBound instanceof GizWifiDevice) {
                controlDeviceView = deviceControlFactory.getDeviceViewBase(GizWifiDeviceCommon.DEVICE_TYPE.SOUSMATIC);
            }
            controlDeviceView.initData(ma, deviceBound);

            if (deviceBound instanceof GizWifiDeviceCommon) {
                // A WITT device is shown only when it is ONLINE and the bound flag in preferences
                // is set; losing the flag or going OFFLINE hides it.
                if (((GizWifiDeviceCommon) deviceBound).getStatus() == GizWifiDeviceCommon.DEVICE_STATUS.ONLINE && BaseActivityForDevice.getBoundStatusInSpf(context)) {
                    controlDeviceView.show();
                } else if (!BaseActivityForDevice.getBoundStatusInSpf(context) || ((GizWifiDeviceCommon) deviceBound).getStatus() == GizWifiDeviceCommon.DEVICE_STATUS.OFFLINE) {
                    controlDeviceView.dismiss();
                }
            } else {
                // An SDK device is shown for every net status except GizDeviceOffline.
                if (deviceBound.getNetStatus() != GizWifiDeviceNetStatus.GizDeviceOffline) {
                    controlDeviceView.show();
                } else {
                    controlDeviceView.dismiss();
                }
            }
        } else if (deviceBound == null && !macDeviceBound.isEmpty()) {
            // With a stored MAC but no device yet, a WITT placeholder is built from preferences,
            // with this manager as its status listener.
            controlDeviceView = deviceControlFactory.getDeviceViewBase(GizWifiDeviceCommon.DEVICE_TYPE.WITT);
            deviceBound = new GizWifiDeviceCommon(macDeviceBound, GizWifiDeviceCommon.DEVICE_TYPE.WITT, null, this);
            ((GizWifiDeviceCommon) deviceBound).setStatus(getStatus(deviceBoundStatus));
            controlDeviceView.initData(ma, deviceBound);
            if (((GizWifiDeviceCommon) deviceBound).getStatus() == GizWifiDeviceCommon.DEVICE_STATUS.ONLINE) {
                // The show is posted 1000 ms later on the current thread's looper instead of
                // running at once.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        controlDeviceView.show();
                    }
                }, 1000);

            } else if (((GizWifiDeviceCommon) deviceBound).getStatus() == GizWifiDeviceCommon.DEVICE_STATUS.OFFLINE) {
                controlDeviceView.dismiss();
            }
        } else {
            // Reached when no MAC is stored, or when the bound device's address does not contain
            // it. Message 0 then queries bound devices and may start anonymous login.
            this.handler.sendEmptyMessage(0);
        }
    }

    private GizWifiDeviceCommon.DEVICE_STATUS getStatus(String status) {
        // Only a string equal to ONLINE's toString maps to ONLINE; anything else, including "",
        // gives OFFLINE.
        return status.equals(GizWifiDeviceCommon.DEVICE_STATUS.ONLINE.toString()) ? GizWifiDeviceCommon.DEVICE_STATUS.ONLINE : GizWifiDeviceCommon.DEVICE_STATUS.OFFLINE;
    }

    private void initGizListener() {
        // The listener is built once and reused. Login results are forwarded to the singleton,
        // which is this object when it was built through getInstance.
        if (gizWifiSDKListener == null) {
            gizWifiSDKListener = new GizWifiSDKListener() {
                @Override
                public void didUserLogin(GizWifiErrorCode result, String uid, String token) {
                    controlDeviceManager.didUserLogin(result, uid, token);
                }

                @Override
                public void didDiscovered(GizWifiErrorCode result, List<GizWifiDevice> deviceList) {
                    didDiscovery(result, deviceList);
                }
            };
        }
        GizWifiSDK.sharedInstance().setListener(gizWifiSDKListener);
    }


    private void didDiscovery(GizWifiErrorCode result, List<GizWifiDevice> deviceList) {
        if (result == GizWifiErrorCode.GIZ_SDK_SUCCESS) {
            for (GizWifiDevice gizWifiDevice : deviceList) {
                // Discovery is ignored while the app is in the background or away from
                // MainActivity. A device whose MAC exactly equals the stored one replaces
                // deviceBound, placeholder included, so the next check takes the SDK branch.
                if (!ActivityUtil.isApplicationSentToBackground(context) && isAtMainAct()) {
                    if (gizWifiDevice.getMacAddress().equals(BaseActivityForDevice.getMacDeviceBindInSpf(context))) {
                        deviceBound = gizWifiDevice;
                        checkSpfAndShowDevice();
                    }
                }
            }
        }
    }

    public void didUserLogin(GizWifiErrorCode result, String uid, String token) {
        if (GizWifiErrorCode.GIZ_SDK_SUCCESS == result) {
            // On success the session is saved and message 0 fetches the bound devices with the new
            // uid and token.
            loginStatus = 2;
            this.uid = uid;
            this.token = token;
            spf.edit().putString("Uid", uid).apply();
            spf.edit().putString("Token", token).apply();
            this.handler.sendEmptyMessage(0);
        } else {
            // On failure the state returns to 0, which lets a later message 0 start anonymous
            // login when the config allows it.
            loginStatus = 0;
            if (MacroDepoy.getAnonymousLogin()) {// 是否匿名登录(如果设为true表示允许用户使用匿名身份登录)
                tryUserLoginAnonymous();
            }
        }
    }

    /**
     * Read and written by the timer thread; each call to tryUserLoginAnonymous resets it to 3.
     */
    private int timeTryLoginAgain;

    private void tryUserLoginAnonymous() {
        timeTryLoginAgain = 3;
        final Timer tsTimer = new Timer();
        // Ticks every 1000 ms after a 1000 ms delay. The counter goes 2, 1, then 0 at about 3 s,
        // when the timer stops and sends message 0, which starts anonymous login if loginStatus is
        // still 0. Reading 4 on an earlier tick stops the timer without sending. Each call starts
        // a new timer.
        tsTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                timeTryLoginAgain--;
                if (timeTryLoginAgain <= 0) {
                    tsTimer.cancel();
                    handler.sendEmptyMessage(0);
                } else if (loginStatus == 4) {
                    tsTimer.cancel();
                }
            }
        }, 1000, 1000);
    }

    public void setLocalClassName(String localClassName) {
        // Exact class-name match: MainActivity's fully qualified name gives true and any other
        // name gives false.
        atMainAct = localClassName.equals(MainActivity.class.getName());
    }

    public boolean isAtMainAct() {
        return atMainAct;
    }


    public ControlDeviceViewBase getControlDeviceView() {
        return controlDeviceView;
    }

    /**
     * Neither setter refreshes the view; checkSpfAndShowDevice does that.
     */
    public void setDeviceBound(GizWifiDevice deviceBound) {
        this.deviceBound = deviceBound;
    }

    public void setDeviceBoundAmazonServer(GizWifiDevice gizWifiDevice){
        this.deviceBound = gizWifiDevice;
    }

    @Override
    public void onStatusChanged(GizWifiDeviceCommon.DEVICE_STATUS status, String macAddress) {

    }
}
