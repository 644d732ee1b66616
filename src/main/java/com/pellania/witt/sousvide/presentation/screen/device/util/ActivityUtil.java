/*
 * Static helpers for activities: asking only for the runtime permissions not yet granted, telling
 * whether this app's process is in the foreground, and starting an activity by class.
 */
package com.pellania.witt.sousvide.presentation.screen.device.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class ActivityUtil {

    /** True when every permission is granted; otherwise asks for the missing ones with request code 2351. */
    public static boolean requestOtherPermissionApp(Activity activity, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        // With nothing missing, no dialog appears. Otherwise the user's answer arrives later in
        // the activity's onRequestPermissionsResult with request code 2351, and false here only
        // means a request was made.
        if (missing.isEmpty()) return true;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 2351);
        return false;
    }

    /** True when no process of this app is in the foreground. */
    public static boolean isApplicationSentToBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo p : processes) {
                // Only the process named exactly like the package is checked, so other processes
                // of the app do not count. A null process list is treated as background.
                if (p.processName.equals(context.getPackageName())
                        && p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) return false;
            }
        }
        return true;
    }

    public static void startActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }
}
