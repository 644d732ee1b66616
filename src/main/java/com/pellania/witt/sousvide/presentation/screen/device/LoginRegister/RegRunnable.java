/*
 * Sends a signed login or registration POST from whatever thread runs it. The server's raw reply
 * goes to a Handler as a message tagged REGIST_LOGIN_RESULT_WHAT, so it is read on the Handler's
 * own thread.
 */
package com.pellania.witt.sousvide.presentation.screen.device.LoginRegister;

import android.os.Handler;
import android.os.Message;

import com.pellania.witt.sousvide.presentation.screen.device.OldDevice.LoginIotManager;
import com.pellania.witt.sousvide.presentation.screen.device.newdevice.sync.HttpUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class RegRunnable implements Runnable {
	private final Handler regHandler;
	private final String loginUrl;
	private final String userName;
	private final String password;
	
	public RegRunnable(String loginUrl, String userName, String password, Handler regHandler){
		this.loginUrl = loginUrl;
		this.userName = userName;
		this.password = password;
		this.regHandler = regHandler;
	}
	
	@Override
	public void run() {
		// The time and random number are read once, so the signed string and the fields sent below
		// carry identical values.
		String nowtime = TimeHelper.getNowTime();
		String randomNum = TimeHelper.getTheRandomNum();
		String ss = "loginname=" + userName + "&pwd=" + password + "&lmt="
				+ nowtime + "&nc=" + randomNum + "YOUR_SIGN_SECRET";
		// LinkedHashMap keeps the fields in insertion order: loginname, pwd, lmt, nc, ss.
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("loginname", userName);
		params.put("pwd", password);
		params.put("lmt", nowtime);
		params.put("nc", randomNum);
		// Only the first 8 characters of the hash are sent as the ss field.
		params.put("ss", CipherMain.encodeByMD5(ss).substring(0, 8));
		String result = HttpUtils.submitPostData(loginUrl, params,
				"utf-8");
		Message msg = Message.obtain();
		msg.what = LoginIotManager.REGIST_LOGIN_RESULT_WHAT;
		// The reply is passed on unchanged, whatever HttpUtils returned.
		msg.obj = result;
		regHandler.sendMessage(msg);
	}

}
