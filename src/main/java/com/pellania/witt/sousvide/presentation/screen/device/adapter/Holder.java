/*
 * Keeps one list row's root view and looks up each child by id on first access, reusing it after
 * that, so recycled rows in DeviceListAdapter skip repeated findViewById calls.
 */
package com.pellania.witt.sousvide.presentation.screen.device.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellania.witt.sousvide.R;

class Holder {
    private TextView tvDeviceMac;
    private TextView tvDeviceStatus;
    private ImageButton imgBtnBind;
    private TextView tvBind;
    private TextView tvDeviceName;
    private LinearLayout itemLayout;
    private RelativeLayout delete2;
    private ImageView imgRight;
    private LinearLayout llLeft;
    /**
     * This is the row root, read directly by the adapter for the row-wide click listener.
     */
    View view;
    private ImageView imvStatus;
    /**
     * Typed as View, so getIconConfig works whatever widget the layout uses for this id.
     */
    private View ivConfig;
    private ImageView ivBind;

    public Holder(View v) {
        this.view = v;
    }

    public TextView getTvDeviceMac() {
        // Each getter follows this lazy pattern. If the id is missing from the layout,
        // findViewById returns null and the lookup runs again on every call.
        if (tvDeviceMac == null) {
            tvDeviceMac = (TextView) view.findViewById(R.id.tvDeviceMac);
        }
        return tvDeviceMac;
    }

    public TextView getTvDeviceStatus() {
        if (tvDeviceStatus == null) {
            tvDeviceStatus = (TextView) view.findViewById(R.id.tvStatus);
        }
        return tvDeviceStatus;
    }

    public ImageButton getButtonBind() {
        if (imgBtnBind == null) {
            imgBtnBind = (ImageButton) view.findViewById(R.id.imgBtnBind);
        }
        return imgBtnBind;
    }

    public TextView getTvDeviceName() {
        if (tvDeviceName == null) {
            tvDeviceName = (TextView) view.findViewById(R.id.tvDeviceName);
        }
        return tvDeviceName;
    }

    public TextView getTvBind() {
        if (tvBind == null) {
            tvBind = (TextView) view.findViewById(R.id.tvBind);
        }
        return tvBind;
    }

    public ImageView getImvStatus() {
        if (imvStatus == null) {
            imvStatus = (ImageView) view.findViewById(R.id.imv_status);
        }
        return imvStatus;
    }

    /**
     * The adapter attaches the long-press listener to this layout, not to the root view.
     */
    public LinearLayout getItemLayout() {
        if (itemLayout == null) {
            itemLayout = (LinearLayout) view.findViewById(R.id.linearLayout1);
        }
        return itemLayout;
    }

    public View getIconConfig() {
        if (ivConfig == null) {
            ivConfig = view.findViewById(R.id.ivConfig);
        }
        return ivConfig;
    }

    public ImageView getIconBind() {
        if (ivBind == null) {
            ivBind = (ImageView) view.findViewById(R.id.ivBind);
        }
        return ivBind;
    }
}
