/*
 * Abstract View base for per-model device control views. Each subclass provides show, dismiss and
 * getDevice, and is filled through initData with a MigrateAdapter and the GizWifiDevice it
 * controls.
 */
package com.pellania.witt.sousvide.presentation.screen.device.newdevice;

import android.content.Context;
import android.view.View;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.pellania.witt.sousvide.presentation.screen.device.migrateV2.MigrateAdapter;

/**
 * Base控制事件View
 */
public abstract class ControlDeviceViewBase extends View{

    private Object device;

    public ControlDeviceViewBase(Context context)
    {
        super(context);
    }

    public abstract void show();

    public abstract void dismiss();

    public abstract Object getDevice();

    public abstract void initData(MigrateAdapter migrateAdapter, GizWifiDevice device);
}
