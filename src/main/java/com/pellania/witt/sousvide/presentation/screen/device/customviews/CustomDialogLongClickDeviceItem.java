/*
 * Shows a full-width dialog anchored to the bottom of the screen with a single unbind entry for
 * one device. The caller hands over the device through showDialog and a Handler through
 * setHandler. Tapping the entry posts an UNBOUND message carrying that device to the handler and
 * closes the dialog.
 */
package com.pellania.witt.sousvide.presentation.screen.device.customviews;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.presentation.screen.device.activities.SousmaticDevicesActivity;

/**
 * 长按设备弹出的dialog
 */

public class CustomDialogLongClickDeviceItem extends Dialog implements View.OnClickListener
{
    private GizWifiDevice device;
    private Handler handler;

    public CustomDialogLongClickDeviceItem(@NonNull Context context)
    {
        super(context);
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY); // must be prior to the setting of layout file
        setContentView(R.layout.custom_dialog_long_click_device_item);


        // transparent background
        final Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // set wide
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gravity.BOTTOM together with the MATCH_PARENT width above makes the dialog sit as a
        // strip along the bottom edge.
        window.setGravity(Gravity.BOTTOM);

        // This call has to come after setContentView, because findViewById only searches the
        // inflated layout and would return null before it.
        initView();
    }

    private void initView()
    {
        findViewById(R.id.tv_unbind_item).setOnClickListener(this);
    }

    public CustomDialogLongClickDeviceItem(@NonNull Context context, @StyleRes int themeResId)
    {
        super(context, themeResId);
    }

    /**
     * Always stores the device that a later unbind click will send. It shows the dialog only when
     * isShow is false, so showDialog(d, true) just swaps the device.
     */
    public void showDialog(GizWifiDevice device, boolean isShow)
    {
        this.device = device;
        if(!isShow)
        {
            show();
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.tv_unbind_item:
                // Sends an UNBOUND message carrying the long-clicked device to the handler, then
                // closes. A handler must be set through setHandler before a click, or sendMessage
                // throws on null.
                Message msg = new Message();
                msg.what = SousmaticDevicesActivity.UNBOUND;
                msg.obj = device;
                handler.sendMessage(msg);
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Holds the receiver of the UNBOUND message. It replaces any earlier handler, and the last one
     * set before a click gets the message.
     */
    public void setHandler(Handler handler)
    {
        this.handler = handler;
    }
}
