/*
 * Builds a control panel for one GizWifiDevice and keeps it in step with the device's status,
 * temperature, time and mode data points. initData inflates the layout into a MyViewGroup and
 * registers the MigrateAdapter callbacks; show then attaches the panel, subscribes and installs
 * the listener. Each successful report replaces allStatusOfDevice and allAlertsOfDevice and posts
 * updateUI to the handler, which redraws from them. Start and stop requests, from the status icon
 * or the adapter, write one data point per sendCommand call and take their values from the V2
 * fields. canUpdateUI decides whether device reports or local pager edits own the displayed
 * values.
 */
package com.pellania.witt.sousvide.presentation.screen.device.OldDevice;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.gizwifisdk.listener.GizWifiDeviceListener;
import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.model.enums.TEMP_UNIT;
import com.pellania.witt.sousvide.presentation.screen.device.AdapterMode;
import com.pellania.witt.sousvide.presentation.screen.device.MacroDepoy;
import com.pellania.witt.sousvide.presentation.screen.device.migrateV2.MigrateAdapter;
import com.pellania.witt.sousvide.presentation.screen.device.newdevice.ControlDeviceViewBase;
import com.pellania.witt.sousvide.presentation.screen.device.util.PublicUtils;
import com.pellania.witt.sousvide.util.fomat_ktx.TemperatureKtxKt;

import java.util.concurrent.ConcurrentHashMap;

public class ControlDeviceViewSousmatic extends ControlDeviceViewBase implements View.OnClickListener {

    /**
     * Data point keys. sendCommand writes them one per map, and the maps delivered to
     * didReceiveData are read with the same strings.
     */
    private static final String KEY_STATUS = "Status";
    private static final int DEVICE_START = 1;
    private static final int DEVICE_WARNING = 2;
    private static final int DEVICE_STOP = 3;
    /**
     * Sentinel stored in tempTarTem after every start or stop, until getDataViewPager reads a
     * target from the pager.
     */
    private static final double TAR_TEMP_UNCOMIT = -1;
    /**
     * What-codes for handler. This class only sends DISMISS_VIEW and only removes REFRESH_DATA;
     * DialogDeviceControl and AdapterMode are given the handler, so the other codes can reach it
     * from them.
     */
    private static final int STOP_DEVICE_FROM_DIALOG = 3512;
    private static final int REFRESH_DATA = 1231;
    private static final int CHANGE_VALUE = 2222;
    private static final int DISMISS_VIEW = 8132;
    private static final String KEY_CUR_TEMP = "curTemp";
    private static final String KEY_TAR_TEMP = "TarTemp";
    private static final String KEY_TEMP_SHOW_UNIT = "tempShowUnit";
    private static final String KEY_COOK_TIME_REACH = "cookTimeReach";
    private static final String KEY_WATER_BELOW_MIN = "waterBelowMin";
    private static final String KEY_REARCHED_TAR_TEM = "rearchedTarTem";
    /**
     * Mode values double as pager page indices: updateUI moves the pager to page mode, and
     * getDataViewPager takes the current page index as the mode.
     */
    private static final int MODE_TEMP = 0;
    private static final int MODE_TEMP_COOKING = 1;
    private static final int MODE_TEMP_COOKING_DELAY = 2;
    private static final String KEY_COOKING_TIME = "CookingTime";
    private static final String KEY_DELAY_TIME = "DelayTime";
    private static final String KEY_MODE = "Mode";
    @Bind(R.id.tv_time_cooking_bottom)
    TextView tvTimeCooking;
    @Bind(R.id.rl_mode)
    RelativeLayout rlViewControlMode;
    @Bind(R.id.rl_view_control_main)
    RelativeLayout rlViewControlMain;
    @Bind(R.id.tv_device_current_temp)
    TextView tvUpLine;
    @Bind(R.id.tv_device_target_temp)
    TextView tvDownLine;
    @Bind(R.id.iv_status)
    ImageView ivStatus;
    @Bind(R.id.vp_mode)
    ViewPager vpMode;
    @Bind(R.id.tv_time_delay_bottom)
    TextView tvTimeDelay;
    @Bind(R.id.ll_time_mode)
    LinearLayout llTimeMode;
    /**
     * True while device reports own the fields, so updateUI and UpdateIconCookingDelayView copy
     * values from allStatusOfDevice. Opening or saving settings sets it false so reports don't
     * overwrite the edits; closing settings, a start or stop click, or setDevice sets it true
     * again.
     */
    private boolean canUpdateUI;
    /**
     * Local copy of the running state. The status click toggles it, and updateUI overwrites it
     * from each report while canUpdateUI is true.
     */
    private boolean status;
    private boolean focusViewDelayTime = true;
    /**
     * This panel's own shown flag, set at the end of show and cleared on DISMISS_VIEW. dismiss
     * acts only while it is true, and show rebinds only while it is false.
     */
    private boolean attachedToWindow = false;
    private int cookingTime;
    private int delayTime;
    private int tempDelayTime;
    private int tempCookingTime;
    private double targetTemp;
    private double curTemp;
    private int tempShowUnit;
    private AdapterMode adapterMode;
    /**
     * checkAlert rebuilds strAlert on every call. lastStringAlert keeps the previous non-empty
     * text, so a repeated low-water alert can be told apart from a new one.
     */
    private String strAlert = "";
    private String lastStringAlert = "";
    private DialogDeviceControl dialogDeviceControl;
    private View rootViewControlBar;
    private String strTempShowUnit;
    private double tempTarTem = TAR_TEMP_UNCOMIT;
    private MediaPlayer soundWarn;
    private int mode;
    private ConcurrentHashMap<String, Object> allStatusOfDevice;
    private ConcurrentHashMap<String, Object> allAlertsOfDevice;
    private MigrateAdapter ma;
    private MyViewGroup viewGroupControl;
    /**
     * Values that sendAllCommand writes on start. The adapter callbacks, each updateUI with
     * canUpdateUI true, and getDataViewPager all overwrite them, so the latest writer wins; the
     * target is kept in Celsius.
     */
    private double targetTempV2;
    private int cookingTimeV2;
    private int modeV2;
    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates this view, and every message and posted runnable runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Writes Status 0 and closes the dialog. If the dialog was the can't-commit one,
                // raised when opening settings while running, it then clears canUpdateUI and
                // toggles to the settings view.
                case STOP_DEVICE_FROM_DIALOG:
                    sendCommand(KEY_STATUS, 0);
                    status = false;
                    dialogDeviceControl.dismiss();
                    updateRootViewLayout();
                    if (dialogDeviceControl.getTypeDialog() == DialogDeviceControl.TYPE_CAN_NOT_COMMIT) {
                        canUpdateUI = false;
                        showHideModeSettings();
                    }
                    break;

