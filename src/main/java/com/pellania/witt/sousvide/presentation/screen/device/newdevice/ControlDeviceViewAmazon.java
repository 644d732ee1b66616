/*
 * Drives a control panel for one sous-vide cooker reached over the network. It polls the device,
 * decodes each reply frame, shows temperatures, mode and times, and sends start/stop frames that
 * carry the chosen settings. initData wires the MigrateAdapter callbacks, inflates and binds the
 * layout, stores the device and starts a polling SendDataNetThread; its replies reach
 * handlerNewDevice, which splits the hex payload and passes it to resolveData, which fills the
 * status and alert maps, forwards them to the adapter and calls updateUI. canUpdateUI decides
 * whether polled values overwrite the fields while settings are edited, and the V2 fields hold
 * what getSendDataStr encodes next.
 */
package com.pellania.witt.sousvide.presentation.screen.device.newdevice;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.util.Log;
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
import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.model.enums.TEMP_UNIT;
import com.pellania.witt.sousvide.presentation.screen.device.AdapterMode;
import com.pellania.witt.sousvide.presentation.screen.device.Constant;
import com.pellania.witt.sousvide.presentation.screen.device.GizWifiDeviceCommon;
import com.pellania.witt.sousvide.presentation.screen.device.OldDevice.IotWheelSelect;
import com.pellania.witt.sousvide.presentation.screen.device.base.BaseActivityForDevice;
import com.pellania.witt.sousvide.presentation.screen.device.migrateV2.MigrateAdapter;
import com.pellania.witt.sousvide.presentation.screen.device.newdevice.sync.ConstantHelper;
import com.pellania.witt.sousvide.presentation.screen.device.newdevice.sync.SendDataNetThread;
import com.pellania.witt.sousvide.presentation.screen.device.util.PublicUtils;
import com.pellania.witt.sousvide.util.fomat_ktx.TemperatureKtxKt;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ControlDeviceViewAmazon extends ControlDeviceViewBase implements View.OnClickListener {
    /**
     * Keys into allStatusOfDevice and allAlertsOfDevice; resolveData writes them and the UI
     * methods read them back, so both sides must use the same strings.
     */
    private static final String KEY_MODE = "Mode";
    private static final int MODE_TEMP_COOKING_DELAY = 2;
    private static final String KEY_COOKING_TIME = "CookingTime";
    private static final String KEY_DELAY_TIME = "DelayTime";
    private static final String KEY_WATER_BELOW_MIN = "waterBelowMin";
    private static final int MODE_TEMP_COOKING = 1;
    private static final String KEY_TAR_TEMP = "TarTemp";
    private static final String KEY_CUR_TEMP = "curTemp";
    private static final String KEY_STATUS = "Status";
    private static final String KEY_TEMP_SHOW_UNIT = "tempShowUnit";
    private static final String KEY_REARCHED_TAR_TEM = "rearchedTarTem";
    private static final String KEY_COOK_TIME_REACH = "cookTimeReach";

    /**
     * Mode values equal ViewPager page indexes, because getDataViewPager stores the current page
     * as the mode.
     */
    private static final int MODE_TEMP = 0;
    /**
     * Image levels for ivStatus; DEVICE_STOP, 3, is also the command every send in this class
     * passes to getSendDataStr, which selects the full settings frame.
     */
    private static final int DEVICE_START = 1;
    private static final int DEVICE_WARNING = 2;
    private static final int DEVICE_STOP = 3;

    private static final int REFRESH_DATA = 1231;
    /**
     * Message codes for handler; CHANGE_VALUE, STOP_DEVICE_FROM_DIALOG and DISMISS_VIEW each have
     * a case there.
     */
    private static final int CHANGE_VALUE = 2222;
    private static final int STOP_DEVICE_FROM_DIALOG = 3512;
    private static final int DISMISS_VIEW = 8132;
    private static final double TAR_TEMP_UNCOMIT = -1;

    private final Context context;
    private SendDataNetThread getDataNetThread;
    /**
     * True while the delay label is the one shown in the time row, so the next
     * changeFocusModeTimeViewBottom call switches to the cooking label.
     */
    private boolean focusViewDelayTime = true;
    private DialogDeviceControl dialogDeviceControl;
    private GizWifiDeviceCommon device;
    /**
     * Local on/off state: taken from each polled frame while canUpdateUI is set, flipped by the
     * status icon, and written as the status byte of each sent frame.
     */
    private boolean status;
    /**
     * When false, polled frames stop overwriting status, mode, target and times, so values being
     * edited in the settings panel survive the next poll.
     */
    private boolean canUpdateUI;
    private int tempDelayTime, tempCookingTime;
    private double curTemp, targetTemp;
    private String strTempShowUnit;
    private int tempShowUnit;

    /**
     * The panel's own attachment flag, separate from View's; show and dismiss set it and
     * isAttachedToWindow returns it.
     */
    private boolean attachedToWindow = false;
    private MigrateAdapter ma;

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
    @Bind(R.id.ll_time_mode)
    LinearLayout llTimeMode;
    /**
     * Latest decoded status and alert values; resolveData clears and refills both maps on every
     * full frame.
     */
    private ConcurrentHashMap<String, Object> allStatusOfDevice;
    private ConcurrentHashMap<String, Object> allAlertsOfDevice;
    /**
     * cookingTime, delayTime and mode hold the values shown and edited; the V2 variants, with
     * targetTempV2, are what getSendDataStr puts in the frame.
     */
    private int cookingTime, cookingTimeV2;
    private int delayTime;
    private int mode, modeV2;
    private AdapterMode adapterMode;
    private String strAlert = "";
    /**
     * Alert text from the last checkAlert call that found one; seeing the same low-water text
     * again makes checkAlert return true.
     */
    private String lastStringAlert = "";
    private MyViewGroup viewGroupControl;
    private View rootViewControlBar;
    private MediaPlayer soundWarn;
    @Bind(R.id.tv_time_cooking_bottom)
    TextView tvTimeCooking;
    @Bind(R.id.tv_time_delay_bottom)
    TextView tvTimeDelay;
    private double tempTarTem = TAR_TEMP_UNCOMIT;
    /**
     * Passed to DialogDeviceControl, AdapterMode and each send thread. CHANGE_VALUE re-reads the
     * mode pages, DISMISS_VIEW tears the panel down and STOP_DEVICE_FROM_DIALOG stops a running
     * device.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case CHANGE_VALUE:
                    getDataViewPager();
                    break;
                case DISMISS_VIEW:
                    dismissIotWheelSelect();
                    dialogDeviceControl.dismiss();
                    updateRootViewLayout();
                    // Unbinding nulls the view fields, which is why later view code checks them
                    // for null.
                    ButterKnife.unbind(ControlDeviceViewAmazon.this);
                    try {
                        setAlpha(0.5f);
                        attachedToWindow = false;
                    } catch (IllegalArgumentException e) {
                        attachedToWindow = true;
                    }
                    break;

                case STOP_DEVICE_FROM_DIALOG:
                    // Stops only a running device; status is cleared first because getSendDataStr
                    // encodes this field as the status byte.
                    if (status) {
                        status = false;
                        sendDataToNet(DEVICE_STOP); // stop device.
                    }
                    dialogDeviceControl.dismiss();
                    updateRootViewLayout();
                    // After the "cannot commit while running" dialog, the device is stopped and
                    // the settings panel opens with polled updates frozen, finishing the
                    // tv_mode_settings request that canCommitSettings refused.
                    if (DialogDeviceControl.TYPE_CAN_NOT_COMMIT == dialogDeviceControl.getTypeDialog()) {
                        canUpdateUI = false;
                        showHideModeSettings();
                    }
                    break;

            }
        }
    };

    private Runnable runable = () -> {
        updateUI();
    };
    /**
     * Receives poll replies as JSON text: "code" is passed to device.setStatus, and the "data"
     * object holds the hex frame under "02".
     */
    Handler handlerNewDevice = new Handler() {
        @Override
        public void handleMessage(android.os.Message message) {
            super.handleMessage(message);
            String ketquatrave = (String) message.obj;
            if (ketquatrave != null) {
                try {
                    JSONObject mainObject = new JSONObject(ketquatrave);
                    String code = mainObject.getString("code");
                    device.setStatus(code);
                    mainObject.getString("msg");
                    String data = mainObject.getString("data");
                    if (data != null) {
                        JSONObject dataObject = mainObject.getJSONObject("data");
                        dataObject.getString("01");
                        String data_str = dataObject.getString("02");
                        ArrayList<Integer> listData = new ArrayList<>();
                        ArrayList<String> listStr = new ArrayList<>();
                        // split the hex payload into byte pairs
                        for (int j = 0; j < data_str.length(); j = j + 2) {
                            listStr.add(data_str.substring(j, j + 2));
                            // For example, "DB32" gives listStr ["DB","32"] and listData [219,
                            // 50]; an odd-length string fails in substring and is caught below.
                            listData.add(Integer.parseInt(data_str.substring(j, j + 2), 16));
                        }
                        resolveData(listStr, listData, true);

                    }
                } catch (JSONException | IndexOutOfBoundsException | NumberFormatException e) {
                    // A malformed reply is only logged, and the panel keeps its last values.
                    e.printStackTrace();
                }
            }
        }
    };

    public ControlDeviceViewAmazon(Context context) {
        super(context);
        this.context = context;
        this.attachedToWindow = false;
    }

    /**
     * Order matters: ma must be set before configMigrate registers callbacks on it, the maps must
     * exist before any reply reaches resolveData, and setDevice must come before getDataByNet,
     * which reads the device's MAC address.
     */
    @Override
    public void initData(MigrateAdapter ma, GizWifiDevice device) {
        this.ma = ma;
        configMigrate();

        this.allStatusOfDevice = new ConcurrentHashMap<>();
        this.allAlertsOfDevice = new ConcurrentHashMap<>();

        initView();
        setDevice((GizWifiDeviceCommon) device);
        getDataByNet();
    }

    void configMigrate(){
        // These lambdas route outside start/stop requests and edits into this view; the setters
        // store into the V2 fields used by the next send.
        ma.setOnSendDeviceOn(() -> {
            setDevice(true);
            return null;
        });
        ma.setOnSendDeviceOff(()->{
            setDevice(false);
            return null;
        });
        ma.setSetTargetTemperature((newValue, currentTempUnit) -> {
            TEMP_UNIT targetTempUnit = TEMP_UNIT.fromValue(tempShowUnit);
            // The incoming value is converted from the caller's unit into the device's display
            // unit, because getSendDataStr pairs targetTempV2 with a unit byte taken from
            // tempShowUnit.
            targetTempV2 = TemperatureKtxKt.convert(newValue, currentTempUnit, targetTempUnit);
            return null;
        });

        ma.setSetCookingTime((value)->{
            cookingTimeV2 = value;
            return null;
        });

        ma.setSetMode((value)->{
            modeV2 = value;
            return null;
        });
    }

    /**
     * Applies an on/off request from outside. A repeated low-water alert shows the alert dialog
     * and sends nothing; otherwise the state goes out in a full settings frame and polled values
     * apply again.
     */
    void setDevice(boolean on){
        if(dialogDeviceControl != null){

        }
        if (checkAlert()) {
            if (dialogDeviceControl != null) {
                dialogDeviceControl.setTitle(strAlert);
                dialogDeviceControl.show(DialogDeviceControl.TYPE_ALERT, soundWarn);
            }
        } else {
            status = on;
            sendDataToNet(DEVICE_STOP);
            tempTarTem = TAR_TEMP_UNCOMIT;
            handler.removeMessages(REFRESH_DATA);
            canUpdateUI = true;

        }
    }

    /**
     * Inflates the layout into a new MyViewGroup and binds the fields against it, so views are
     * looked up in that group rather than in this view.
     */
    private void initView() {
        viewGroupControl = new MyViewGroup(getContext());

        rootViewControlBar = LayoutInflater.from(getContext()).inflate(R.layout.control_device_activity, viewGroupControl);
        ButterKnife.bind(this, viewGroupControl);
        dialogDeviceControl = new DialogDeviceControl(handler,this);
        llTimeMode.setOnClickListener(this);
        ivStatus.setOnClickListener(this);
        rootViewControlBar.findViewById(R.id.tv_mode_settings).setOnClickListener(this);
        rootViewControlBar.findViewById(R.id.bt_close_mode).setOnClickListener(this);
        rootViewControlBar.findViewById(R.id.bt_save_mode).setOnClickListener(this);

        vpMode.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each newly selected page is refilled with the current unit, target and times, so
                // every page starts from the same values.
                adapterMode.setDataViewPager(tempShowUnit, targetTemp, cookingTime, delayTime);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ((PagerTabStrip) rootViewControlBar.findViewById(R.id.pager_tab_strip)).setDrawFullUnderline(true);
        ((PagerTabStrip) rootViewControlBar.findViewById(R.id.pager_tab_strip)).setTabIndicatorColor(Color.parseColor("#009688"));
        ((ViewPager.LayoutParams) rootViewControlBar.findViewById(R.id.pager_tab_strip).getLayoutParams()).isDecor = true;
    }

    @Override
    public void show() {
        // The panel shows only for the device whose MAC matches the one saved in preferences; for
        // any other device the polling flag is just cleared.
        if (!BaseActivityForDevice.getMacDeviceBindInSpf(context).equals(device.getMacAddress())) {
            getDataNetThread.setWhile(false);
        } else {
            if (!attachedToWindow) {
                // dismiss unbinds the fields, so they are bound again before use.
                ButterKnife.bind(this, viewGroupControl);
                // The group is added to the adapter's container only when that container is empty,
                // so repeated shows don't add it twice.
                if (ma.getFm().getChildCount() == 0) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    ma.getFm().addView(viewGroupControl, params);
                }
                // dismiss() stops the polling, so a view shown again polls anew.
                if (!getDataNetThread.getWhile()) {
                    getDataByNet();
                }

                canUpdateUI = true;
            }
            attachedToWindow = true;
        }
    }

    @Override
    public void dismiss() {
        // The polling flag is cleared first so updateUI, which checks it, stops touching the views
        // that unbind is about to null.
        getDataNetThread.setWhile(false);
        dismissIotWheelSelect();
        dialogDeviceControl.dismiss();
        updateRootViewLayout();
        ButterKnife.unbind(this);
        try {
            attachedToWindow = false;
        } catch (IllegalArgumentException e) {
            attachedToWindow = true;
        }
    }

    /**
     * Window parameters for a full-width strip at the top left; FLAG_NOT_FOCUSABLE and
     * FLAG_NOT_TOUCH_MODAL let key input and touches outside the panel reach the window behind it.
     */
    public WindowManager.LayoutParams getParamOfViewControl() {
        WindowManager.LayoutParams mParamRootView = new WindowManager.LayoutParams();
        mParamRootView.width = WindowManager.LayoutParams.MATCH_PARENT;
        mParamRootView.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParamRootView.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        mParamRootView.gravity = Gravity.TOP | Gravity.LEFT;
        mParamRootView.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mParamRootView.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mParamRootView.format = PixelFormat.TRANSLUCENT;
        return mParamRootView;
    }

    /**
     * Runs after each full frame, and only while polling is flagged. checkAlert runs first, so the
     * alert dialog still appears while edits freeze the other fields.
     */
    private void updateUI() {
        if (allStatusOfDevice != null) {
            if (getDataNetThread.getWhile()) {
                checkAlert();
                if (canUpdateUI) {
                    // The unboxing cast relies on resolveData putting KEY_STATUS on every full
                    // frame before it calls this method.
                    status = (Boolean) allStatusOfDevice.get(KEY_STATUS);
                    // A running device shows the stop level and a stopped one the start level, so
                    // the icon offers the next action.
                    if (status) {
                        changeUiStatus(DEVICE_STOP);
                    } else
                        changeUiStatus(DEVICE_START);
                    mode = Integer.parseInt(allStatusOfDevice.get(KEY_MODE).toString());
                    // The page is changed only while the main panel is visible, so an open
                    // settings panel keeps the page the user picked.
                    if (vpMode != null && rlViewControlMain.getVisibility() == View.VISIBLE) {
                        vpMode.setCurrentItem(mode);
                    }
                    updateLlInfomationUI();
                    UpdateIconCookingDelayView();
                    // A start from this panel sends the device's own values, in the unit shown,
                    // until others are set.
                    targetTempV2 = TemperatureKtxKt.convert((float) targetTemp, TEMP_UNIT.TEMP_C, TEMP_UNIT.fromValue(tempShowUnit));
                    cookingTimeV2 = cookingTime;
                    modeV2 = mode;
                } else {
                    // With updates frozen, a stopped device still shows the start icon, which
                    // changeUiStatus makes blink.
                    if (!status) {
                        changeUiStatus(DEVICE_START);
                    }
                }
                updateRootViewLayout();
            }
        }
    }

    private void updateLlInfomationUI() {
        // Stored temperatures are in Celsius and are converted only for display.
        curTemp = Double.parseDouble(allStatusOfDevice.get(KEY_CUR_TEMP).toString());
        targetTemp = Double.parseDouble(allStatusOfDevice.get(KEY_TAR_TEMP).toString());
        tempShowUnit = Integer.parseInt(allStatusOfDevice.get(KEY_TEMP_SHOW_UNIT).toString());
        // The adapter is created on the first frame because it needs the device's unit and values;
        // later frames only refresh it.
        if (adapterMode == null) {
            adapterMode = new AdapterMode(context, tempShowUnit, targetTemp, cookingTime, delayTime);
            adapterMode.setViewParent(viewGroupControl);
            vpMode.setAdapter(adapterMode);
            adapterMode.setHandler(handler);
            // Starts on page 1, the cooking-time mode, until updateUI moves to the device's mode.
            vpMode.setCurrentItem(1);
        }
        adapterMode.setDataViewPager(tempShowUnit, targetTemp, cookingTime, delayTime);
        strTempShowUnit = "";
        // Unit 0 shows the stored values with °C, for example 56.5°C. Unit 1 converts them and
        // adds °F. Any other unit leaves both labels unchanged.
        if (tempShowUnit == 0) {
            strTempShowUnit = "°C";
            tvUpLine.setText((curTemp) + strTempShowUnit);
            tvDownLine.setText((targetTemp) + strTempShowUnit);
        } else if (tempShowUnit == 1) {
            strTempShowUnit = "°F";
            tvUpLine.setText(PublicUtils.convertCelsiusToFahrenheit(curTemp) + strTempShowUnit);
            tvDownLine.setText(PublicUtils.convertCelsiusToFahrenheit(targetTemp) + strTempShowUnit);
        }
    }

    /**
     * Sets ivStatus's image level to the given state and picks the animation. It blinks for the
     * start icon while updates are frozen and for a warning; otherwise any animation is cleared.
     */
    private void changeUiStatus(int deviceStatus) {
        ivStatus.setImageLevel(deviceStatus);
        if (deviceStatus == DEVICE_START && !canUpdateUI) {
            ivStatus.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.blink_warning));
        } else {
            if (deviceStatus == DEVICE_STOP) {
                ivStatus.clearAnimation();
            } else if (deviceStatus == DEVICE_WARNING) {
                ivStatus.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.blink_warning));
            } else {
                ivStatus.clearAnimation();
            }
        }
    }

    private void noResponseFromDevice() {
        dismiss();
    }

    /**
     * Rebuilds strAlert from the alert flags that equal 1 and shows the alert dialog when any is
     * set. It returns true only on the second consecutive call that finds the same text containing
     * low water; the first such call records the text in lastStringAlert and returns false.
     */
    private boolean checkAlert() {
        strAlert = "";
        if (allAlertsOfDevice != null && allAlertsOfDevice.entrySet().toArray().length > 0) {
            for (int w = 0; w < allAlertsOfDevice.entrySet().toArray().length; w++) {
                // An entry prints as key=value, and none of the three keys contains a 1, so a
                // match comes from a value.
                if (allAlertsOfDevice.entrySet().toArray()[w].toString().contains("1")) {
                    // resolveData puts all three keys together, so once the map is non-empty these
                    // unboxing casts find values.
                    Object objValue = allAlertsOfDevice.get(KEY_COOK_TIME_REACH);
                    int cookTimeReach = (int) objValue;
                    if (cookTimeReach == 1) {
                        strAlert = "Cook time reach\n";
                    }
                    objValue = allAlertsOfDevice.get(KEY_WATER_BELOW_MIN);
                    int waterBelowMin = (int) objValue;
                    if (waterBelowMin == 1) {
                        strAlert += "Low water\n";
                    }
                    objValue = allAlertsOfDevice.get(KEY_REARCHED_TAR_TEM);
                    int rearchedTarTem = (int) objValue;
                    if (rearchedTarTem == 1) {
                        strAlert += "Temperature cook target complete\n";
                    }
                    if (canUpdateUI) {
                        canUpdateUI = true;
                    }
                    updateRootViewLayout();
                    // One matching entry is enough, because the three flags have just been read
                    // directly.
                    break;
                }
            }
            if (!strAlert.equals("")) {
                dialogDeviceControl.show(DialogDeviceControl.TYPE_ALERT, soundWarn);
                dialogDeviceControl.setTitle(strAlert);
                // For example, low water on two polls in a row gives false and then true, which
                // blocks start/stop while the text stays the same.
                if (!lastStringAlert.equals(strAlert)) {
                    lastStringAlert = strAlert;
                } else {
                    if (strAlert.contains("Low water")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The time row and both labels swap which time is shown.
            case R.id.ll_time_mode:
            case R.id.tv_time_delay_bottom:
            case R.id.tv_time_cooking_bottom:
                changeFocusModeTimeViewBottom();
                break;

            case R.id.tv_mode_settings:
                // Settings open only while the device is off; updates freeze so polling doesn't
                // overwrite the pages being edited.
                if (canCommitSettings() && adapterMode != null) {
                    canUpdateUI = false;
                    adapterMode.setDataViewPager(tempShowUnit, targetTemp, cookingTime, delayTime);
                    showHideModeSettings();
                }
                break;

            case R.id.bt_close_mode:
                // Closing without saving lets the next poll restore the device's values.
                canUpdateUI = true;
                showHideModeSettings();
                break;

            case R.id.bt_save_mode:
                // Saving copies the page values into the fields and keeps updates frozen, so the
                // labels show the saved times until a start/stop send re-enables updates.
                getDataViewPager();
                canUpdateUI = false;
                showHideModeSettings();
                UpdateIconCookingDelayView();
                break;
            // A repeated low-water alert blocks toggling. Otherwise the icon shows the action for
            // the new state, status flips, and the frame goes out with the new status byte.
            case R.id.iv_status:
                if (dialogDeviceControl != null) {
                }
                if (checkAlert()) {
                    if (dialogDeviceControl != null) {
                        dialogDeviceControl.setTitle(strAlert);
                        dialogDeviceControl.show(DialogDeviceControl.TYPE_ALERT, soundWarn);
                    }
                } else {
                    changeUiStatus(status ? DEVICE_START : DEVICE_STOP);
                    status = !status;
                    sendDataToNet(DEVICE_STOP);
                    tempTarTem = TAR_TEMP_UNCOMIT;
                    handler.removeMessages(REFRESH_DATA);
                    canUpdateUI = true;
                }
                break;

            default:
                break;
        }
    }

    private void sendAllCommand() {
        sendCommand(KEY_STATUS, 1); // turn on device.
        if (tempTarTem != TAR_TEMP_UNCOMIT) {
            sendCommand(KEY_TAR_TEMP, tempTarTem);
        } else
            sendCommand(KEY_TAR_TEMP, targetTemp);
        sendCommand(KEY_COOKING_TIME, cookingTime);
        sendCommand(KEY_DELAY_TIME, delayTime);
        sendCommand(KEY_MODE, mode);
    }

    /**
     * Alternates the time row between the cooking and delay labels and scales the visible ones
     * with animations; times are minutes shown with an "m" suffix.
     */
    private void changeFocusModeTimeViewBottom() {
        if (focusViewDelayTime) {
            if (tvTimeCooking.getVisibility() == View.VISIBLE)
                tvTimeCooking.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale_large));
            if (tvTimeDelay.getVisibility() == View.VISIBLE) {
                tvTimeDelay.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale_small));
            }
            tvTimeDelay.setText("");
            tvTimeCooking.setText(String.valueOf(cookingTime) + "m");
            focusViewDelayTime = false;
        } else {
            if (tvTimeCooking.getVisibility() == View.VISIBLE)
                tvTimeCooking.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale_small));
            if (tvTimeDelay.getVisibility() == View.VISIBLE) {
                tvTimeDelay.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale_large));
            }
            tvTimeCooking.setText("");
            tvTimeDelay.setText(String.valueOf(delayTime) + "m");
            focusViewDelayTime = true;
        }
    }

    private void sendCommand(String key, Object value) {
        int sn = 5;
        ConcurrentHashMap<String, Object> hashMap = new ConcurrentHashMap<>();
        hashMap.put(key, value);
        device.write(hashMap, sn);
    }

    /**
     * Refuses while the device runs and shows the can-not-commit dialog; that dialog's
     * STOP_DEVICE_FROM_DIALOG case can then stop the device and open the settings.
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
     * Swaps the settings and main panels; after unbind the views are null and nothing is toggled.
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
                // Opening settings clears the local on flag, so the next frame built from status
                // carries the off state.
                status = false;
            }
        }
        updateRootViewLayout();
    }

    /**
     * Closes the adapter's wheel picker; before the first frame there is no adapter and nothing to
     * close.
     */
    private void dismissIotWheelSelect() {
        if (adapterMode != null) {
            IotWheelSelect iotWheel = adapterMode.getIotWheelSelect();
            iotWheel.dismiss();
        }
    }

    /**
     * Shows the times and the parts of the time row that suit the mode: mode 0 hides the row, mode
     * 1 shows cooking only, and mode 2 shows both. Polled times replace the fields only while
     * updates run.
     */
    public void UpdateIconCookingDelayView() {
        if (canUpdateUI) {
            delayTime = Integer.parseInt(allStatusOfDevice.get(KEY_DELAY_TIME).toString());
            cookingTime = Integer.parseInt(allStatusOfDevice.get(KEY_COOKING_TIME).toString());
        }
        tvTimeCooking.setText(String.valueOf(cookingTime) + "m");
        tvTimeDelay.setText(String.valueOf(delayTime) + "m");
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
                tvTimeCooking.setText(String.valueOf(cookingTime) + "m");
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
                tvTimeCooking.setText(String.valueOf(cookingTime) + "m");
            }
            if (tvTimeDelay != null) {
                tvTimeDelay.setVisibility(View.VISIBLE);
                tvTimeDelay.setText(String.valueOf(delayTime) + "m");
            }
        }
        // With both times shown, each refresh swaps which label is emphasised; with the cooking
        // time alone, it stays shown.
        if (mode == MODE_TEMP_COOKING_DELAY) changeFocusModeTimeViewBottom();
        updateRootViewLayout();
    }

    public void updateRootViewLayout() {
        try {
            if (viewGroupControl != null) {
                if (attachedToWindow) {
                    viewGroupControl.getVisibility();
                }
            }
        } catch (IllegalArgumentException e) {
        }
    }

    /**
     * Returns the panel's own flag, as set by show and dismiss, rather than View's state.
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

    private void setDevice(GizWifiDeviceCommon device) {
        this.device = device;
    }

    /*****************************************************************************************
     * Reads target temperature, cooking time, delay time and mode from the current mode page
     ****************************************************************************************/
    public void getDataViewPager() {
        Double tempChangeTemp;
        // Each page is found by a tag equal to its position; the three labels are read from the
        // current page, so a page without them fails here.
        String textContentChangeTemp = ((TextView) vpMode.findViewWithTag(vpMode.getCurrentItem()).findViewById(R.id.tv_change_temp_target)).getText().toString();
        String textContentChangeTimeCooking = ((TextView) vpMode.findViewWithTag(vpMode.getCurrentItem()).findViewById(R.id.tv_change_cooking_time)).getText().toString();
        String textContentChangeTimeDelay = ((TextView) vpMode.findViewWithTag(vpMode.getCurrentItem()).findViewById(R.id.tv_change_delay_time)).getText().toString();
        // Unit 0 treats the entry as Celsius. Otherwise the entry is Fahrenheit: it is shown as
        // typed and converted to Celsius for targetTemp.
        if (tempShowUnit == 0) {
            tempTarTem = Double.parseDouble(textContentChangeTemp);
            targetTemp = tempTarTem;
            tvDownLine.setText(targetTemp + strTempShowUnit);

        } else {
            tempChangeTemp = Double.parseDouble(textContentChangeTemp);
            tvDownLine.setText(tempChangeTemp + strTempShowUnit);
            tempChangeTemp = PublicUtils.convertFahrenheitToCelsius(tempChangeTemp);
            tempTarTem = tempChangeTemp;
            targetTemp = tempTarTem;
        }
        // Times are parsed as decimals and then truncated, so "90.0" gives 90.
        cookingTime = (int) Double.parseDouble(textContentChangeTimeCooking);
        delayTime = (int) Double.parseDouble(textContentChangeTimeDelay);
        // The page index becomes the mode, matching MODE_TEMP, MODE_TEMP_COOKING and
        // MODE_TEMP_COOKING_DELAY.
        mode = vpMode.getCurrentItem();
        // targetTempV2 keeps the typed value in the display unit, which getSendDataStr pairs with
        // the unit byte from tempShowUnit.
        targetTempV2 = Double.parseDouble(textContentChangeTemp);
        cookingTimeV2 = cookingTime;
        modeV2 = mode;
    }

    public MyViewGroup getViewGroupControl() {
        return viewGroupControl;
    }

    /**
     * Decodes a reply frame given as hex pairs and their byte values. Bytes 18 and 19 give the
     * command length, high byte first; a length of 16 carries the full state, which is decoded
     * into the two maps.
     */
    public void resolveData(ArrayList<String> listStr, ArrayList<Integer> listData, boolean isNet) {

            String modelLable = listStr.get(1) + listStr.get(2) + listStr.get(3) + listStr.get(4) + listStr.get(5);
            String macAddress = listStr.get(6) + listStr.get(7) + listStr.get(8) + listStr.get(9) + listStr.get(10) + listStr.get(11);
            String deviceNetwortState = listStr.get(12) + listStr.get(13);
            int deviceSoftwareVersion = Integer.parseInt(listStr.get(17), 16);
            // For example, bytes 0x00 and 0x10 give (0 << 8) + 16 = 16.
            int lenghtCMD = (listData.get(18) << 8) + listData.get(19);
            if (lenghtCMD == 16) {
                int temp_unit = listData.get(22);
                int tarTempHigh = listData.get(23) << 8;

                // Two-byte values are the high byte shifted left by 8 plus the low byte.
                // Temperatures are in tenths, so bytes 0x02 and 0x35 give 565, stored as 56.5.
                double tarTemp = tarTempHigh + listData.get(24);
                int curTempHigh = listData.get(25) << 8;

                double curTemp = listData.get(26) + curTempHigh;
                int deviceMode = listData.get(27);

                // Only a byte of exactly 1 counts as on.
                boolean statusOn = 1 == listData.get(28);
                int cookingTime = (listData.get(29) << 8) + listData.get(30);

                int delayTime = (listData.get(31) << 8) + listData.get(32);
                int tarTempAlert = listData.get(33);
                int lowWaterAlert = listData.get(34);
                int cookingTimeAlert = listData.get(35);

                // Clearing before refilling keeps keys from an older frame out of the map.
                allStatusOfDevice.clear();

                this.allStatusOfDevice.put(KEY_STATUS, statusOn);
                this.allStatusOfDevice.put(KEY_TEMP_SHOW_UNIT, temp_unit);
                this.allStatusOfDevice.put(KEY_COOKING_TIME, cookingTime);
                this.allStatusOfDevice.put(KEY_TAR_TEMP, tarTemp / 10.0f);
                this.allStatusOfDevice.put(KEY_MODE, deviceMode);
                this.allStatusOfDevice.put(KEY_CUR_TEMP, curTemp / 10.0f);
                this.allStatusOfDevice.put(KEY_DELAY_TIME, delayTime);
                allAlertsOfDevice.clear();

                this.allAlertsOfDevice.put(KEY_WATER_BELOW_MIN, lowWaterAlert);
                this.allAlertsOfDevice.put(KEY_REARCHED_TAR_TEM, tarTempAlert);
                this.allAlertsOfDevice.put(KEY_COOK_TIME_REACH, cookingTimeAlert);

                if (allStatusOfDevice != null) {
                    if (device != null && device.getMacAddress() != null) {
                        // The MAC is added under device_mac only when known, and it travels to the
                        // adapter with the status values.
                        allStatusOfDevice.put("device_mac",device.getMacAddress());
                    }
                }
                // The adapter receives the same map objects this view keeps, already filled for
                // this frame.
                ma.getOnUpdateDeviceStatus().invoke(allStatusOfDevice);
                ma.getOnUpdateDeviceAlerts().invoke(allAlertsOfDevice);

                updateUI();
            } else if (lenghtCMD == 9) {
                int status_run = listData.get(23);
                int mode = listData.get(25);
                int alarmType = listData.get(26);
                int temp_unit = listData.get(27);
                int temp_xx = listData.get(28);
            }
    }

    /**
     * Starts a new polling thread whose replies go to handlerNewDevice. The field is replaced on
     * each call, and its while flag is what show, dismiss and updateUI check.
     */
    public void getDataByNet() {
        getDataNetThread = new SendDataNetThread(ConstantHelper.CONSTRACT_URL, handlerNewDevice, null, device.getMacAddress(), Constant.USER_ID, true);
        getDataNetThread.setWhile(true);
        getDataNetThread.start();
    }

    private double targetTempV2;
    /**
     * Builds the frame from the current status and sends it on a one-off thread, which is given
     * handler.
     */
    private void sendDataToNet(int command_2) {
        String sendData = getSendDataStr(command_2, status);
        SendDataNetThread thread = new SendDataNetThread(ConstantHelper.CONSTRACT_URL, handler, sendData, this.device.getMacAddress(), Constant.USER_ID, true);
        thread.start();
    }

    /**
     * Builds a hex command string: fixed header fields, the MAC without colons, then a body chosen
     * by command_2. Commands 1 and 2 append short bodies with no checksum; command 3 appends the
     * settings, then a checksum and a trailer.
     */
    public String getSendDataStr(int command_2, boolean status) {
        Log.d("MY_WATCH", String.format("getSendDataStr. targetTempV2=%s,tempShowUnit=%s,cookingTimeV2=%s,modeV2=%s", targetTempV2,tempShowUnit,cookingTimeV2,modeV2));
        String str = "DB";
        str += "32";
        str += "01";
        str += "0003";
        str += "E9";
        str += this.device.getMacAddress().replace(":", "");//mac address
        str += "FFFF";
        // Only command 3 fills this array and sums it.
        byte[] sendByte = new byte[35];
        if (command_2 == 1 || command_2 == 2) {
            sendByte = new byte[20];
        } else if (command_2 == 3) {
            sendByte = new byte[20 + 15];
        }
        if (command_2 == 1) {
            str += "FF";
            str += "01";
            str += "0000";
            str += "0000";
        } else if (command_2 == 2) {
            str += "FF";
            str += "02";
            str += "0000";
            str += "0000";
        } else if (command_2 == 3) {
            str += "03";
            str += "FF";
            str += "01";
            str += "03";
            str += "00";
            str += "0B";
            str += "FA";
            str += "FF";
            // The temperature goes out in tenths as four hex digits: 56.5 gives 565, hex 235,
            // padded to 0235.
            double temp = targetTempV2 * 10;

            if (tempShowUnit == 0) {
                str += "00";
            } else {
                str += "01";
            }
            // DecimalFormat "0" rounds to a whole number before the hex conversion.
            DecimalFormat df = new DecimalFormat("0");
            String temp2 = Integer.toHexString(Integer.parseInt(df.format(temp)));
            int len = temp2.length();
            for (int i = len; i < 4; i++) {
                temp2 = "0" + temp2;
            }
            str += temp2;// target temperature

            str += "0" + modeV2;// mode
            str += "0" + (status ? 1 : 0);// status
            // Times go out as four hex digits: 90 minutes gives 5a, padded to 005a.
            temp2 = Integer.toHexString(cookingTimeV2);
            len = temp2.length();
            for (int i = len; i < 4; i++) {
                temp2 = "0" + temp2;
            }
            str += temp2;// cooking time
            temp2 = Integer.toHexString(delayTime);
            len = temp2.length();
            for (int i = len; i < 4; i++) {
                temp2 = "0" + temp2;
            }
            str += temp2;// delay time


            int len_str = str.length();
            // Each hex pair becomes one byte, filled from the start of the array; bytes past the
            // end of the string stay zero and add nothing to the sum.
            for (int i = 0, j = 0; i < len_str; i += 2, j++) {
                sendByte[j] = (byte) (Integer.parseInt(str.substring(i, i + 2), 16));
            }

            // The sum wraps within a byte. A negative sum prints through toHexString as eight
            // digits, so -6 gives fffffffa and only fa is kept; a small positive sum such as 5 is
            // padded to 05.
            byte check_sum = 0;
            for (int v = 0; v < sendByte.length; v++) {
                check_sum += sendByte[v];
            }
            temp2 = Integer.toHexString(check_sum);
            len = temp2.length();
            for (int i = len; i < 2; i++) {
                temp2 = "0" + temp2;
            }
            if (temp2.length() > 2) {
                temp2 = temp2.substring(temp2.length() - 2, temp2.length());
            }
            str += temp2;// checksum
            str += "3E";
        }
        return str;
    }

    /**
     * Plain RelativeLayout that the panel's layout is inflated into, and that show adds to the
     * adapter's container.
     */
    class MyViewGroup extends RelativeLayout {
        public MyViewGroup(Context context) {
            super(context);
        }
    }
}
