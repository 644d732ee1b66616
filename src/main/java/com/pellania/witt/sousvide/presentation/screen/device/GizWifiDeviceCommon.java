/*
 * Wraps a Gizwits SDK device with its own MAC, device type, online status and a status listener.
 * The string form of setStatus maps a status code to ONLINE or OFFLINE and reports the result to
 * the listener together with the MAC. The enum form only stores the status.
 */
package com.pellania.witt.sousvide.presentation.screen.device;

import com.gizwits.gizwifisdk.api.GizWifiDevice;

import java.io.Serializable;

public class GizWifiDeviceCommon extends GizWifiDevice implements Serializable {
    GizWifiDevice gizWifiDevice;
    String macAddress;
    private IOnStatusChanged iOnStatusChanged;
    private DEVICE_TYPE deviceType;
    private DEVICE_STATUS status;
    public String editableName;

    /**
     * Only "103" means OFFLINE; any other string, the empty one included, means ONLINE. The
     * listener is called every time, even when the status is unchanged. This needs a non-null
     * string and a listener, which only the four-argument constructor sets.
     */
    public void setStatus(String statusStr) {
        if (statusStr.equals("103")) {
            this.status = DEVICE_STATUS.OFFLINE;
        } else {
            this.status = DEVICE_STATUS.ONLINE;
        }
        iOnStatusChanged.onStatusChanged(status, macAddress);
    }

    public DEVICE_STATUS getStatus() {
        return status;
    }

    /**
     * Stores the status without notifying the listener, unlike the String overload.
     */
    public void setStatus(DEVICE_STATUS status) {
        this.status = status;
    }

    public GizWifiDeviceCommon() {}

    public GizWifiDeviceCommon(String macAddress, DEVICE_TYPE deviceType, GizWifiDevice gizWifiDevice, IOnStatusChanged iOnStatusChanged) {
        this.macAddress = macAddress;
        this.deviceType = deviceType;
        this.gizWifiDevice = gizWifiDevice;
        this.iOnStatusChanged = iOnStatusChanged;
    }

    /**
     * Returns this class's own field, not a value held by the SDK superclass or by the wrapped
     * device.
     */
    @Override
    public String getMacAddress() {
        return macAddress;
    }

    @Override
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public GizWifiDevice getGizWifiDevice() {
        return gizWifiDevice;
    }

    public void setGizWifiDevice(GizWifiDevice gizWifiDevice) {
        this.gizWifiDevice = gizWifiDevice;
    }

    public DEVICE_TYPE getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DEVICE_TYPE deviceType) {
        this.deviceType = deviceType;
    }

    public enum DEVICE_TYPE{
        WITT, SOUSMATIC;
    }
    public enum DEVICE_STATUS{
        ONLINE, OFFLINE;
    }
    public interface IOnStatusChanged {
        void onStatusChanged(DEVICE_STATUS status, String mac);
    }
}
