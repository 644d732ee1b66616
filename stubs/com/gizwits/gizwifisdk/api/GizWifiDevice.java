// Stand-in for the unserved IoT cloud SDK: GizWifiDevice, one cooker of the local device server.
package com.gizwits.gizwifisdk.api;

import android.os.Handler;
import android.os.Looper;

import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.gizwifisdk.listener.GizWifiDeviceListener;

import devserver.DeviceServer;

import java.util.concurrent.ConcurrentHashMap;

public class GizWifiDevice {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    final DeviceServer.Device sim;
    private final String uid;
    private String macAddress;
    private GizWifiDeviceNetStatus netStatus = GizWifiDeviceNetStatus.GizDeviceOnline;
    private GizWifiDeviceListener listener;
    private final Runnable onReport = () -> report(5);

    protected GizWifiDevice() {
        sim = null;
        uid = null;
    }

    GizWifiDevice(DeviceServer.Device sim, String uid) {
        this.sim = sim;
        this.uid = uid;
        this.macAddress = sim.mac;
    }

    public String getMacAddress() { return macAddress; }

    public void setMacAddress(String macAddress) { this.macAddress = macAddress; }

    public GizWifiDeviceNetStatus getNetStatus() { return sim != null && !sim.online ? GizWifiDeviceNetStatus.GizDeviceOffline : netStatus; }

    /**
     * The alias is always empty here, unlike the SDK, which gives the alias set through the
     * device's custom info.
     */
    public String getAlias() { return ""; }

    public String getProductName() { return sim == null ? "" : sim.name; }

    public String getProductKey() { return sim == null ? "" : "pk-" + (sim.witt ? "witt" : "cooker"); }

    public String getDid() { return sim == null ? null : sim.did; }

    public boolean isBind() { return sim != null && uid != null && uid.equals(sim.owner); }

    public void setListener(GizWifiDeviceListener listener) { this.listener = listener; }

    public void setSubscribe(boolean subscribed) {
        setSubscribe(null, subscribed);
    }

    /** Subscribing makes the device controlled and sends its status; the SDK then reports the list again. */
    public void setSubscribe(String productSecret, boolean subscribed) {
        if (sim == null) return;
        sim.watchers.remove(onReport);
        if (subscribed) sim.watchers.add(onReport);
        GizWifiDeviceNetStatus before = netStatus;
        netStatus = subscribed ? GizWifiDeviceNetStatus.GizDeviceControlled : GizWifiDeviceNetStatus.GizDeviceOnline;
        MAIN.post(() -> { if (listener != null) listener.didSetSubscribe(GizWifiErrorCode.GIZ_SDK_SUCCESS, this, subscribed); });
        if (subscribed) report(0);
        if (before != netStatus && isBind()) GizWifiSDK.sharedInstance().discovered(uid);
    }

    /** The device stores the values in its data points' own types and answers with its data. */
    public void write(ConcurrentHashMap<String, Object> data, int sn) {
        if (sim == null || netStatus != GizWifiDeviceNetStatus.GizDeviceControlled) return;
        sim.watchers.remove(onReport);
        sim.write(data);
        sim.watchers.add(onReport);
        report(sn);
    }

    private void report(int sn) {
        ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
        map.put("data", new ConcurrentHashMap<>(sim.data));
        map.put("alerts", new ConcurrentHashMap<>(sim.alerts));
        MAIN.post(() -> { if (listener != null) listener.didReceiveData(GizWifiErrorCode.GIZ_SDK_SUCCESS, this, map, sn); });
    }
}
