// Stand-in for the unserved IoT cloud SDK: the SDK callbacks, a class with no-op methods the app overrides.
package com.gizwits.gizwifisdk.listener;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class GizWifiSDKListener {
    public void didUserLogin(GizWifiErrorCode result, String uid, String token) {}
    public void didDiscovered(GizWifiErrorCode result, List<GizWifiDevice> deviceList) {}
    public void didRegisterUser(GizWifiErrorCode result, String uid, String token) {}
    public void didUnbindDevice(GizWifiErrorCode result, String did) {}
    public void didBindDevice(GizWifiErrorCode result, String did) {}
    public void didBindDevice(int error, String errorMessage, String did) {}
    public void didChannelIDBind(GizWifiErrorCode result) {}
    public void didRequestSendPhoneSMSCode(GizWifiErrorCode result, String token) {}
    public void didChangeUserPassword(GizWifiErrorCode result) {}
    public void didChannelIDUnBind(GizWifiErrorCode result) {}
    public void didGetCurrentCloudService(GizWifiErrorCode result, ConcurrentHashMap<String, String> cloudServiceInfo) {}
}
