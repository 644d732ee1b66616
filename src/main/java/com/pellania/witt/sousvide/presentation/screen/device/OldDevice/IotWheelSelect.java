/*
 * Shows a two-wheel picker overlay for a target temperature or for a cooking or delay time, and
 * reports the choice through a Handler. show fills the wheels from the current value text,
 * attaches the overlay and computes an initial result. Every wheel change recomputes both text
 * views and builds a fresh Message, whose what is the picker type and whose obj is the value.
 * Confirm sends that latest Message and then dismisses, while close only dismisses. Temperature
 * uses a whole-number wheel and a one-digit decimal wheel, and time uses hours plus five-minute
 * steps.
 */
package com.pellania.witt.sousvide.presentation.screen.device.OldDevice;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pellania.witt.sousvide.App;
import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.presentation.screen.device.customviews.time.ArrayWheelAdapter;
import com.pellania.witt.sousvide.presentation.screen.device.customviews.time.NumericWheelAdapter;
import com.pellania.witt.sousvide.presentation.screen.device.customviews.time.OnWheelChangedListener;
import com.pellania.witt.sousvide.presentation.screen.device.customviews.time.WheelView;
import com.pellania.witt.sousvide.presentation.screen.device.util.PublicUtils;

public class IotWheelSelect implements OnWheelChangedListener,View.OnClickListener {
    /**
     * Picker types. Each one also becomes the what of the Message sent on confirm.
     */
    public static final int VIEW_WHEEL_SELECT_TEMP_TAR = 8653;
    public static final int VIEW_WHEEL_SELECT_TIME_COOKING = 7868;
    public static final int VIEW_WHEEL_SELECT_TIME_DELAY = 4923;
    @Bind(R.id.wv_hours)
    WheelView wvBeforeDot;
    @Bind(R.id.wv_minutes)
    WheelView wvAfterDot;

    @Bind(R.id.btn_right)
    Button btnConfirm;
    @Bind(R.id.btn_left)
    Button btnClose;

    @Bind(R.id.tv_hours_minutes)
    TextView tvPrimary;
    @Bind(R.id.tv_total_minutes)
    TextView tvSecondary;

    private int viewSelectShowWheel;
    private boolean attactToWindows = false;

    private String centerIndicator;
    private String labelRight;
    private String labelLeft;
    /**
     * Pending result, rebuilt by updateUITextView on every change. Confirm sends whatever it holds
     * at that moment.
     */
    private Message ms;
    private MyViewGroup viewGroupDialog;
    private View rootViewDialog;
    private final Handler handler;
    private ViewGroup viewParent;
    /**
     * Field initializers run before the constructor body, so this context is ready when the
     * constructor calls initView.
     */
    Context context = App.INSTANCE.getApplicationContext();

    public IotWheelSelect(Handler h, ViewGroup viewParent) {
        initView();
        handler = h;
        this.viewParent = viewParent;
    }


