// Stand-in for the unserved IoT cloud SDK: GizWifiSDK, whose cloud is the local device server (devserver.DeviceServer).
package com.gizwits.gizwifisdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gizwits.gizwifisdk.enumration.GizLogPrintLevel;
import com.gizwits.gizwifisdk.enumration.GizThirdAccountType;
import com.gizwits.gizwifisdk.enumration.GizUserAccountType;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.gizwifisdk.listener.GizWifiSDKListener;
import com.pellania.witt.sousvide.presentation.screen.device.newdevice.sync.ConstantHelper;

import devserver.DeviceServer;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class GizWifiSDK {
    private static final GizWifiSDK INSTANCE = new GizWifiSDK();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private GizWifiSDKListener listener;
    private final List<GizWifiDevice> known = new ArrayList<>();

    public static GizWifiSDK sharedInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing here, unlike the SDK, which starts with this app and product info and tells its
     * listener.
     */
    public void startWithAppInfo(Context context, ConcurrentHashMap<String, String> appInfo,
                                 List<ConcurrentHashMap<String, String>> productInfo,
                                 ConcurrentHashMap<String, String> cloudServiceInfo, boolean autoSetDeviceDomain) {
    }

    /** One listener: the last one set gets every callback. */
    public void setListener(GizWifiSDKListener listener) {
        this.listener = listener;
    }

    public void setLogLevel(GizLogPrintLevel level) {
    }

    /** The device server of this process; without one, the first call starts it on the device.server port. */
    private static synchronized DeviceServer cloud() {
        if (DeviceServer.current() == null) {
            try {
                DeviceServer.start(URI.create(ConstantHelper.SERVER).getPort());
            } catch (IOException e) {
                return null;
            }
        }
        return DeviceServer.current();
    }

    /** Callbacks run on the main thread, to whichever listener is current then. */
    interface Call { void on(GizWifiSDKListener l); }

    void post(Call c) {
        MAIN.post(() -> { if (listener != null) c.on(listener); });
    }

    public void userLogin(String username, String password) {
        DeviceServer.Account a = cloud() == null ? null : cloud().login(username, password);
        post(l -> {
            if (cloud() == null) l.didUserLogin(GizWifiErrorCode.GIZ_SDK_REQUEST_TIMEOUT, null, null);
            else if (a == null) l.didUserLogin(GizWifiErrorCode.GIZ_OPENAPI_USERNAME_PASSWORD_ERROR, null, null);
            else l.didUserLogin(GizWifiErrorCode.GIZ_SDK_SUCCESS, a.uid, a.token);
        });
    }

    public void userLoginAnonymous() {
        userLogin("anonymous", "");
    }

    /**
     * The verify code and account type are ignored here; the SDK checks the code when registering
     * a phone account.
     */
    public void registerUser(String username, String password, String verifyCode, GizUserAccountType accountType) {
        DeviceServer.Account a = cloud() == null ? null : cloud().register(username, password);
        post(l -> {
            if (a == null) l.didRegisterUser(GizWifiErrorCode.GIZ_SDK_REQUEST_TIMEOUT, null, null);
            else l.didRegisterUser(GizWifiErrorCode.GIZ_SDK_SUCCESS, a.uid, a.token);
        });
    }

    /**
     * Always fails with a username or password error here, unlike the SDK, which logs in with the
     * third-party token.
     */
    public void loginWithThirdAccount(GizThirdAccountType type, String uid, String token) {
        post(l -> l.didUserLogin(GizWifiErrorCode.GIZ_OPENAPI_USERNAME_PASSWORD_ERROR, null, null));
    }

    /**
     * The product keys are ignored here, unlike the SDK, which lists only bound devices of those
     * products.
     */
    public void getBoundDevices(String uid, String token, List<String> productKeys) {
        if (cloud() == null || !cloud().valid(uid, token)) {
            post(l -> l.didDiscovered(GizWifiErrorCode.GIZ_OPENAPI_TOKEN_INVALID, new ArrayList<>()));
            return;
        }
        discovered(uid);
    }

    /** Reports the account's devices, keeping one GizWifiDevice object per cooker. */
    void discovered(String uid) {
        List<GizWifiDevice> list = new ArrayList<>();
        for (DeviceServer.Device d : cloud().boundTo(uid)) {
            GizWifiDevice g = null;
            for (GizWifiDevice k : known) if (k.sim == d) g = k;
            if (g == null) { g = new GizWifiDevice(d, uid); known.add(g); }
            list.add(g);
        }
        post(l -> l.didDiscovered(GizWifiErrorCode.GIZ_SDK_SUCCESS, list));
    }

    public void unbindDevice(String uid, String token, String did) {
        DeviceServer.Device found = null;
        if (cloud() != null && cloud().valid(uid, token))
            for (DeviceServer.Device d : cloud().boundTo(uid)) if (d.did.equals(did)) found = d;
        if (found == null) {
            post(l -> l.didUnbindDevice(GizWifiErrorCode.GIZ_SDK_DEVICE_DID_INVALID, did));
            return;
        }
        found.owner = null;
        post(l -> l.didUnbindDevice(GizWifiErrorCode.GIZ_SDK_SUCCESS, did));
        discovered(uid);
    }
}
