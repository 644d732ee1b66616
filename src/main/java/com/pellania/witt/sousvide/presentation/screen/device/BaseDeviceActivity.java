/*
 * Base for device screens. It binds the subclass's layout, runs the subclass's init, and while
 * resumed listens on the default EventBus for progress and error events, which share one dialog
 * field. On each resume it hands this activity's MigrateAdapter to the ControlDeviceManager. When
 * a device MAC is stored, it also asks the manager to check and show the device, gated from
 * Android M on by a permission request. Pause and destroy unregister from the bus.
 */
package com.pellania.witt.sousvide.presentation.screen.device;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ControlDeviceManager;
import com.pellania.witt.sousvide.presentation.screen.device.base.BaseActivityForDevice;
import com.pellania.witt.sousvide.presentation.screen.device.base.BaseActivityForIOT;
import com.pellania.witt.sousvide.presentation.screen.device.events.ErrorActivityEvent;
import com.pellania.witt.sousvide.presentation.screen.device.events.ProgressActivityEvent;
import com.pellania.witt.sousvide.presentation.screen.device.migrateV2.MigrateAdapter;
import com.pellania.witt.sousvide.presentation.screen.device.migrateV2.WarningHandler;
import com.pellania.witt.sousvide.presentation.screen.device.newdevice.ControlDeviceViewBase;
import com.pellania.witt.sousvide.presentation.screen.device.util.ActivityUtil;
import com.pellania.witt.sousvide.presentation.screen.device.util.LayoutUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDeviceActivity<T extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Set in onCreate before init runs, so subclasses may use it from init onward.
     */
    protected T binding;
    /**
     * Shared by the progress and error handlers, so only the dialog opened last is tracked.
     */
    public MaterialDialog dialog;
    public WarningHandler warningHandler;
    private MigrateAdapter migrateAdapter;


    /**
     * The control view and event bus are torn down after the activity's own teardown; failures
     * here are only logged. An open dialog is dismissed with the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
        ControlDeviceViewBase controlDeviceViewBase = ControlDeviceManager.getInstance(this, getMigrateAdapter()).getControlDeviceView();
        if (controlDeviceViewBase != null) {
            controlDeviceViewBase.dismiss();
        }
        try {
            EventBus.getDefault().unregister(this);
            ButterKnife.unbind(this);
        } catch (Throwable throwable) {
            Log.d("MY_WATCH","BaseActivity.onDestroy: " + throwable.getMessage());
        }
    }

    /**
     * Created on first use and then reused for every resume and for destroy.
     */
    protected MigrateAdapter getMigrateAdapter(){
        if (migrateAdapter == null){
            migrateAdapter = new MigrateAdapter(this);
        }
        return migrateAdapter;
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Paired with the register in onResume, so events arrive only between resume and
            // pause; a failed unregister is only logged.
            EventBus.getDefault().unregister(this);
        } catch (Throwable throwable) {
            Log.d("MY_WATCH", "BaseActivity.onPause: " + throwable.getMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("TEST BOUND DEVICE", "onRESUME!" + BaseActivityForDevice.getMacDeviceBindInSpf(getApplicationContext()));

        // Handed over on every resume, before any device check.
        ControlDeviceManager.getInstance(this, getMigrateAdapter()).setMigrateAdapter(getMigrateAdapter());

        // Nothing device-related runs without a stored MAC. Below Android M the device check runs
        // directly; from M on it runs only when requestOtherPermissionApp returns true. Both
        // branches set the class name before calling checkSpfAndShowDevice.
        if (!TextUtils.isEmpty(BaseActivityForDevice.getMacDeviceBindInSpf(getApplicationContext()))) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                ControlDeviceManager.getInstance(this, getMigrateAdapter()).setLocalClassName(this.getClass().getName());
                ControlDeviceManager.getInstance(this, getMigrateAdapter()).checkSpfAndShowDevice();
            } else {
                if (ActivityUtil.requestOtherPermissionApp(this, BaseActivityForIOT.listPermissionRequest)) {
                    ControlDeviceManager.getInstance(this, getMigrateAdapter()).setLocalClassName(this.getClass().getName());
                    ControlDeviceManager.getInstance(this, getMigrateAdapter()).checkSpfAndShowDevice();
                }
            }
        }

        try {
            // EventBus throws if this activity is already registered; that, like any other failure
            // here, is only logged.
            EventBus.getDefault().register(this);
        } catch (Exception exception) {
            Log.d("MY_WATCH", "BaseActivity.onResume: " + exception.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutResourceId());
        // This call sets the content again, so the views held by binding replace the ones set just
        // above and are the ones on screen.
        binding = DataBindingUtil.setContentView(this, getLayoutResourceId());

        // Subclass hook, run after binding is set and before warningHandler exists.
        init();

        warningHandler = new WarningHandler(this);
    }

    protected abstract int getLayoutResourceId();

    protected abstract void init();

    /**
     * Only one progress dialog is shown; a second event while a dialog is showing is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ProgressActivityEvent message) {
        if (dialog == null || !dialog.isShowing()) {
            // Neither cancelable nor auto-dismissed: within this class only an error event or
            // destroy closes it.
            dialog = new MaterialDialog.Builder(this)
                    .content(R.string.dialog_progress)
                    .progress(true, 0).autoDismiss(false).cancelable(false)
                    .build();
            dialog.show();
        }
    }

    /**
     * Any open dialog is replaced by the error dialog. Its text is the message without its first
     * four characters; a shorter message is shown whole, a missing one as an empty text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ErrorActivityEvent errorActivityEvent) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        // The event must carry a throwable; only its message may be null. Example: "E01 failed"
        // shows as "failed".
        String message = errorActivityEvent.getThrowable().getMessage() == null ? "" : errorActivityEvent.getThrowable().getMessage();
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
        // Touches that no child consumed land here; they hide the keyboard for the focused view
        // and are always reported as handled.
        if (getCurrentFocus() != null) {
            LayoutUtil.hideKeyBoard(this, getCurrentFocus());
        }
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
