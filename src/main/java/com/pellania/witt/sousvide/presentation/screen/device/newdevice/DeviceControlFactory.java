/*
 * Picks the control view for a device type and builds it with the Context given at construction.
 * WITT gets the Amazon view and SOUSMATIC gets the Sousmatic one.
 */
package com.pellania.witt.sousvide.presentation.screen.device.newdevice;

import android.content.Context;

import com.pellania.witt.sousvide.presentation.screen.device.GizWifiDeviceCommon;
import com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ControlDeviceViewSousmatic;

/**
 * 控制事件View的工厂
 */
public class DeviceControlFactory
{

    private Context context;

    public DeviceControlFactory(Context context)
    {
        this.context = context;
    }

    public ControlDeviceViewBase getDeviceViewBase(GizWifiDeviceCommon.DEVICE_TYPE type)
    {
        if (GizWifiDeviceCommon.DEVICE_TYPE.WITT == type)
        {
            return new ControlDeviceViewAmazon(context);
        }
        else if (GizWifiDeviceCommon.DEVICE_TYPE.SOUSMATIC == type)
        {
            return new ControlDeviceViewSousmatic(context);
        }

        // Any other type, null included, ends up here, so callers must check the result before
        // calling show or initData on it.
        return null;
    }
}
