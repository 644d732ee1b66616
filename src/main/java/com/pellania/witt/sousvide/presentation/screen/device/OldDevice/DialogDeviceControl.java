/*
 * Shows a full-size confirmation overlay inside the device control screen, with a close button and
 * a stop button. The overlay is inflated once. show adds it to the control screen's view group and
 * dismiss removes it, while a flag prevents it from being attached twice. Around each step the
 * code toggles a spacer view, whose minimum height is kept at screen height minus the bottom
 * control bar, and asks the control screen to relayout. Stop requests leave as a message on the
 * supplied Handler instead of being handled here.
 */
package com.pellania.witt.sousvide.presentation.screen.device.OldDevice;

import android.content.Context;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.DisplayMetrics;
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
import com.pellania.witt.sousvide.presentation.screen.device.util.PublicUtils;

/**
 * Trang trí lại view giao diện điều khiển thiết bị khi có một sự kiện được người dùng tạo ra trong khi sử dụng.
 */

public class DialogDeviceControl implements View.OnClickListener {
    /**
     * Alert type: besides attaching the overlay, show also plays the warning sound.
     */
    public static final int TYPE_ALERT = 5238; //  Thiết bị còn đang chạy.  Vui lòng dừng trước khi thực hiện lại!
    /**
     * Message code posted to the handler when the stop button is pressed.
     */
    public static int STOP_DEVICE_FROM_DIALOG = 3512;
    /**
     * Only this type and TYPE_ALERT make show add the overlay to the parent.
     */
    public static int TYPE_CAN_NOT_COMMIT = 6464; //  Bạn không thể thiết lập thêm! Vui lòng stop thiết bị trước khi thiết lập.

    @Bind(R.id.btn_left)
    Button btnClose;
    @Bind(R.id.btn_right)
    Button btnStop;
    @Bind(R.id.title_dialog)
    TextView tvTitle;

    private int action;
    private int typeDialog;
    private View rootViewDialog;
    /**
     * True between a show and the next dismiss. It keeps show from adding the overlay twice and
     * keeps dismiss from removing an overlay that is absent.
     */
    private boolean isAttactToWindows = false;
    private MyViewGroup viewGroupDialog;
    private Handler handler;

    private final ControlDeviceViewSousmatic controlDeviceViewSousmatic;
    private final ViewGroup viewGroupParent;

    /**
     * Spacer and bottom bar views are found in the parent by getViewHolderControlMain on first use
     * and cached after that.
     */
    private View viewHolderControlMain;
    private View viewControlMain;
    DisplayMetrics outMetric = new DisplayMetrics();

    public DialogDeviceControl(Handler handler, ControlDeviceViewSousmatic controlDeviceViewSousmatic) {
        this.handler = handler;
        this.controlDeviceViewSousmatic = controlDeviceViewSousmatic;
        // The parent must already exist here, because every later show and dismiss adds the
        // overlay to it or removes it from it.
        viewGroupParent = controlDeviceViewSousmatic.getViewGroupControl();
        initView();
    }

    public void show(int typeDialog, MediaPlayer soundWarn) {
        this.typeDialog = typeDialog;
        if (!isAttactToWindows) {
            // If the spacer is hidden while the bottom bar is showing, reveal the spacer and
            // relayout before the overlay goes in.
            if (View.GONE == getViewHolderControlMain().getVisibility()) {
                if (viewControlMain.getVisibility() == View.VISIBLE) {
                    getViewHolderControlMain().setVisibility(View.VISIBLE);
                    controlDeviceViewSousmatic.updateRootViewLayout();
                }
            }

            // Rebinding is needed because dismiss clears the bound fields through unbind.
            ButterKnife.bind(this, viewGroupDialog);
            isAttactToWindows = true;
            if (typeDialog == TYPE_ALERT) {
                viewGroupParent.addView(viewGroupDialog, -1, getParamOfViewDialog());
                PublicUtils.playSoundWarn(App.INSTANCE.getApplicationContext(), soundWarn);
            } else if (typeDialog == TYPE_CAN_NOT_COMMIT) {
                viewGroupParent.addView(viewGroupDialog, -1, getParamOfViewDialog());
            }
        }
    }

