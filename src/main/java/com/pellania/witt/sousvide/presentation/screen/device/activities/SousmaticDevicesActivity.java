/*
 * Lists the user's devices by merging devices bound through the Gizwits cloud SDK with MAC
 * addresses saved in preferences, and runs login, binding and unbinding for them. Control moves
 * through three main-thread handlers. handler reacts to list, bind, unbind and toast messages from
 * SDK callbacks and the list adapter. baseHandler replays third-party login. handlerNewDevice
 * receives status replies from per-MAC SendDataNetThread pollers. GETLIST drives login: it fetches
 * bound devices when a uid and token exist, and otherwise logs in with the phone UUID, registering
 * that UUID first if the SDK reports a wrong user name or password. Every change to the shared
 * devicesLists ends with notifyAndCheckUpdate on the adapter.
 */
package com.pellania.witt.sousvide.presentation.screen.device.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.gizwifisdk.enumration.GizThirdAccountType;
import com.gizwits.gizwifisdk.enumration.GizUserAccountType;
import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.garvavik.katana.custom_ui.ViewUtilKt;
import com.garvavik.katana.custom_ui.custombinding.BindingKtxKt;
import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.databinding.ScListSousmaticDeviceBinding;
import com.pellania.witt.sousvide.presentation.screen.device.Constant;
import com.pellania.witt.sousvide.presentation.screen.device.GizWifiDeviceCommon;
import com.pellania.witt.sousvide.presentation.screen.device.MacroDepoy;
import com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ControlDeviceManager;
import com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ControlDeviceViewSousmatic;
import com.pellania.witt.sousvide.presentation.screen.device.OldDevice.LoginIotManager;
import com.pellania.witt.sousvide.presentation.screen.device.OldDevice.OldAddNewDeviceActivity;
import com.pellania.witt.sousvide.presentation.screen.device.adapter.DeviceListAdapter;
import com.pellania.witt.sousvide.presentation.screen.device.base.BaseActivityForDevice;
import com.pellania.witt.sousvide.presentation.screen.device.migrateV2.MigrateAdapter;
import com.pellania.witt.sousvide.presentation.screen.device.newdevice.ControlDeviceViewBase;
import com.pellania.witt.sousvide.presentation.screen.device.newdevice.sync.ConstantHelper;
import com.pellania.witt.sousvide.presentation.screen.device.newdevice.sync.SendDataNetThread;
import com.pellania.witt.sousvide.presentation.screen.device.util.ActivityUtil;
import com.pellania.witt.sousvide.presentation.screen.device.util.PreferencesUtil;
import com.pellania.witt.sousvide.presentation.screen.setup_device.SetupDeviceActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each GizWifiDeviceCommon built here gets this activity as its last constructor argument;
 * onStatusChanged only refreshes the adapter.
 */
public class SousmaticDevicesActivity extends BaseActivityForDevice implements GizWifiDeviceCommon.IOnStatusChanged {

    /**
     * Message codes for handler: GETLIST starts fetch or login, UPDATALIST carries a discovered
     * device list in msg.obj, TOAST a String, and BOUND and UNBOUND a device in msg.obj.
     */
    public static final int GETLIST = 0;
    public static final int UPDATALIST = 1;
    public static final int TOCONTROL = 2;
    public static final int TOAST = 3;
    public static final int BOUND = 9;
    public static final int UNBOUND = 99;
    /**
     * Posted to handler with the GizWifiDeviceCommon to bind in msg.obj; the unbind code needs no
     * payload.
     */
    private static final int BOUND_DEVICE_AMAZON_SERVER = 999;
    private static final int UNBOUND_DEVICE_AMAZON_SERVER = 9999;
    public static final int REQUEST_DEVICE_DETAILS = 1999;
    /**
     * Created once in initViewFromID and shared by reference with the DeviceListAdapter, so it is
     * cleared and refilled in place, never reassigned.
     */
    private ArrayList<GizWifiDeviceCommon> devicesLists;
    private ListView slvDevices;
    private GizThirdAccountType gizThirdAccountType;
    private List<String> productKeyList;
    //Uid用户的唯一id,
    private String uid;
    //Token用户的通行密令
    private String token;
    /**
     * Login state read by GETLIST and the retry timer: 0 lets GETLIST start a UUID login, 3 marks
     * that login as requested, 2 is set on success, and 4 stops the anonymous retry timer early.
     */
    private int loginStatus = 0;
    ScListSousmaticDeviceBinding binding;
    private RelativeLayout llNoDevices;
    View icDevices;


