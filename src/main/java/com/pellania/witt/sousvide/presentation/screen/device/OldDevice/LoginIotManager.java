/*
 * Signs the phone in to a remote account whose username and password are both a device identifier,
 * and registers that account if login is refused. login starts a background RegRunnable against
 * the login address only when no token is stored. Its reply reaches loginHandler, which saves the
 * token on success and otherwise calls register. The registration reply reaches regisHandler,
 * which calls login again on success and otherwise shows an error toast picked from the reply's
 * code. Both handlers show a network toast for the connection-problem code.
 */
package com.pellania.witt.sousvide.presentation.screen.device.OldDevice;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.presentation.screen.device.LoginRegister.RegRunnable;
import com.pellania.witt.sousvide.presentation.screen.device.newdevice.sync.ConstantHelper;
import com.pellania.witt.sousvide.presentation.screen.device.util.PreferencesUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginIotManager {
    public static final String SPF_USER_TOKEN = "SPF_USER_TOKEN";
    /**
     * Message what for a server reply whose obj is the JSON text. CONN_PROBLEM_WHAT marks a failed
     * connection.
     */
    public static int REGIST_LOGIN_RESULT_WHAT = 1231;
    public static String MAC_ADDRESS_DEVICE = "MAC_ADDRESS_DEVICE";
    public static final int CONN_PROBLEM_WHAT = 125;

    private Activity act;
    private String macAddress;
    private Handler regisHandler;
    private Handler loginHandler;
    private String userName;
    private String password;

    public LoginIotManager(final Activity context) {
        // Handler để xử lý kết quả khi đăng ký thực hiện xong
        regisHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {
                    if (msg.what == REGIST_LOGIN_RESULT_WHAT) {
                        String regResult = (String) msg.obj;
                        // Expects data.result and a top-level message, plus a numeric code on
                        // failure. A missing key throws JSONException, which is only logged.
                        final JSONObject originalObject = new JSONObject(regResult);
                        String result = originalObject.getJSONObject("data").getString("result");
                        String message = originalObject.getString("message");
                        if (result.equals("OK")) {
                            Toast.makeText(act, "Create success", Toast.LENGTH_SHORT).show();
                            login();
                        } else {
                            int errorCode = Integer.valueOf(originalObject.getString("code"));
                            // Codes 1005 and 1002 each select a specific string, and any other
                            // code gets the generic register-failed text.
                            if (errorCode == 1005) {
                                message = act.getResources().getString(R.string.USER_NAME_HAS_REGISTED);
                            } else if (errorCode == 1002) {
                                message = act.getResources().getString(R.string.UNKNOWN_ERROR) + "," + act.getResources().getString(R.string.REGISTER_FAILED);
                            } else {
                                message = act.getResources().getString(R.string.REGISTER_FAILED);
                            }
                            Toast.makeText(act, message, Toast.LENGTH_SHORT).show();
                        }
                    } else if (msg.what == CONN_PROBLEM_WHAT) {
                        Toast.makeText(act, R.string.CHECK_YOUR_NETWORK, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        // Handler để xử lý kết quả đăng nhập, nếu không thành công thì đăng ký
        loginHandler = new Handler() {
            @Override
            public void handleMessage(final Message msg) {
                try {
                    if (msg.what == REGIST_LOGIN_RESULT_WHAT) {
                        String regResult = (String) msg.obj;
                        final JSONObject originalObject = new JSONObject(regResult);
                        String result = originalObject.getJSONObject("data").getString("result");
                        // On OK the token is read from the top level of the reply, not from data.
                        if (result.equals("OK")) {
                            String token = originalObject.getString("token");
                            // Lưu lại token thu được từ server
                            PreferencesUtil.saveString(act, SPF_USER_TOKEN, token);
                        } else {
                            // Any result other than OK triggers a registration, and a successful
                            // registration calls login again.
                            register();
                        }
                    } else if (msg.what == CONN_PROBLEM_WHAT) {
                        Toast.makeText(act, R.string.CHECK_YOUR_NETWORK, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // act is set after the handlers are created, which works because they only use it when a
        // reply arrives.
        this.act = context;
        userName = gePhoneUUID(context);    // Lấy mã định danh của điện thoại
        password = gePhoneUUID(context);
    }

    // username và password chính là số uid
    public void register() {
        // Bắt đầu thực hiện việc call api gửi username, đường link đăng ký và handler dùng để xử lý sau khi có kết quả trả về
        new Thread(new RegRunnable(ConstantHelper.REGISTER_URL, userName, password, regisHandler)).start();
    }

    /**
     * Returns false in every case, since the outcome arrives later through loginHandler and the
     * stored token. When a token is already saved it does nothing, so clearing SPF_USER_TOKEN is
     * what forces a new login.
     */
    public boolean login() {
        // Kiểm tra xem là lần đầu đăng nhập hay chưa
        if (TextUtils.isEmpty(PreferencesUtil.getString(act, SPF_USER_TOKEN))) {
            // Runs the request off the calling thread, and RegRunnable is given the handler to
            // post its reply to.
            new Thread(new RegRunnable(ConstantHelper.LOGIN_URL, userName, password, loginHandler)).start();
        }
        return false;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    @Nullable
    public static String gePhoneUUID(Context act){
        String s = null;
        try {
            TelephonyManager tManager = (TelephonyManager)act.getSystemService(Context.TELEPHONY_SERVICE);
            if (tManager.getDeviceId() != null) {
                s = tManager.getDeviceId();
            } else {
                final String androidId = Settings.Secure.getString(act.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                s = androidId;
            }
        }
        catch(Exception e)
        {
            Log.e("LoginIotManager", "Exception:" + e.getMessage());
            s = Settings.Secure.getString(act.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return s;
    }

}
