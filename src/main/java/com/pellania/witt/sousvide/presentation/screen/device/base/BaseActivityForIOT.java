/*
 * Root activity for the IoT screens. It inflates the subclass layout, opens the shared preferences
 * file, gates SDK set-up behind runtime permissions, and shows progress and error dialogs driven
 * by EventBus events. onCreate sets the content view, then runs initView, initSDK and
 * initAfterSDKStarted in that order: at once below Android M, or once the permission check passes,
 * with onRequestPermissionsResult able to run the same three steps later. EventBus registration
 * lasts from onResume to onPause, so progress and error events reach only a resumed screen. The
 * view with id dialog_loading backs showProgressBar and hideProgressBar.
 */
package com.pellania.witt.sousvide.presentation.screen.device.base;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.gizwifisdk.enumration.GizLogPrintLevel;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.presentation.screen.device.MacroDepoy;
import com.pellania.witt.sousvide.presentation.screen.device.events.ErrorActivityEvent;
import com.pellania.witt.sousvide.presentation.screen.device.events.ProgressActivityEvent;
import com.pellania.witt.sousvide.presentation.screen.device.util.ActivityUtil;
import com.pellania.witt.sousvide.presentation.screen.device.util.LayoutUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivityForIOT extends AppCompatActivity implements IShowHideProgressbar{
    /**
     * Name of the private preferences file, shared with the static helpers in
     * BaseActivityForDevice.
     */
    public static final String IOT_SPF_NAME = "IOT_SPF_NAME";
    public static String SoftAP_Start = "XPG-GAgent";
    /**
     * Holds the single progress or error dialog on screen; each new error dialog replaces it.
     */
    private MaterialDialog dialog;
    /**
     * Requested together; a single denial in onRequestPermissionsResult closes the screen.
     */
    public static String[] listPermissionRequest = { Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE };

    View loadingDialog;
    public SharedPreferences spf;

    Handler hand = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // On any message it receives, this handler sets the SDK log level to print everything.
            GizWifiSDK.sharedInstance().setLogLevel(GizLogPrintLevel.GizLogPrintAll);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a still-open dialog so it does not outlive the activity window.
        if (dialog != null) {
            dialog.dismiss();
        }
        // Errors from unregistering or unbinding are logged rather than allowed to escape
        // onDestroy.
        try {
            EventBus.getDefault().unregister(this);
            ButterKnife.unbind(this);
        } catch (Throwable t) {
            Log.d("MY_WATCH", "BaseActivity.onDestroy: " + t.getMessage());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            EventBus.getDefault().unregister(this);
        } catch (Throwable t) {
            Log.d("MY_WATCH", "BaseActivity.onPause: " + t.getMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            EventBus.getDefault().register(this);
        } catch (Exception ex) {
            Log.d("MY_WATCH", "BaseActivity.onResume: " + ex.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView so that subclasses can find their views.
        setContentView(getLayoutResourceId());
        spf=getSharedPreferences(IOT_SPF_NAME, Context.MODE_PRIVATE);
        // Below Android M, permissions are granted at install time, so set-up runs directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            initView();
            initSDK(getApplicationContext());
            initAfterSDKStarted();
        } else {
            // When the check returns false, set-up is skipped here and can only happen in
            // onRequestPermissionsResult.
            if(ActivityUtil.requestOtherPermissionApp(this, listPermissionRequest)) {
                initView();
                // SDK初始化
                initSDK(getApplicationContext());
                initAfterSDKStarted();
            }
        }
        // Starts with the loading view hidden; if the layout has no dialog_loading view,
        // showLoading swallows the resulting exception.
        hideProgressBar();
    }

    View getLoadingDialog() {
        return this.findViewById(R.id.dialog_loading);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 2351 with a non-empty result is handled. An empty array, which Android
        // returns for an interrupted request, runs no set-up.
        if (requestCode==2351 && grantResults.length > 0) {
            for (int result : grantResults) {
                // A denied permission closes the screen without its set-up.
                if (result == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(this, "Please grant all permission require before use this function", Toast.LENGTH_LONG).show();
                    this.finish();
                    return;
                }
            }
            initView();
            initSDK(getApplicationContext());
            initAfterSDKStarted();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ProgressActivityEvent message) {
        // Only one progress dialog is shown at a time; further progress events are ignored while
        // a dialog shows.
        if (dialog == null || !dialog.isShowing()) {
            // The dialog cannot be cancelled and has autoDismiss off, so it stays until an error
            // event or onDestroy dismisses it.
            dialog = new MaterialDialog.Builder(this)
                    .content(R.string.dialog_progress)
                    .progress(true, 0)
                    .autoDismiss(false)
                    .cancelable(false)
                    .build();
            dialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ErrorActivityEvent errorActivityEvent) {
        // Any progress or earlier error dialog is closed before the error dialog replaces it.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        // A null throwable message becomes an empty string so the length check below cannot fail.
        String message = errorActivityEvent.getThrowable().getMessage() == null ? "" : errorActivityEvent.getThrowable().getMessage();
        // Messages of four or more characters lose their first four: "abcdTimeout" shows as
        // "Timeout", "abcd" shows empty, and "abc" is shown whole.
        dialog = new MaterialDialog.Builder(this)
                .title(R.string.dialog_error)
                .content(message.length() < 4 ? message : message.substring(4, message.length()))
                .positiveText(R.string.dialog_ok)
                .build();
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On any touch the views do not consume, this hides the soft keyboard for the focused view
        // and returns true to mark the event handled.
        if (this.getCurrentFocus() != null) {
            LayoutUtil.hideKeyBoard(this, this.getCurrentFocus());
        }
        return true;
    }

    private void initSDK(Context c) {
        // SDK set-up is delegated to MacroDepoy.getInstance with the application context, which
        // outlives this activity.
        MacroDepoy.getInstance(c);
    }
    protected abstract void initView();

    protected abstract int getLayoutResourceId();

    protected abstract void initAfterSDKStarted();

    public String toastError(GizWifiErrorCode errorCode) {

        return "";
    }

    @Override
    public void showProgressBar() {
        // Shows the loading view and hides it after 5000 ms even if hideProgressBar is never
        // called. Earlier timers are not cancelled, so a second show 3 s after the first is hidden
        // by the first timer 2 s later.
        if(getLoadingDialog() != null) {
            showLoading(true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showLoading(false);
                }
            }, 5000);
        }
    }

    @Override
    public void hideProgressBar() {
        showLoading(false);
    }

    void showLoading(boolean show) {
        try {
            // A missing dialog_loading view raises NullPointerException here. The empty catch
            // ignores it, so show and hide do nothing on such layouts.
            getLoadingDialog().setVisibility(show ? View.VISIBLE : View.GONE);
        } catch (Exception ex) {
        }
    }
}