    public void dismiss() {
        if (isAttactToWindows) {
            // Mirror of show: the spacer is hidden only when it and the bar are both visible; then
            // the overlay is detached and the screen relayouts.
            if (getViewHolderControlMain().getVisibility() == View.VISIBLE) {
                if (viewControlMain.getVisibility() == View.VISIBLE) {
                    getViewHolderControlMain().setVisibility(View.GONE);
                }
            }
            // Nulls btnClose, btnStop and tvTitle. The click listeners stay on the views
            // themselves, so the buttons still respond after a later rebind.
            ButterKnife.unbind(this);
            viewGroupParent.removeView(viewGroupDialog);
            controlDeviceViewSousmatic.updateRootViewLayout();
            isAttactToWindows = false;
        }
    }

    private void initView() {
        viewGroupDialog = new MyViewGroup(App.INSTANCE.getApplicationContext());
        // Passing the group as root attaches the inflated layout as its child, so the group is the
        // single view later added to and removed from the parent.
        rootViewDialog = LayoutInflater.from(App.INSTANCE.getApplicationContext()).inflate(R.layout.view_control_device_dialog, viewGroupDialog);
        ButterKnife.bind(this, viewGroupDialog);
        btnClose.setOnClickListener(this);
        btnStop.setOnClickListener(this);
    }

    public void setTitle(String title) {
        // Binds first because tvTitle is null after a dismiss. This lets a title be set while the
        // overlay is detached.
        ButterKnife.bind(this, viewGroupDialog);
        tvTitle.setText(title);
    }

    /**
     * WindowManager.LayoutParams extends ViewGroup.LayoutParams, so these params can go straight
     * to ViewGroup.addView. MATCH_PARENT for width and height makes the overlay cover the whole
     * parent.
     */
    public WindowManager.LayoutParams getParamOfViewDialog() {
        WindowManager.LayoutParams paramsViewDialog = new WindowManager.LayoutParams();
        paramsViewDialog.width = WindowManager.LayoutParams.MATCH_PARENT;
        paramsViewDialog.height = WindowManager.LayoutParams.MATCH_PARENT;
        paramsViewDialog.gravity = Gravity.CENTER;
        paramsViewDialog.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        paramsViewDialog.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        paramsViewDialog.format = PixelFormat.TRANSLUCENT;
        return paramsViewDialog;
    }

    class MyViewGroup extends LinearLayout {
        public MyViewGroup(Context context) {
            super(context);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                dismiss();
                break;
            case R.id.btn_right:
                // The dialog only reports the stop request, and the handler's owner decides what
                // stopping does. Afterwards the spacer is restored if the bar is visible, and the
                // screen relayouts.
                handler.sendEmptyMessage(STOP_DEVICE_FROM_DIALOG);
                if (View.GONE == getViewHolderControlMain().getVisibility()) {
                    if (viewControlMain.getVisibility() == View.VISIBLE) {
                        getViewHolderControlMain().setVisibility(View.VISIBLE);
                    }
                }
                controlDeviceViewSousmatic.updateRootViewLayout();
                break;
        }
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void haveStopButton(boolean b) {
        if (!b) {
            // The button is looked up directly from the inflated root instead of through the bound
            // field, which can be null after a dismiss. Passing true leaves the button as it is.
            btnStop = (Button) rootViewDialog.findViewById(R.id.btn_right);
            btnStop.setVisibility(View.GONE);
        }
    }

    public int getTypeDialog() {
        return typeDialog;
    }

    /**
     * Every call also resets the spacer's minimum height, so callers use it both to get the view
     * and to resize it.
     */
    public View getViewHolderControlMain() {
        WindowManager localWindowManager = (WindowManager) App.INSTANCE.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // The screen height read here feeds the rule below. For example, a 1920-pixel display with
        // a 240-pixel bar gives the spacer 1680 pixels. A bar not yet measured reports height 0,
        // so the spacer then takes the full screen height.
        localWindowManager.getDefaultDisplay().getMetrics(outMetric);
        if (viewControlMain == null) {
            // __note Tìm kiếm một thanh phía dưới có chứa dòng trạng thái tên sousmatic màu xanh
            viewControlMain = viewGroupParent.findViewById(R.id.rl_view_control_main);
        }
        if (viewHolderControlMain == null) {
            // __note Tìm kiếm một khoảng trống ở bên trên để đẩy lên trên mục cram màu đen khi thiết bị đang ở chế độ run
            viewHolderControlMain = viewGroupParent.findViewById(R.id.view_holder);
        }
        // Chiều cao của cram màu đen = Chiều cao của màn hình - Chiều cao của thanh phía dưới trạng thái tên sousmatic màu xanh
        int marginTop = outMetric.heightPixels - viewControlMain.getHeight();
        // Set nó lại như là một cram màu đen
        viewHolderControlMain.setMinimumHeight(marginTop);
        return viewHolderControlMain;
    }
}
