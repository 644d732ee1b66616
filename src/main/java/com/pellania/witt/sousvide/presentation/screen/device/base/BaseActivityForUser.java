/*
 * Base screen for account work that routes user-related Gizwits SDK callbacks to protected no-op
 * hooks for subclasses to override: login, SMS code request, registration, password change,
 * channel unbind and cloud service lookup. Its listener is installed on every onResume, after the
 * parent registers for EventBus, and replaces whichever SDK listener was set before.
 * initAfterSDKStarted stays abstract here, so concrete subclasses must supply it.
 */
package com.pellania.witt.sousvide.presentation.screen.device.base;

import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.gizwifisdk.listener.GizWifiSDKListener;

import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseActivityForUser extends BaseActivityForIOT {
    /** 用于页面刷新回调 */
    private GizWifiSDKListener gizWifiSDKListener = new GizWifiSDKListener() {

        /** 用户登录 */
        public void didUserLogin(GizWifiErrorCode result, String uid, String token) {
            // Each listener method passes its arguments unchanged to the matching protected hook.
            BaseActivityForUser.this.didUserLogin(result, uid, token);
        }

        /** 验证码请求 */
        public void didRequestSendPhoneSMSCode(GizWifiErrorCode result, String token) {
            BaseActivityForUser.this.didRequestSendPhoneSMSCode(result, token);
        }

        /** 用户注册 */
        public void didRegisterUser(GizWifiErrorCode result, String uid, String token) {
            BaseActivityForUser.this.didRegisterUser(result, uid, token);
        }

        /** 用户修改密码 */
        public void didChangeUserPassword(GizWifiErrorCode result) {
            BaseActivityForUser.this.didChangeUserPassword(result);
        }

        public void didChannelIDUnBind(GizWifiErrorCode result) {
            BaseActivityForUser.this.didChannelIDUnBind(result);
        }

        public void didGetCurrentCloudService(GizWifiErrorCode result, ConcurrentHashMap<String, String> cloudServiceInfo) {
            BaseActivityForUser.this.didGetCurrentCloudService(result, cloudServiceInfo);
        }
    };

    /**
     * Hooks do nothing by default, so a subclass handles only the callbacks it overrides.
     */
    protected void didUserLogin(GizWifiErrorCode result, String uid, String token) {
    }

    protected void didRequestSendPhoneSMSCode(GizWifiErrorCode result, String token) {
    }

    protected void didRegisterUser(GizWifiErrorCode result, String uid, String token) {
    }

    protected void didChangeUserPassword(GizWifiErrorCode result) {
    }


    protected void didChannelIDUnBind(GizWifiErrorCode result) {
    }


    protected void didGetCurrentCloudService(GizWifiErrorCode result, ConcurrentHashMap<String, String> cloudServiceInfo) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set without any permission check, unlike BaseActivityForDevice, so this listener becomes
        // the active one whenever the screen resumes.
        GizWifiSDK.sharedInstance().setListener(gizWifiSDKListener);
    }

    @Override
    protected abstract int getLayoutResourceId();

    @Override
    protected abstract void initView();

}