    /**
     * Created lazily on first use so every ControlDeviceManager.getInstance call in this activity
     * receives the same instance.
     */
    protected MigrateAdapter getMigrateAdapter(){
        if(migrateAdapter == null){
            migrateAdapter =  new MigrateAdapter(this);
        }
        return migrateAdapter;
    }

    private MigrateAdapter migrateAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViewFromID, which takes the list and empty-state views
        // from it.
        binding = DataBindingUtil.setContentView(this,R.layout.sc_list_sousmatic_device);
        BindingKtxKt.config(binding.sectionToolbar, this);
        initViewFromID();
        // Opens the add-device screen and finishes this one, so returning later builds a fresh
        // list through onCreate.
        binding.btnAdd.setOnClickListener(view->{
            ActivityUtil.startActivity(SousmaticDevicesActivity.this,OldAddNewDeviceActivity.class);
            finish();
            ViewUtilKt.setTransitionOpen(SousmaticDevicesActivity.this);
        });
    }
    /**
     * One pending replacement for handlerNewDevice: the MAC and index of an offline SDK entry that
     * should become a WITT entry once the server reports code "100". A later offline match
     * overwrites the earlier one.
     */
    String add_macStr;
    int add_index;
    boolean add_device;
    private SendDataNetThread getDataNetThread;
    /**
     * Keyed by the MAC string exactly as given, so case variants of the same MAC get separate
     * threads.
     */
    private final Map<String, SendDataNetThread> getDataNetThreads = new HashMap<>();
    public void getDataByNet(String mac){
        // One polling thread per MAC: the list is rebuilt on every discovery, the thread is not.
        if (getDataNetThreads.containsKey(mac) && getDataNetThreads.get(mac).getWhile()) return;
        // Replies are delivered to handlerNewDevice; the MAC goes with each request so the reply
        // can be matched back to list entries.
        getDataNetThread = new SendDataNetThread(ConstantHelper.CONSTRACT_URL,
                handlerNewDevice,null,
                mac,Constant.USER_ID,true);
        getDataNetThreads.put(mac, getDataNetThread);
        // The loop flag is set before start so the thread's first check already sees it running,
        // and getWhile reports it live to later calls.
        getDataNetThread.setWhile(true);
        getDataNetThread.start();
    }
    Handler handlerNewDevice = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message without a String payload is ignored; a reply that is not JSON or lacks
            // "code" ends in the catch, leaving the list unchanged.
            String obj = (String) msg.obj;
            if (obj!=null){
                try {
                    JSONObject jsonObject = new JSONObject(obj);
                    String status = jsonObject.getString("code");
                    // The MAC comes from the message bundle and is matched with equalsIgnoreCase,
                    // unlike the substring matching in isExisted and addAmazonDevice.
                    String mac = msg.getData().getString("mac");
                    for (GizWifiDeviceCommon d : devicesLists) {
                        if (d.getMacAddress().equalsIgnoreCase(mac)) d.setStatus(status);
                    }

                    // The flag is cleared before the swap, so only the first "100" reply after
                    // addAmazonDevice replaces the entry at add_index.
                    if (add_device && status.equals("100")){
                        add_device = false;
                        if(add_macStr!=null){
                            devicesLists.set(add_index,new GizWifiDeviceCommon(add_macStr, GizWifiDeviceCommon.DEVICE_TYPE.WITT, null, SousmaticDevicesActivity.this));
                            add_macStr = null;
                        }
                    }
                    // Refreshes the list even when no entry matched the MAC.
                    DeviceListAdapter adapTmp = ((DeviceListAdapter)slvDevices.getAdapter());
                    adapTmp.notifyAndCheckUpdate();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /*
     * 添加新的mac address 到view
     * */
    private void addAmazonDevice() {
        // Stored as one comma-separated string; for example "AA11,BB22" splits into two MACs, each
        // checked against the list.
        String listMacStr = PreferencesUtil.getString(this, "LIST_DEVICE_ALL");
        if (!TextUtils.isEmpty(listMacStr)) {
            String[] listMac = listMacStr.split(",");
            for (String gizMacDevice : listMac) {
                // A MAC not yet listed gets a poller and a WITT entry with no SDK device appended
                // to the end.
                if (!isExisted(gizMacDevice)) {
                    getDataByNet(gizMacDevice);
                    devicesLists.add(new GizWifiDeviceCommon(gizMacDevice, GizWifiDeviceCommon.DEVICE_TYPE.WITT, null, this));
                }else{
                    // If the listed entry of this device is offline, fetch its status over the network
                    for (int i = 0 ; i<devicesLists.size();i++) {
                        GizWifiDeviceCommon adTmp = devicesLists.get(i);
                        // Only entries that wrap an SDK device are checked, since the offline test
                        // needs getNetStatus.
                        if (adTmp.getGizWifiDevice()!=null && adTmp.getMacAddress().toLowerCase().contains(gizMacDevice.toLowerCase())){
                            GizWifiDeviceNetStatus status = adTmp.getGizWifiDevice().getNetStatus();
                            if (status==GizWifiDeviceNetStatus.GizDeviceOffline){
                                getDataByNet(gizMacDevice);
                                add_device = true;
                                add_index = i;
                                add_macStr = gizMacDevice;
                            }

                        }
                    }
                }
            }
            // Runs once after the whole MAC list is processed, not per MAC.
            DeviceListAdapter adapTmp = ((DeviceListAdapter) slvDevices.getAdapter());
            adapTmp.notifyAndCheckUpdate();
        }
    }

    /**
     * Case-insensitive substring match: a saved "aa11" counts as existing when a listed MAC is
     * "AA11BB22".
     */
    private boolean isExisted(String temp) {
        boolean isExisted = false;
        for (GizWifiDeviceCommon gizWifiDeviceCommon : devicesLists) {
            if (gizWifiDeviceCommon.getMacAddress().toLowerCase().contains(temp.toLowerCase())) {
                isExisted = true;
                break;
            }
        }
        return isExisted;
    }


    /**
     * Message codes for baseHandler, which uses each constant's ordinal as msg.what.
     */
    public enum handler_key {
        LOGIN,
        AUTO_LOGIN,
        THRED_LOGIN;
    }

    /**
     * Runs on the thread that created the activity, so SDK callbacks and the adapter can post here
     * to touch views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                case GETLIST:
                    // Needs uid and token to be non-null; initViewFromID defaults both to ""
                    // before posting GETLIST.
                    if (!uid.isEmpty() && !token.isEmpty()) {
                        GizWifiSDK.sharedInstance().getBoundDevices(uid, token, productKeyList);
                    }
                    // Moving to 3 makes sure repeated GETLIST messages start only one UUID login
                    // until a result resets the state.
                    if (loginStatus == 0) {
                        loginStatus = 3;
                        String uuid = LoginIotManager.gePhoneUUID(SousmaticDevicesActivity.this);
                        if (uuid != null) {
                            GizWifiSDK.sharedInstance().userLogin(uuid, uuid);
                        }
                    }
                    break;

                case UPDATALIST:
                    hideProgressBar();
                    // Rebuilding from the SDK list first clears devicesLists, so addAmazonDevice
                    // must come after it to put the saved MACs back.
                    addDeviceToArr((List<GizWifiDevice>) msg.obj);
                    addAmazonDevice();
                    showHideListDevice();
                    break;

                case BOUND_DEVICE_AMAZON_SERVER:

                    GizWifiDeviceCommon gizWifiDeviceFinal = (GizWifiDeviceCommon) msg.obj;

                    // Marks the device bound, then saves its MAC, its status and a bound flag of
                    // true to preferences.
                    ControlDeviceManager.getInstance(getApplicationContext(),getMigrateAdapter()).setDeviceBoundAmazonServer(gizWifiDeviceFinal);

                    addMacDeviceToShareSpf(getApplicationContext(), gizWifiDeviceFinal);
                    saveDeviceStatusToShareSpf(getApplicationContext(),gizWifiDeviceFinal);
                    saveBoundStatusToShareSpf(getApplicationContext(),true);

                    break;

                case UNBOUND_DEVICE_AMAZON_SERVER:
                    // Clears the bound flag before the manager re-reads preferences, so it sees
                    // the device as unbound.
                    saveBoundStatusToShareSpf(getApplicationContext(),false);
                    ControlDeviceManager.getInstance(SousmaticDevicesActivity.this,getMigrateAdapter()).checkSpfAndShowDevice();
                    showProgressBar();
                    break;

                case TOAST:
                    Toast.makeText(SousmaticDevicesActivity.this, (String) msg.obj, Toast.LENGTH_SHORT).show();
                    break;

                case BOUND://bind device
                    GizWifiDevice gizWifiDevice = (GizWifiDevice) msg.obj;
                    ControlDeviceManager.getInstance(getApplicationContext(), getMigrateAdapter()).setDeviceBound(gizWifiDevice);
                    // Keeps the bound MAC in preferences so the UNBOUND case can compare against
                    // it.
                    addMacDeviceToShareSpf(getApplicationContext(), gizWifiDevice);
                    break;

                case UNBOUND:
                    GizWifiDevice deviceSelected = (GizWifiDevice) msg.obj;
                    String did = deviceSelected.getDid();
                    // A wrapper entry may have no did of its own; the did of the SDK device it
                    // wraps is used instead.
                    if (did == null && deviceSelected instanceof GizWifiDeviceCommon && ((GizWifiDeviceCommon) deviceSelected).getGizWifiDevice() != null) {
                        did = ((GizWifiDeviceCommon) deviceSelected).getGizWifiDevice().getDid();
                    }
                    GizWifiSDK.sharedInstance().unbindDevice(uid, token, did);
                    // Removes the saved MAC only when it belongs to the device being unbound.
                    if (deviceSelected.getMacAddress().equals(getMacDeviceBindInSpf(SousmaticDevicesActivity.this))) {
                        removeMacDeviceToShareSpf(SousmaticDevicesActivity.this);
                    }
                    ControlDeviceManager cdmUnBound = ControlDeviceManager.getInstance(SousmaticDevicesActivity.this,getMigrateAdapter());
                    ControlDeviceViewBase controlDeviceViewBase = cdmUnBound.getControlDeviceView();
                    // The cast fails with an exception when the current control view is not a
                    // ControlDeviceViewSousmatic; the catch only logs it.
                    try {
                        if (controlDeviceViewBase.getDevice() != null) {
                            // Stops SDK updates and drops the listener so the removed device no
                            // longer drives that view.
                            ControlDeviceViewSousmatic sousmaticView = (ControlDeviceViewSousmatic) controlDeviceViewBase;
                            sousmaticView.getDevice().setSubscribe(false);
                            sousmaticView.getDevice().setListener(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    showProgressBar();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutResourceId() {
        return R.layout.soumatic_devices_activity;
    }

    @Override
    protected void initView() {
    }

    private void initViewFromID() {
        showProgressBar();
        devicesLists = new ArrayList<>();
        // Saved credentials from an earlier successful login; both default to "" so GETLIST can
        // test them with isEmpty.
        uid = spf.getString("Uid", "");
        token = spf.getString("Token", "");
        if (uid.isEmpty() && token.isEmpty()) {
            loginStatus = 0;
        }
        // The message is queued, so it runs after onCreate returns, once slvDevices and its
        // adapter are set below.
        handler.sendEmptyMessage(GETLIST);
        slvDevices = binding.icBoundDevices.slideListView1;
        llNoDevices = binding.icBoundDevices.llHaveNotDevice;
        llNoDevices.setOnClickListener(v -> startActivity(SetupDeviceActivity.Companion.newIntent(this)));
        // The adapter wraps devicesLists itself, so changes to the list show after
        // notifyAndCheckUpdate.
        slvDevices.setAdapter(new DeviceListAdapter(this, devicesLists));
        ((DeviceListAdapter) (slvDevices.getAdapter())).setHandler(handler);

    }

    @Override
    protected void initAfterSDKStarted() {
        // productKeyList stays null until this runs, and GETLIST passes it to getBoundDevices as
        // it is.
        productKeyList = MacroDepoy.getProductKeyList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume shows the progress bar again; it is hidden when a device list arrives.
        showProgressBar();
        autoLogin();
    }

    private void autoLogin() {
        if (!TextUtils.isEmpty(spf.getString("UserName", ""))
                && !TextUtils.isEmpty(spf.getString("PassWord", ""))) {
            // Only runs when a user name and password are saved; the one-second delay defers the
            // third-party login.
            baseHandler.sendEmptyMessageDelayed(handler_key.AUTO_LOGIN.ordinal(), 1000);
        }
    }

    private Handler baseHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.what must be a handler_key ordinal; any other value throws
            // ArrayIndexOutOfBoundsException.
            handler_key key = handler_key.values()[msg.what];
            switch (key) {
                case AUTO_LOGIN:
                case THRED_LOGIN:
                    // Both keys log in with the static third-party uid and token kept on
                    // OldAddNewDeviceActivity, using the gizThirdAccountType field.
                    GizWifiSDK.sharedInstance().loginWithThirdAccount(gizThirdAccountType, OldAddNewDeviceActivity.thirdUid, OldAddNewDeviceActivity.thirdToken);
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected void didRegisterUser(
            GizWifiErrorCode result, String uid, String token) {
        // After registering the phone UUID, a success is passed straight to didUserLogin, which
        // stores the new credentials.
        if (result == GizWifiErrorCode.GIZ_SDK_SUCCESS) {
            didUserLogin(result, uid, token);
        }
    }


    @Override
    public void didUserLogin(GizWifiErrorCode result, String uid,
                             String token) {
        // Saves the credentials and posts GETLIST again; with uid and token now set, that call
        // fetches the bound devices.
        if (GizWifiErrorCode.GIZ_SDK_SUCCESS == result) {
            loginStatus = 2;
            this.uid = uid;
            this.token = token;
            spf.edit().putString("Uid", uid).apply();
            spf.edit().putString("Token", token).apply();
            handler.sendEmptyMessage(GETLIST);
        } else if (GizWifiErrorCode.GIZ_OPENAPI_USERNAME_PASSWORD_ERROR == result) {

            // A wrong user name or password leads to registering the phone UUID as both user name
            // and password, and a successful registration then counts as logged in.
            if (LoginIotManager.gePhoneUUID(this) != null) {
                GizWifiSDK.sharedInstance().registerUser(LoginIotManager.gePhoneUUID(this), LoginIotManager.gePhoneUUID(this), null, GizUserAccountType.GizUserNormal);
            }
        } else {
            // Other failures reset the state to 0 so the next GETLIST tries the UUID login again.
            loginStatus = 0;
            if (MacroDepoy.getAnonymousLogin()) {
                tryUserLoginAnonymous();
            }
        }
    }

    @Override
    public void didBindDevice(GizWifiErrorCode result, String did) {

    }

    @Override
    protected void didDiscovered(GizWifiErrorCode result,
                                 List<GizWifiDevice> deviceListFromServer) {
        // Devices reach the list only when preferences mark that a search has run; otherwise only
        // the empty-state view is updated.
        if (getIsSearchedInSpf(getBaseContext())) {
            Message ms = new Message();
            ms.what = UPDATALIST;
            ms.obj = deviceListFromServer;
            handler.sendMessage(ms);
        } else {
            showHideListDevice();
        }
    }

    private void addDeviceToArr(List<GizWifiDevice> deviceListFromServer) {
        hideProgressBar();
        if (devicesLists != null) {
            devicesLists.clear();
            // Controlled devices go to the front with add(0), so they end in reverse order:
            // controlled A then B gives B, A, followed by the others in server order.
            if (deviceListFromServer.size() > 0) {
                for (GizWifiDevice device : deviceListFromServer) {
                    if (device.getNetStatus() == GizWifiDeviceNetStatus.GizDeviceControlled) {
                        devicesLists.add(0, new GizWifiDeviceCommon(device.getMacAddress(),
                                GizWifiDeviceCommon.DEVICE_TYPE.SOUSMATIC,
                                device,
                                SousmaticDevicesActivity.this));
                    } else if (device.getNetStatus() == GizWifiDeviceNetStatus.GizDeviceOffline) {
                        // Offline devices are unsubscribed before they are wrapped and listed.
                        device.setSubscribe(false);
                        devicesLists.add(new GizWifiDeviceCommon(device.getMacAddress(),
                                GizWifiDeviceCommon.DEVICE_TYPE.SOUSMATIC,
                                device,
                                SousmaticDevicesActivity.this));
                    } else {
                        devicesLists.add(new GizWifiDeviceCommon(device.getMacAddress(),
                                GizWifiDeviceCommon.DEVICE_TYPE.SOUSMATIC,
                                device,
                                SousmaticDevicesActivity.this));
                    }
                }
            }


            DeviceListAdapter adapTmp = ((DeviceListAdapter) slvDevices
                    .getAdapter());

            adapTmp.notifyAndCheckUpdate();
        }

    }

    /**
     * Called after the list is filled, so it reflects the merged SDK and saved-MAC entries.
     */
    private void showHideListDevice() {
        if (devicesLists.size() > 0) {
            slvDevices.setVisibility(View.VISIBLE);
            llNoDevices.setVisibility(View.GONE);
        } else {
            slvDevices.setVisibility(View.GONE);
            llNoDevices.setVisibility(View.VISIBLE);
        }
    }

    private int timeTryLoginAgain = 3;
    private Timer loginRetryTimer;

    private void tryUserLoginAnonymous() {
        // Ticks once a second starting after one second; the counter goes 3, 2, 1, 0, so GETLIST
        // is posted on the third tick, about three seconds after the failure.
        timeTryLoginAgain = 3;
        final Timer tsTimer = loginRetryTimer = new Timer();
        tsTimer.schedule(new TimerTask() {
            public void run() {
                timeTryLoginAgain--;
                if (timeTryLoginAgain <= 0) {
                    tsTimer.cancel();
                    handler.sendEmptyMessage(GETLIST);
                } else {
                    // Seeing state 4 on an earlier tick cancels the timer without posting GETLIST.
                    if (loginStatus == 4) {
                        tsTimer.cancel();
                    }
                }
            }
        }, 1000, 1000);
    }

    @Override
    protected void didSetSubscribe(GizWifiErrorCode result,
                                   GizWifiDevice device, boolean isSubscribed) {
        // The message is filled and sent only on the failure path.
        Message msg = new Message();
        if (GizWifiErrorCode.GIZ_SDK_SUCCESS == result) {
            Toast.makeText(SousmaticDevicesActivity.this, "Set subcribe SUCCESS", Toast.LENGTH_SHORT).show();
        } else {
            // Failures are reported only for bound devices; toastError turns the error code into
            // the message text.
            if (device.isBind()) {
                msg.what = TOAST;
                String alertMsg = toastError(result);
                msg.obj = alertMsg;
                handler.sendMessage(msg);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Queued messages are dropped so no handler touches views after destroy; the retry timer
        // is cancelled and every poller's loop flag cleared for the same reason.
        handler.removeCallbacksAndMessages(null);
        baseHandler.removeCallbacksAndMessages(null);
        handlerNewDevice.removeCallbacksAndMessages(null);
        if (loginRetryTimer != null) loginRetryTimer.cancel();
        for (SendDataNetThread thread : getDataNetThreads.values()) thread.setWhile(false);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes the list after any returning activity, whatever the request code or result.
        DeviceListAdapter adapTmp = ((DeviceListAdapter) slvDevices
                .getAdapter());
        adapTmp.notifyAndCheckUpdate();
    }

    @Override
    public void onStatusChanged(GizWifiDeviceCommon.DEVICE_STATUS status, String mac) {
        DeviceListAdapter adapTmp = ((DeviceListAdapter) slvDevices
                .getAdapter());
        adapTmp.notifyAndCheckUpdate();
    }

}