                // Closes the wheel selector and dialog on the handler's thread and clears
                // attachedToWindow, so the next show binds and attaches the panel again.
                case DISMISS_VIEW: {
                    dismissIotWheelSelect();
                    dialogDeviceControl.dismiss();
                    updateRootViewLayout();
                    ButterKnife.unbind(this);
                    attachedToWindow = false;
                }
                break;
                case CHANGE_VALUE: {
                    getDataViewPager();
                }
                break;
                default:
                    break;
            }
        }
    };
    /**
     * Posted by didReceiveData so that updateUI runs on the handler's thread, whatever thread
     * delivers the data.
     */
    private Runnable runable = new Runnable() {
        @Override
        public void run() {
            updateUI();
        }
    };
    private final Context context;
    private final GizWifiDeviceListener deviceListener = new GizWifiDeviceListener() {
        @Override
        public void didReceiveData(GizWifiErrorCode result, GizWifiDevice device, ConcurrentHashMap<String, Object> dataMap, int sn) {
            ControlDeviceViewSousmatic.this.didReceiveData(result, device, dataMap, sn);
        }

        @Override
        public void didSetSubscribe(GizWifiErrorCode result, GizWifiDevice device, boolean isSubscribed) {
            ControlDeviceViewSousmatic.this.didSetSubcribe(result, device, isSubscribed);
        }
    };
    private GizWifiDevice device;

    public ControlDeviceViewSousmatic(Context context) {
        super(context);
        this.context = context;
        attachedToWindow = false;
    }

    /**
     * Must run before show or any click: it creates the views, dialog and empty maps that the
     * other methods use, and stores the device that sendCommand writes to.
     */
    @Override
    public void initData(MigrateAdapter ma, GizWifiDevice device) {
        this.ma = ma;
        configMigrate();
        allStatusOfDevice = new ConcurrentHashMap<>();
        allAlertsOfDevice = new ConcurrentHashMap<>();
        initView();


        // Resolves to the private GizWifiDevice overload, not setDevice(boolean), so nothing is
        // written to the device here.
        setDevice(device);
    }

    /**
     * With no MigrateAdapter nothing is registered. On and off requests go through
     * setDevice(boolean), while the three setters only record V2 values for the next start and
     * write nothing to the device. Each lambda returns null because the callback types expect a
     * return value.
     */
    void configMigrate() {
        if (ma != null) {
            ma.setOnSendDeviceOn(() -> {
                setDevice(true);
                return null;
            });
            ma.setOnSendDeviceOff(() -> {
                setDevice(false);
                return null;
            });
            ma.setSetTargetTemperature((value, unit) -> {
                targetTempV2 = TemperatureKtxKt.convert(value, unit, TEMP_UNIT.TEMP_C);
                return null;
            });

            ma.setSetCookingTime(value -> {
                cookingTimeV2 = value;
                return null;
            });
            ma.setSetMode(value -> {
                modeV2 = value;
                return null;
            });

        }
    }

    /**
     * Same path as the status click, but it sets the requested state instead of toggling. When
     * checkAlert returns true, meaning a low-water alert repeated with the same text, only the
     * alert dialog is shown. Otherwise off writes Status 0, on writes Status 1 with target, times
     * and mode, and device reports drive the panel again.
     */
    void setDevice(boolean on) {
        if (dialogDeviceControl != null) {
        }
        if (checkAlert()) {
            if (dialogDeviceControl != null) {
                dialogDeviceControl.setTitle(strAlert);
                dialogDeviceControl.show(DialogDeviceControl.TYPE_ALERT, soundWarn);
            }
        } else {
            // changeUiStatus runs before canUpdateUI is set true below, so a stop requested while
            // it is false makes the start icon blink.
            if (!on) {
                changeUiStatus(DEVICE_START);
                sendCommand(KEY_STATUS, 0);
            } else {
                changeUiStatus(DEVICE_STOP);
                sendAllCommand();

            }

            // Status follows the request: when it is true, the next click stops the device.
            status = on;
            tempTarTem = TAR_TEMP_UNCOMIT;
            handler.removeMessages(REFRESH_DATA);
            canUpdateUI = true;
        }


    }

    private void initView() {
        viewGroupControl = new MyViewGroup(getContext());
        rootViewControlBar = LayoutInflater.from(getContext()).inflate(R.layout.control_device_activity, viewGroupControl);
        ButterKnife.bind(this, viewGroupControl);
        dialogDeviceControl = new DialogDeviceControl(handler, this);
        llTimeMode.setOnClickListener(this);
        ivStatus.setOnClickListener(this);
        rootViewControlBar.findViewById(R.id.tv_mode_settings).setOnClickListener(this);
        rootViewControlBar.findViewById(R.id.bt_close_mode).setOnClickListener(this);
        rootViewControlBar.findViewById(R.id.bt_save_mode).setOnClickListener(this);
        // Each page change refills the adapter from the current fields, so the newly shown page
        // displays the same target and times.
        vpMode.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                adapterMode.setDataViewPager(tempShowUnit, targetTemp, cookingTime, delayTime);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ((PagerTabStrip) rootViewControlBar.findViewById(R.id.pager_tab_strip)).setDrawFullUnderline(true);
        ((PagerTabStrip) rootViewControlBar.findViewById(R.id.pager_tab_strip)).setTabIndicatorColor(Color.parseColor("#009688"));
        // Mark the tab strip as a decor view of the pager
        ((ViewPager.LayoutParams) rootViewControlBar.findViewById(R.id.pager_tab_strip).getLayoutParams()).isDecor = true;
    }

    /**
     * Binds and attaches only when not already marked attached. The view group is added to the
     * adapter's frame only while that frame is empty, so repeated calls don't add it twice.
     * Subscription and listener are set on every call, attached or not.
     */
    @Override
    public void show() {
        if (!attachedToWindow) {
            ButterKnife.bind(this, viewGroupControl);
            if (ma != null && ma.getFm().getChildCount() == 0) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                ma.getFm().addView(viewGroupControl, params);
            }
            canUpdateUI = true;
        }

        if (device != null) {
            if (device.getProductKey().equals("YOUR_PRODUCT_KEY")) {
                device.setSubscribe("YOUR_PRODUCT_SECRET", true);
            } else {
                device.setSubscribe(true);
            }
            device.setListener(deviceListener);
        }
        attachedToWindow = true;
    }


    @Override
    public void dismiss() {
        dismiss(true);
    }

    /**
     * Does nothing without a device or while not marked attached. The flag chooses between
     * subscribing and unsubscribing with the app secret; dismiss() and noResponseFromDevice pass
     * true, which keeps the subscription. The view work is posted as DISMISS_VIEW rather than done
     * here.
     */
    public void dismiss(boolean subscribe) {
        if (device != null && attachedToWindow) {

            if (!subscribe) {
                device.setSubscribe(MacroDepoy.getAppSecret(), false);
            } else {
                device.setSubscribe(MacroDepoy.getAppSecret(), true);
            }
            handler.sendEmptyMessage(DISMISS_VIEW);
        }
    }

    /**
     * Window parameters for a full-width, content-height panel at the top left of an attached
     * dialog window. The panel takes no focus, lets touches outside it reach the windows behind,
     * and uses a translucent surface.
     */
    public WindowManager.LayoutParams getParamOfViewControl() {
        WindowManager.LayoutParams paramsRootView = new WindowManager.LayoutParams();
        paramsRootView.width = WindowManager.LayoutParams.MATCH_PARENT;
        paramsRootView.height = WindowManager.LayoutParams.WRAP_CONTENT;
        paramsRootView.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        paramsRootView.gravity = Gravity.TOP | Gravity.LEFT;
        paramsRootView.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        paramsRootView.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        paramsRootView.format = PixelFormat.TRANSLUCENT;
        return paramsRootView;
    }

    /**
     * Does nothing until a map exists. checkAlert runs on every report, so alerts show even while
     * canUpdateUI is false; status, mode, temperatures and times are copied from the map only when
     * canUpdateUI is true.
     */
    private void updateUI() {
        if (allStatusOfDevice != null) {
            checkAlert();
            if (canUpdateUI) {
                // The device's status is kept in the field that the status click reads.
                status = (boolean) allStatusOfDevice.get(KEY_STATUS);
                if (status) {
                    changeUiStatus(DEVICE_STOP);
                } else {
                    changeUiStatus(DEVICE_START);
                }
                mode = Integer.parseInt(allStatusOfDevice.get(KEY_MODE).toString());
                if (vpMode != null) {
                    // The pager is moved only while the main view is visible, so a report doesn't
                    // switch pages under an open settings view.
                    if (rlViewControlMain.getVisibility() == View.VISIBLE)
                        vpMode.setCurrentItem(mode);
                }
                updateLlInfomationUI();
                UpdateIconCookingDelayView();
                // A start from this panel sends the device's own values until others are set.
                targetTempV2 = targetTemp;
                cookingTimeV2 = cookingTime;
                modeV2 = mode;
            } else if (!this.status) {
                changeUiStatus(DEVICE_START);
            }
            updateRootViewLayout();
        }
    }

    /**
     * This update infomation of device: CookingTime,Temperature
     *
     * @method updateLlInfomationUI
     */
    private void updateLlInfomationUI() {
        // Values are parsed from toString, so any boxed number type works, but all three keys must
        // be present.
        curTemp = Double.parseDouble(allStatusOfDevice.get(KEY_CUR_TEMP).toString());
        targetTemp = Double.parseDouble(allStatusOfDevice.get(KEY_TAR_TEMP).toString());
        tempShowUnit = Integer.parseInt(allStatusOfDevice.get(KEY_TEMP_SHOW_UNIT).toString());
        // The adapter is created on the first report and opens on the cooking page. Before that
        // the pager has no adapter, and later reports only refresh its data.
        if (adapterMode == null) {
            adapterMode = new AdapterMode(context, tempShowUnit, targetTemp, cookingTime, delayTime);
            adapterMode.setViewParent(viewGroupControl);
            vpMode.setAdapter(adapterMode);
            adapterMode.setHandler(handler);
            vpMode.setCurrentItem(MODE_TEMP_COOKING);
        }
        adapterMode.setDataViewPager(tempShowUnit, targetTemp, cookingTime, delayTime);

        strTempShowUnit = "";
        // Unit 0 shows the received values with °C, and 1 passes them through
        // convertCelsiusToFahrenheit with °F. Any other value leaves both labels unchanged and the
        // unit text empty.
        if (tempShowUnit == 0) {
            strTempShowUnit = "°C";
            tvUpLine.setText(curTemp + strTempShowUnit);
            tvDownLine.setText(targetTemp + strTempShowUnit);
        } else if (tempShowUnit == 1) {
            strTempShowUnit = "°F";
            tvUpLine.setText(PublicUtils.convertCelsiusToFahrenheit(curTemp) + strTempShowUnit);
            tvDownLine.setText(PublicUtils.convertCelsiusToFahrenheit(targetTemp) + strTempShowUnit);
        }
    }

    /**
     * @param deviceStatus
     * @method changeUiStatus change state of device (start,stop,warning) and animation of it
     */
    private void changeUiStatus(int deviceStatus) {
        // DEVICE_START blinks only while canUpdateUI is false, and DEVICE_WARNING always blinks.
        // Every other level, DEVICE_STOP included, clears any running animation.
        ivStatus.setImageLevel(deviceStatus);
        if (deviceStatus == DEVICE_START && !canUpdateUI) {
            ivStatus.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.blink_warning));
        } else if (deviceStatus == DEVICE_STOP) {
            ivStatus.clearAnimation();
        } else if (deviceStatus == DEVICE_WARNING) {
            ivStatus.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.blink_warning));
        } else {
            ivStatus.clearAnimation();
        }
    }

    /**
     * Called with the result of setSubscribe;
     * if the device is not subscribed it is treated as not responding
     *
     * @param result
     * @param device
     * @param isSubscribed
     */

    private void didSetSubcribe(GizWifiErrorCode result, GizWifiDevice device, boolean isSubscribed) {
        if (!isSubscribed) {
            noResponseFromDevice();
        }
    }

    /**
     * Called when the device doesn't respond
     */
    private void noResponseFromDevice() {
        // dismiss(true) keeps the device subscribed while the panel is torn down.
        dismiss(true);
    }

    /**
     * Called when data is received from the device
     */
    private void didReceiveData(GizWifiErrorCode result, GizWifiDevice device, ConcurrentHashMap<String, Object> dataMap, int sn) {

        // On success the maps are replaced and a redraw is posted, while not-ready and timeout
        // errors dismiss the panel. Separately, any net status other than GizDeviceControlled also
        // dismisses it, even after a successful report.
        if (GizWifiErrorCode.GIZ_SDK_SUCCESS == result) {
            allStatusOfDevice = (ConcurrentHashMap<String, Object>) dataMap.get("data");
            allAlertsOfDevice = (ConcurrentHashMap<String, Object>) dataMap.get("alerts");

            if (allStatusOfDevice != null && device != null && device.getMacAddress() != null) {
                // The MAC is added before the map is passed to the status callback, and it stays
                // in the map that updateUI reads.
                allStatusOfDevice.put("device_mac", device.getMacAddress());
            }
            handler.post(runable);
            if (allStatusOfDevice != null && ma != null)
                ma.getOnUpdateDeviceStatus().invoke(allStatusOfDevice);

            if (allAlertsOfDevice != null && ma != null)
                ma.getOnUpdateDeviceAlerts().invoke(allAlertsOfDevice);
        } else if (GizWifiErrorCode.GIZ_SDK_DEVICE_NOT_READY == result || GizWifiErrorCode.GIZ_SDK_REQUEST_TIMEOUT == result) {
            noResponseFromDevice();
        }
        if (GizWifiDeviceNetStatus.GizDeviceControlled != device.getNetStatus()) {
            noResponseFromDevice();
        }
    }

    /**
     * @return boolean
     * @method checkAlert
     * check alert of device when device receive data from device
     */
    private boolean checkAlert() {
        // Once any entry matches, the text gets one line per true flag, and all three keys must
        // then exist. A non-empty text shows the alert dialog on every call. It returns true only
        // when the text repeats and contains the low-water line: a first report with only
        // waterBelowMin true returns false, and an identical next call returns true, which then
        // blocks start and stop requests.
        strAlert = "";
        if (allAlertsOfDevice != null && allAlertsOfDevice.entrySet().toArray().length > 0) {
            for (int w = 0; w < allAlertsOfDevice.entrySet().toArray().length; w++) {
                // Entry text has the form key=value, so any entry whose key or value contains true
                // matches.
                if (allAlertsOfDevice.entrySet().toArray()[w].toString().contains("true")) {
                    boolean cookTimeReach = (boolean) allAlertsOfDevice.get(KEY_COOK_TIME_REACH);
                    if (cookTimeReach) {
                        strAlert = "Cook time reach" + "\n";
                    }
                    boolean waterBelowMin = (boolean) allAlertsOfDevice.get(KEY_WATER_BELOW_MIN);
                    if (waterBelowMin) {
                        strAlert += "Low water" + "\n";
                    }
                    boolean rearchedTarTem = (boolean) allAlertsOfDevice.get(KEY_REARCHED_TAR_TEM);
                    if (rearchedTarTem) {
                        strAlert += "Temperature cook target complete" + "\n";
                    }
                    if (canUpdateUI) {
                        canUpdateUI = true;
                    }
                    updateRootViewLayout();
                    // The text holds every set alert, so it is built once.
                    break;
                }
            }
            if (!strAlert.equals("")) {

                dialogDeviceControl.show(DialogDeviceControl.TYPE_ALERT, soundWarn);
                dialogDeviceControl.setTitle(strAlert);

                if (!lastStringAlert.equals(strAlert)) {
                    lastStringAlert = strAlert;
                } else if (strAlert.contains("Low water")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Close hands the fields back to device reports. Save reads the pager, then clears canUpdateUI
     * before UpdateIconCookingDelayView, so the saved times are shown instead of the map's.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.bt_close_mode:
                canUpdateUI = true;
                showHideModeSettings();
                break;
            case R.id.bt_save_mode:
                getDataViewPager();
                canUpdateUI = false;
                showHideModeSettings();
                UpdateIconCookingDelayView();
                break;
            case R.id.iv_status:
                if (dialogDeviceControl != null) {
                }
                if (checkAlert()) {
                    if (dialogDeviceControl != null) {
                        dialogDeviceControl.setTitle(strAlert);
                        dialogDeviceControl.show(DialogDeviceControl.TYPE_ALERT, soundWarn);
                    }
                } else {
                    // A running device gets Status 0, and a stopped one starts through
                    // sendAllCommand. status flips locally at once instead of waiting for the next
                    // report.
                    if (status) {
                        changeUiStatus(DEVICE_START);
                        sendCommand(KEY_STATUS, 0);
                    } else {
                        changeUiStatus(DEVICE_STOP);
                        sendAllCommand();

                    }

                    status = !status;
                    tempTarTem = TAR_TEMP_UNCOMIT;
                    handler.removeMessages(REFRESH_DATA);
                    canUpdateUI = true;
                }
                break;
            case R.id.ll_time_mode:
            case R.id.tv_time_cooking_bottom:
            case R.id.tv_time_delay_bottom:
                changeFocusModeTimeViewBottom();
                break;

            case R.id.tv_mode_settings:


                // Settings open only while stopped, and only after the first report has created
                // the adapter. The adapter is refilled first so the pages show the current values.
                if (this.canCommitSettings()) {
                    if (adapterMode != null) {
                        canUpdateUI = false;
                        adapterMode.setDataViewPager(tempShowUnit, targetTemp, cookingTime, delayTime);
                        showHideModeSettings();
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Status 1 goes first, then target, cooking time, delay time and mode, each in its own write.
     */
    private void sendAllCommand() {
        sendCommand(KEY_STATUS, 1);
        // Both branches send targetTempV2. The delay time comes from the local field, while the
        // other values come from the migrate adapter or from the last saved pager settings.
        if (tempTarTem != TAR_TEMP_UNCOMIT) {
            sendCommand(KEY_TAR_TEMP, targetTempV2);
        } else {
            sendCommand(KEY_TAR_TEMP, targetTempV2);
        }
        sendCommand(KEY_COOKING_TIME, cookingTimeV2);
        sendCommand(KEY_DELAY_TIME, delayTime);
        sendCommand(KEY_MODE, modeV2);
    }

    /**
     * Alternates the emphasis. If the delay label had it, the cooking label scales up and shows
     * its minutes (cookingTime 90 gives "90m") while the delay label shrinks and is blanked; the
     * next call does the reverse. Animations start only on visible labels, but the texts always
     * change.
     */
    private void changeFocusModeTimeViewBottom() {
        if (focusViewDelayTime) {
            if (tvTimeCooking.getVisibility() == View.VISIBLE) {
                tvTimeCooking.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale_large));
            }
            if (tvTimeDelay.getVisibility() == View.VISIBLE) {
                tvTimeDelay.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale_small));
            }

            tvTimeDelay.setText("");
            tvTimeCooking.setText(cookingTime + "m");
            focusViewDelayTime = false;
        } else {

            if (tvTimeCooking.getVisibility() == View.VISIBLE) {
                tvTimeCooking.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale_small));
            }
            if (tvTimeDelay.getVisibility() == View.VISIBLE) {
                tvTimeDelay.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale_large));
            }
            tvTimeCooking.setText("");
            tvTimeDelay.setText(delayTime + "m");
            focusViewDelayTime = true;
        }
    }

    /**
     * @param key
     * @param value
     * @method sendCommand
     * send Command to device
     */
    private void sendCommand(String key, Object value) {
        // Each call writes a new one-key map with a fixed sn, and device must already be set by
        // initData.
        int sn = 5;
        ConcurrentHashMap<String, Object> hashMap = new ConcurrentHashMap<String, Object>();
        hashMap.put(key, value);
        device.write(hashMap, sn);
    }

    /**
     * While status says running, shows the can't-commit dialog with no sound and returns false.
     */
    private boolean canCommitSettings() {
        if (status) {
            dialogDeviceControl.setTitle(getContext().getResources().getString(R.string.title_dialog_alert_control_device));
            dialogDeviceControl.show(DialogDeviceControl.TYPE_CAN_NOT_COMMIT, null);
            return false;
        }
        return true;
    }


    /**
     * Switches between the settings and main views. Closing settings also closes the wheel
     * selector, and opening them sets status false, so the next status click starts rather than
     * stops. With the views unbound it does nothing but call updateRootViewLayout.
     */
    private void showHideModeSettings() {

        if (rlViewControlMode != null) {
            if (rlViewControlMode.getVisibility() == View.VISIBLE) {
                rlViewControlMode.setVisibility(View.GONE);
                dismissIotWheelSelect();
                rlViewControlMain.setVisibility(View.VISIBLE);
            } else {
                rlViewControlMode.setVisibility(View.VISIBLE);
                rlViewControlMain.setVisibility(View.GONE);

                status = false;
            }
        }
        updateRootViewLayout();
    }

    private void dismissIotWheelSelect() {
        if (adapterMode != null) {
            IotWheelSelect iotWheel = adapterMode.getIotWheelSelect();
            iotWheel.dismiss();
        }
    }


    /**
     * Times are read from the map only while canUpdateUI is true; otherwise the saved local values
     * are shown. MODE_TEMP hides the time row, MODE_TEMP_COOKING shows the cooking time alone, and
     * MODE_TEMP_COOKING_DELAY shows both, while other modes change no visibility. Example: mode 2
     * with cooking 90 and delay 30 sets both labels, then the focus swap blanks one of them.
     */
    public void UpdateIconCookingDelayView() {
        if (canUpdateUI) {
            delayTime = Integer.parseInt(allStatusOfDevice.get(KEY_DELAY_TIME).toString());
            cookingTime = Integer.parseInt(allStatusOfDevice.get(KEY_COOKING_TIME).toString());
        }
        tvTimeCooking.setText(cookingTime + "m");
        tvTimeDelay.setText(delayTime + "m");

        if (mode == MODE_TEMP) {
            if (llTimeMode != null) {
                llTimeMode.setVisibility(View.GONE);

            }
        } else if (mode == MODE_TEMP_COOKING) {
            if (llTimeMode != null) {
                llTimeMode.setVisibility(View.VISIBLE);
            }

            if (tvTimeCooking != null) {
                tvTimeCooking.setVisibility(View.VISIBLE);
                tvTimeCooking.setText(cookingTime + "m");
            }
            if (tvTimeDelay != null) {
                tvTimeDelay.setVisibility(View.GONE);
            }
        } else if (mode == MODE_TEMP_COOKING_DELAY) {
            if (llTimeMode != null) {
                llTimeMode.setVisibility(View.VISIBLE);

            }
            if (tvTimeCooking != null) {
                tvTimeCooking.setVisibility(View.VISIBLE);
                tvTimeCooking.setText(cookingTime + "m");
            }
            if (tvTimeDelay != null) {
                tvTimeDelay.setVisibility(View.VISIBLE);

                tvTimeDelay.setText(delayTime + "m");
            }
        }
        // With both times shown, each refresh swaps which label is emphasised; with the cooking
        // time alone, it stays shown.
        if (mode == MODE_TEMP_COOKING_DELAY) changeFocusModeTimeViewBottom();
        updateRootViewLayout();

    }


    public void updateRootViewLayout() {
        try {

            if (viewGroupControl != null
                    && attachedToWindow
                    )
            {
                viewGroupControl.getVisibility();
            }
        } catch (IllegalArgumentException e) {
        }
    }

    /**
     * Overrides the inherited isAttachedToWindow to report the flag managed by show and
     * DISMISS_VIEW, not the view hierarchy's state.
     */
    @Override
    public boolean isAttachedToWindow() {
        return attachedToWindow;
    }

    public boolean getAttachedToWindow() {
        return attachedToWindow;
    }

    @Override
    public GizWifiDevice getDevice() {
        return device;
    }

    private void setDevice(GizWifiDevice device) {
        this.device = device;
    }


    /**
     * Each page's views must carry the page index as their tag. In Celsius the entry is stored as
     * typed; in Fahrenheit it is shown as typed and converted for storage. Times are parsed as
     * doubles and truncated, so "45.0" gives 45, and the V2 fields then take these values for the
     * next start.
     */
    public void getDataViewPager() {
        String textContentChangeTemp = ((TextView) vpMode.findViewWithTag(vpMode.getCurrentItem()).findViewById(R.id.tv_change_temp_target)).getText().toString();
        String textContentChangeTimeCooking = ((TextView) vpMode.findViewWithTag(vpMode.getCurrentItem()).findViewById(R.id.tv_change_cooking_time)).getText().toString();
        String textContentChangeTimeDelay = ((TextView) vpMode.findViewWithTag(vpMode.getCurrentItem()).findViewById(R.id.tv_change_delay_time)).getText().toString();
        if (tempShowUnit == 0) {
            tempTarTem = Double.parseDouble(textContentChangeTemp);
            targetTemp = tempTarTem;
            tvDownLine.setText(targetTemp + strTempShowUnit);
        } else {
            double fahrenheit = Double.parseDouble(textContentChangeTemp);
            tvDownLine.setText(fahrenheit + strTempShowUnit);
            tempTarTem = PublicUtils.convertFahrenheitToCelsius(fahrenheit);
            targetTemp = tempTarTem;
        }

        cookingTime = (int) Double.parseDouble(textContentChangeTimeCooking);
        delayTime = (int) Double.parseDouble(textContentChangeTimeDelay);
        mode = vpMode.getCurrentItem();
        targetTempV2 = targetTemp;
        cookingTimeV2 = cookingTime;
        modeV2 = mode;
    }

    public MyViewGroup getViewGroupControl() {
        return viewGroupControl;
    }

    class MyViewGroup extends RelativeLayout {


        public MyViewGroup(Context context) {
            super(context);
        }
    }
}