    private void initView() {
        viewGroupDialog = new MyViewGroup(context);
        rootViewDialog = LayoutInflater.from(context).inflate(R.layout.view_control_wheel_number_picker, viewGroupDialog);
        ButterKnife.bind(this, viewGroupDialog);
        btnClose.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    public void show(int viewSelectShowWheel, String textChange, String strTempShowUnit) {
        if (!attactToWindows) {
            // Rebinding is needed because dismiss nulls every bound field.
            ButterKnife.bind(this, viewGroupDialog);
            this.viewSelectShowWheel = viewSelectShowWheel;


            // left and right dùng để cho trường hợp không lấy được label từ label của wheel
            String strWheelRight = "0";
            String strWheelLeft = "0";

            labelLeft = "";
            labelRight = "";
            if (viewSelectShowWheel == VIEW_WHEEL_SELECT_TEMP_TAR) {
                // Expects text such as "62.5". The dot is escaped because split takes a regex.
                // Both parts must be present and numeric, or the parsing below throws.
                String[] arrCurrentTempTarget = textChange.split("\\.");
                labelLeft = "";
                // labelRight must be set before isCelsius runs, because isCelsius reads the unit
                // from it.
                labelRight = strTempShowUnit;
                centerIndicator = ".";
                if(isCelsius()){// nếu nhiệt độ đang ở mode đo là celcius
                    // Whole degrees run from 40 to 95 in Celsius and from 104 to 203 in
                    // Fahrenheit; the decimal wheel runs from 0 to 9 in both.
                    wvBeforeDot.setAdapter(new NumericWheelAdapter(40, 95));
                }else {
                    wvBeforeDot.setAdapter(new NumericWheelAdapter(104, 203));
                }

                wvBeforeDot.setCurrentItemWithValue(Integer.parseInt(arrCurrentTempTarget[0]));
                wvAfterDot.setAdapter(new NumericWheelAdapter(0, 9));
                wvAfterDot.setCurrentItemWithValue(Integer.parseInt(arrCurrentTempTarget[1]));

                strWheelLeft = arrCurrentTempTarget[0];
                strWheelRight = arrCurrentTempTarget[1];
            } else if (viewSelectShowWheel == VIEW_WHEEL_SELECT_TIME_COOKING || viewSelectShowWheel == VIEW_WHEEL_SELECT_TIME_DELAY) {
                // The text is a count of minutes. Example 135: it is not below 60 and not a
                // multiple of 60, so hours = 135 / 60 = 2 and minutes = 135 - 120 = 15. 60 exactly
                // gives 1 hour and 0 minutes, and 45 gives 0 hours and 45 minutes.
                double tempTime = Double.parseDouble(textChange);
                int hours = 0, minutes = 0;
                labelLeft = " hours";// label trước số dấu :
                labelRight = " minutes";// label sau số dấu :
                centerIndicator = " : ";
                if (tempTime < 60) {
                    minutes = (int) tempTime;
                } else {
                    if (tempTime % 60 == 0) {
                        hours = (int) tempTime / 60;
                        minutes = 0;
                    } else if (tempTime > 60) {
                        hours = (int) tempTime / 60;
                        minutes = ((int) tempTime - hours * 60) % 60;
                    }
                }
                wvBeforeDot.setAdapter(new NumericWheelAdapter(0, 23));
                wvBeforeDot.setCurrentItemWithValue(hours);
                // Minute wheel values are 0, 5, ..., 55, twelve items in all, so j ends at 11 when
                // i reaches 55.
                Integer[] items = new Integer[12];
                for (int i = 0, j = 0; i < 60; i += 5, j++) {
                    items[j] = i;
                }
                wvAfterDot.setAdapter(new ArrayWheelAdapter<Integer>(items));
                wvAfterDot.setCurrentItemWithValue(minutes);

                strWheelLeft = hours + "";
                strWheelRight = minutes + "";
            }
            wvBeforeDot.addChangingListener(this);
            wvAfterDot.addChangingListener(this);

            // Builds the initial readout and Message, so confirm has a value even when no wheel is
            // moved.
            updateUITextView(strWheelLeft, strWheelRight);

            wvBeforeDot.setLabel(labelLeft);
            wvAfterDot.setLabel(labelRight);
            viewParent.addView(viewGroupDialog, -1, getParamOfViewDialog());
            attactToWindows = true;
        }
    }

    // update text show tempTarget hoặc timeTarget
    private void updateUITextView(String strLeft, String strWheel) {
        // A new Message is built on every update, so the one sent on confirm always matches the
        // current readout.
        ms = new Message();
        tvPrimary.setText(strLeft + labelLeft + centerIndicator + strWheel + labelRight);
        ms.what = viewSelectShowWheel;
        // The dot separator marks the temperature picker, while time pickers use " : ". labelLeft
        // is empty for temperature, so the joined text parses as a number. Example in Celsius:
        // "62" and "5" give 62.5, the secondary view shows the Fahrenheit conversion, and obj
        // carries 62.5 as a Double.
        if (centerIndicator.equals(".")) {
            if(isCelsius()){ // nếu có dấu . thì có nghĩa là ở chế độ temp target
                double cencilious = Double.parseDouble(strLeft + labelLeft + centerIndicator + strWheel);
                double fahrenheit = PublicUtils.convertCelsiusToFahrenheit(cencilious);
                tvPrimary.setText(strLeft + labelLeft + centerIndicator + strWheel + labelRight);
                tvSecondary.setText(fahrenheit + "\u00B0F");
                ms.obj = cencilious;

            }else{
                double fahrenheit = Double.parseDouble(strLeft + labelLeft + centerIndicator + strWheel);
                double cencilious = PublicUtils.convertFahrenheitToCelsius(fahrenheit);
                tvPrimary.setText(strLeft + labelLeft + centerIndicator + strWheel + labelRight);
                tvSecondary.setText(cencilious + "\u00B0C");
                ms.obj = fahrenheit;
            }
        } else {
            // Example: 2 hours and 15 minutes give 135, shown as "135 minutes" and sent as an
            // Integer.
            int totalMinute = Integer.parseInt(strLeft) * 60 + Integer.parseInt(strWheel);
            tvSecondary.setText(totalMinute + labelRight);
            ms.obj = totalMinute;
        }
    }

    public void dismiss() {
        if (attactToWindows) {
            ButterKnife.unbind(this);
            viewParent.removeView(viewGroupDialog);
            attactToWindows = false;
        }
    }

    public WindowManager.LayoutParams getParamOfViewDialog() {
        WindowManager.LayoutParams paramsViewDialog = new WindowManager.LayoutParams();
        paramsViewDialog.width = WindowManager.LayoutParams.MATCH_PARENT;
        paramsViewDialog.height = WindowManager.LayoutParams.MATCH_PARENT;
        paramsViewDialog.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        paramsViewDialog.gravity = Gravity.CENTER;
        paramsViewDialog.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        paramsViewDialog.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        paramsViewDialog.format = PixelFormat.TRANSLUCENT;
        return paramsViewDialog;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Reads the display values of both wheels, whichever one moved, so the result always
        // combines the current pair.
        ButterKnife.bind(this, viewGroupDialog);
        if (wheel == wvBeforeDot) {
            updateUITextView(wvBeforeDot.getValueCurrentItem(), wvAfterDot.getValueCurrentItem());
        } else {
            updateUITextView(wvBeforeDot.getValueCurrentItem(), wvAfterDot.getValueCurrentItem());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                dismiss();
                break;
            case R.id.btn_right:
                // Sends the Message built by the latest update. It is non-null once show has run.
                handler.sendMessage(ms);
                dismiss();
                break;
        }
    }

    class MyViewGroup extends LinearLayout {
        public MyViewGroup(Context context) {super(context);}
    }

    public boolean isCelsius(){
       // True unless the right label is exactly a space followed by °F, so show must receive that
       // exact form for Fahrenheit. For time pickers the label is " minutes", which counts as
       // Celsius; inside this class it is only checked on the temperature path.
       return !labelRight.equals(" \u00B0F");
    }

    public boolean isAttactToWindows() {
        return attactToWindows;
    }
}
