/*
 * Time and number helpers: they format an integer count as two "00"-padded parts, parse "a:b" text
 * back to a*60+b, stamp the current date and time in the default time zone, and build an 8-digit
 * random string used as a request nonce.
 */
package com.pellania.witt.sousvide.presentation.screen.device.LoginRegister;

import android.widget.TextView;

import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeHelper {
	private static final SecureRandom RANDOM = new SecureRandom();

	// 格式化时间
	public static String formatTime(int time) {
		DecimalFormat df = new DecimalFormat("00");
		// Below 60 the left part is always "00", so 45 gives "00:45", while 125 falls through to
		// give "02:05"; 6000 or more gives a left part wider than two digits.
		if (time < 60) {
			return "00:" + df.format(time);
		}
		return df.format(time / 60) + ":" + df.format(time % 60);
	}

	// 获得当前时间String
	public static String getNowTime() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		return sdf.format(new Date());
	}

	// 获取8位随机数
	public static String getTheRandomNum() {
		// The seed only fixes the length at 8. Each position is replaced below with a digit from 1
		// to 9, never 0, so the result always has exactly 8 digits.
		StringBuffer sb = new StringBuffer("12345678");
		for (int i = 0; i < 8; i++) {
			int t = RANDOM.nextInt(9) + 1;
			sb = sb.deleteCharAt(i).insert(i, t);
		}
		return sb.toString();
	}

	// 获取小时分钟时间
	public static int getTimeMin(TextView tv) {
		String[] time = tv.getText().toString().split(":");
		// split never returns null, so this only catches text without exactly one colon, which
		// gives 0. Non-numeric parts throw NumberFormatException; "90:30" gives 5430.
		if (time == null || time.length != 2) {
			return 0;
		} else {
			return Integer.valueOf(time[0]) * 60 + Integer.valueOf(time[1]);
		}
	}

	public static String getNowDateString() {
		SimpleDateFormat dFormat = new SimpleDateFormat("yyyy-MM-dd");
		return dFormat.format(new Date());
	}

	public static String getNowTimeString() {
		SimpleDateFormat dFormat = new SimpleDateFormat("HH:mm");
		return dFormat.format(new Date());
	}

    public static int getTimeMin(String timeStr) {
        // Returns -1 when there is no colon. Fields after the second are ignored, so "1:30:00"
        // gives 90.
        if(!timeStr.contains(":")){
            return -1;
        }
        String[] timeArr = timeStr.split(":");
        return Integer.valueOf(timeArr[0]) * 60 + Integer.valueOf(timeArr[1]);
    }

    public static String changeTimeFormat(int time){
		DecimalFormat df = new DecimalFormat("00");
        // Uses ' and " as separators, so 125 becomes 02'05".
        return df.format(time / 60) + "'" + df.format(time % 60) + "\"";

    }

    public static String changeFormat(int time){
		DecimalFormat df = new DecimalFormat("00");
        return df.format(time / 60) + ":" + df.format(time % 60);

    }
}
