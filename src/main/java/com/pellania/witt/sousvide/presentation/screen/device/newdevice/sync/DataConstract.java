/*
 * Wraps the form-encoded POST calls to one server URL for one device id. Each method builds a
 * parameter map from its arguments plus the stored macAddress, passes it to
 * HttpUtils.submitPostData with the "utf-8" charset, logs the response string, and all but
 * sendDataToNet return it. A new instance is built for each background thread, and each call
 * blocks until that response arrives.
 */
package com.pellania.witt.sousvide.presentation.screen.device.newdevice.sync;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class DataConstract {

    private String URL_Str;
    private Context context;
    public static final String UPDATE_NET_DATA = "com.spark.reac.nge77wdemo.sync.DataConstract.UPDATE_NET_DATA";
    public static final String NET_DATA_EXTRA = "DataConstract.NET_DATA_EXTRA";
    private String macAddress;
    private static final String TAG = DataConstract.class.getSimpleName();

    /**
     * The URL and macAddress are fixed here and reused by every request this instance makes;
     * macAddress is sent as "deviceid".
     */
    public DataConstract(String URL_Str, String macAddress) {
        super();
        this.URL_Str = URL_Str;
        this.macAddress = macAddress;
    }

    /**
     * 发送数据到服务器**/
    public void sendDataToNet(String type, String sendStr, String user_id) {
        // The user id travels under the "token" key, not under a user field.
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", type);
        params.put("deviceid", macAddress);//用macAddress作为Device ID
        params.put("token", user_id);
        params.put("parameter", sendStr);
        // The response is only logged here, so callers of sendDataToNet cannot see what the server
        // answered.
        String Recevide = HttpUtils.submitPostData(URL_Str, params, "utf-8");
        Log.e(TAG, "sendData Recevide:" + Recevide);

    }

    /**
     * 从服务器获取数据
     *
     * @return 字符串返还
     */
    public String getDataByNet(String type, String user_id) {
        Log.e("getDataByNet", "getDataByNet()");
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", type);
        params.put("deviceid", macAddress);//User自己机器的Mac地址
        params.put("token", user_id);
        String recevide = HttpUtils.submitPostData(URL_Str, params, "utf-8");
        Log.e(TAG, "getData Recevide:" + recevide);
        return recevide;
    }

    public String setDeviceTypeToNet(String type, String user_id) {
        // LinkedHashMap keeps the parameters in insertion order (type, deviceid, token), while the
        // other methods use HashMap, whose order is unspecified.
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("type", type);
        params.put("deviceid", macAddress);//用macAddress作为Device ID
        params.put("token", user_id);
        String Recevide = HttpUtils.submitPostData(URL_Str, params, "utf-8");
        Log.e(TAG, "sendData Recevide:" + Recevide);
        return Recevide;
    }

    public String getDeviceTypeToNet(String user_id) {
        // Only the token is posted, so the answer depends on the user and not on any device id.
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", user_id);
        String recevide = HttpUtils.submitPostData(URL_Str, params, "utf-8");
        Log.e(TAG, "getData Recevide:" + recevide);
        return recevide;
    }


}
