/*
 * Makes one blocking request to set or read a device's network type off the caller's thread. It
 * then posts the raw response string to the supplied handler as message.obj.
 */
package com.pellania.witt.sousvide.presentation.screen.device.newdevice.sync;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class DeviceTypeNetThread extends Thread {
     public static final int FINISH_WHAT = 5456;
    public static final String GIZ_SERVER = "2";
    public static final String AMAZON_SERVER = "1";

   String userID;
   String macAddress = "";
   String deviceNetType;
   /**
    * 1 posts deviceNetType with setDeviceTypeToNet, 2 reads with getDeviceTypeToNet; any other
    * value makes no request.
    */
   int netType;//是传送还是获取 ， 1 ， 传送 2， 获取

	private Context context;
	private Handler handler;  
	private String constractLink;									//发送连接

	public DeviceTypeNetThread(Context context, String constractLink, Handler handler, String userID, String deviceNetType,int netType){
		this.context = context;
		this.constractLink = constractLink;
		this.handler = handler;
		this.userID = userID;
		this.deviceNetType = deviceNetType;
		this.netType = netType;
	}

	@Override 
	public void run() {
		super.run();
        DataConstract constract = new DataConstract(constractLink,macAddress);
        // If netType is neither 1 nor 2, this empty string is what the handler receives.
        String recevieStr = "";
        if(netType == 1){
            recevieStr = constract.setDeviceTypeToNet(deviceNetType, userID);
        }else if (netType == 2){
            recevieStr = constract.getDeviceTypeToNet(userID);
        }

        // The message's what is left at its default 0, so the handler must tell results apart by
        // obj.
        Message message = new Message();
        message.obj = recevieStr;
        handler.sendMessage(message);
	}

}
