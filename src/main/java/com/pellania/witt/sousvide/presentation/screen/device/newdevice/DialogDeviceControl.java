/*
 * Shows an in-layout dialog by adding its own LinearLayout into the control view's ViewGroup. show
 * attaches it at most once and expands a placeholder view under the main control area. dismiss
 * removes it, hides the placeholder, unbinds the fields and asks the control view to relayout. The
 * stop button only notifies the handler. getViewHolderControlMain sizes the placeholder to fill
 * the screen below the control area.
 */
package com.pellania.witt.sousvide.presentation.screen.device.newdevice;

import android.content.Context;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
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
 * 机型控制对话框
 */
public class DialogDeviceControl implements View.OnClickListener {

    /// public static properties
    public static final int TYPE_ALERT = 5238;
    //从对话框停止设备
    public static int STOP_DEVICE_FROM_DIALOG = 3512;
    /// 不能提交status
    public static int TYPE_CAN_NOT_COMMIT = 6464;

    /// private fields

    private View rootViewDialog;
    private View viewControlMain;
    private View viewHolderControlMain;

    private MyViewGroup viewGroupDialog;
    private Handler handler;
    private final ViewGroup viewGroupParent;
    private final ControlDeviceViewAmazon controlDeviceView;

    /**
     * True while viewGroupDialog is a child of viewGroupParent. It keeps show from adding the view
     * twice, since a view that already has a parent cannot be added again, and keeps dismiss from
     * removing a view that is absent.
     */
    private boolean isAttactToWindows = false;
    /**
     * Reused buffer that each getViewHolderControlMain call refills with the current display size.
     */
    DisplayMetrics outMetric = new DisplayMetrics();
    private int action;
    private int typeDialog;

    /**
     * -----------------------------------------------------
     * 绑定view
     * -----------------------------------------------------
     */
    @Bind(R.id.btn_left)
    Button btnClose;
    @Bind(R.id.btn_right)
    Button btnStop;

    @Bind(R.id.title_dialog)
    TextView tvTitle;

    public DialogDeviceControl(Handler handler, ControlDeviceViewAmazon controlDeviceView)
    {
        this.handler = handler;//用于向主界面通信去停止运行
        this.controlDeviceView = controlDeviceView;
        viewGroupParent = controlDeviceView.getViewGroupControl();
        initView();
    }

    public void show(int type, MediaPlayer soundWarn)
    {
        // Recorded even when the dialog is already showing, so getTypeDialog reports the last
        // requested type.
        typeDialog = type;

        if (!isAttactToWindows)
        {
            // The placeholder is revealed only when it is GONE and the main control is VISIBLE.
            // The root layout is then asked to resize for the new height.
            if (View.GONE == getViewHolderControlMain().getVisibility() && viewControlMain.getVisibility() == View.VISIBLE)
            {
                getViewHolderControlMain().setVisibility(View.VISIBLE);
                controlDeviceView.updateRootViewLayout();//通知更新 root view size
            }
            // Rebinding is needed because dismiss unbinds, which nulls btnClose, btnStop and
            // tvTitle.
            ButterKnife.bind(this, viewGroupDialog);

            isAttactToWindows = true;
            if (type == TYPE_ALERT)
            {
                // Index -1 appends the overlay after the parent's existing children.
                viewGroupParent.addView(viewGroupDialog, -1, getParamOfViewDialog());
                // Only an alert plays the warning sound. TYPE_CAN_NOT_COMMIT adds the same overlay
                // silently.
                PublicUtils.playSoundWarn(App.INSTANCE.getApplicationContext(), soundWarn);
            } else if (type == TYPE_CAN_NOT_COMMIT)
            {
                viewGroupParent.addView(viewGroupDialog, -1, getParamOfViewDialog());
            }
        }
    }

    /**
     * 隐藏对话框，恢复控制View的高度
     */
    public void dismiss()
    {
        if (isAttactToWindows)
        {
            if (getViewHolderControlMain().getVisibility() == View.VISIBLE && viewControlMain.getVisibility() == View.VISIBLE)
            {
                getViewHolderControlMain().setVisibility(View.GONE);
            }
            ButterKnife.unbind(this);
            // The view is removed before the relayout request, so the control view measures
            // without the overlay.
            viewGroupParent.removeView(viewGroupDialog);
            controlDeviceView.updateRootViewLayout();//通知更新 root view size
            isAttactToWindows = false;
        }
    }

    private void initView()
    {
        viewGroupDialog = new MyViewGroup(App.INSTANCE.getApplicationContext());
        // With viewGroupDialog as root, the layout is attached to it and inflate returns that same
        // root. rootViewDialog is therefore viewGroupDialog.
        rootViewDialog = LayoutInflater.from(App.INSTANCE.getApplicationContext()).inflate(R.layout.view_control_device_dialog, viewGroupDialog);
        ButterKnife.bind(this, viewGroupDialog);// 即在当前类已经完成findViewById 不需要在每次使用时再次findViewById
        // Listeners are set once. Later binds find these same view objects, so the listeners
        // survive dismiss and show cycles.
        btnClose.setOnClickListener(this);
        btnStop.setOnClickListener(this);
    }

    public void setTitle(String title)
    {
        // Rebinds first so the title can be set even after dismiss has nulled tvTitle.
        ButterKnife.bind(this, viewGroupDialog);
        tvTitle.setText(title);
    }

    /**
     * 获取对话框的参数
     */
    public WindowManager.LayoutParams getParamOfViewDialog()
    {
        // Fills the whole parent and centres its content. Not focusable and not touch-modal flags
        // are added, with a translucent pixel format.
        WindowManager.LayoutParams paramsViewDialog = new WindowManager.LayoutParams();
        paramsViewDialog.width = WindowManager.LayoutParams.MATCH_PARENT;
        paramsViewDialog.height = WindowManager.LayoutParams.MATCH_PARENT;
        paramsViewDialog.gravity = Gravity.CENTER;
        paramsViewDialog.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;// 设置flag
        paramsViewDialog.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        paramsViewDialog.format = PixelFormat.TRANSLUCENT;
        return paramsViewDialog;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_left:
                dismiss();
                break;
            // Stop asks the handler to stop the device but does not dismiss. It only restores the
            // placeholder and requests a relayout.
            case R.id.btn_right:
                handler.sendEmptyMessage(STOP_DEVICE_FROM_DIALOG);

                if (View.GONE == getViewHolderControlMain().getVisibility() && viewControlMain.getVisibility() == View.VISIBLE)
                {
                    getViewHolderControlMain().setVisibility(View.VISIBLE);
                }

                controlDeviceView.updateRootViewLayout();//通知更新 root view size
                break;
        }
    }

    public Handler getHandler()
    {
        return handler;
    }

    public void setHandler(Handler handler)
    {
        this.handler = handler;
    }

    /**
     * 如果没有停止按钮需要去掉
     */
    public void haveStopButton(boolean have)
    {
        if (!have)
        {
            // Looks the button up directly in the dialog's layout, so this works even while the
            // fields are unbound. The GONE state stays on the view, so later binds see it hidden.
            btnStop = rootViewDialog.findViewById(R.id.btn_right);
            btnStop.setVisibility(View.GONE);
        }
    }

    public int getTypeDialog()
    {
        return typeDialog;
    }

    class MyViewGroup extends LinearLayout
    {
        public MyViewGroup(Context context)
        {
            super(context);
        }
    }

    /**
     * 获取 view_holder 视图并设置其最小高度
     */
    public View getViewHolderControlMain()
    {
        WindowManager windowManager = (WindowManager) App.INSTANCE.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(outMetric);

        // Both views are looked up in the parent only on first use and then cached.
        if (viewControlMain == null)
        {
            viewControlMain = viewGroupParent.findViewById(R.id.rl_view_control_main);
        }

        if (viewHolderControlMain == null)
        {
            viewHolderControlMain = viewGroupParent.findViewById(R.id.view_holder);
        }
        // The placeholder's minimum height is the screen height minus the control area's current
        // height. For example, 1920 − 600 gives 1320 px. Before layout getHeight is 0, so the
        // placeholder takes the full screen height.
        int height = outMetric.heightPixels - viewControlMain.getHeight();
        viewHolderControlMain.setMinimumHeight(height);
        return viewHolderControlMain;
    }
}
