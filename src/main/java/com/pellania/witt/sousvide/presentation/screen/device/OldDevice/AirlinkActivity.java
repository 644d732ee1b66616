/*
 * Runs a two-step flow in one activity. onCreate shows the ready layout, and its Next button swaps
 * in the countdown layout, starts a 60-second timer and runs the EsptouchTask on a worker thread.
 * That thread posts the result list back to the UI thread. There, onResults either closes the
 * screen on failure or merges the found BSSIDs into a comma-separated preference string, records
 * that a search happened and opens the devices screen.
 */
package com.pellania.witt.sousvide.presentation.screen.device.OldDevice;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.garvavik.katana.custom_ui.ViewUtil;
import com.garvavik.katana.custom_ui.custombinding.BindingKtxKt;
import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.databinding.ActivityAirlinkConfigCountdownBinding;
import com.pellania.witt.sousvide.databinding.ActvityAirlinkReadyBinding;
import com.pellania.witt.sousvide.presentation.screen.device.MacroDepoy;
import com.pellania.witt.sousvide.presentation.screen.device.activities.SousmaticDevicesActivity;
import com.pellania.witt.sousvide.presentation.screen.device.base.BaseActivityForDevice;
import com.espressif.iot.esptouch.EsptouchTask;
import com.pellania.witt.sousvide.presentation.screen.device.newdevice.IEsptouchResult;
import com.pellania.witt.sousvide.presentation.screen.device.newdevice.IEsptouchTask;
import com.pellania.witt.sousvide.presentation.screen.device.util.PreferencesUtil;

import java.util.List;

/**
 * The set-up screens: "ready" asks for the device in set-up mode, then the countdown screen sends the network's
 * name and password to it. The MACs of the devices found join LIST_DEVICE_ALL and My devices opens.
 */
public class AirlinkActivity extends AppCompatActivity {
    private static final String EXTRA_SSID = "EXTRA_SSID";
    private static final String EXTRA_PASSWORD = "EXTRA_PASSWORD";
    private IEsptouchTask task;
    private CountDownTimer timer;

    /**
     * The SSID and password travel as extras and are read back only when the search starts.
     */
    public static Intent newIntent(Context context, String ssid, String password) {
        return new Intent(context, AirlinkActivity.class).putExtra(EXTRA_SSID, ssid).putExtra(EXTRA_PASSWORD, password);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActvityAirlinkReadyBinding ready = DataBindingUtil.setContentView(this, R.layout.actvity_airlink_ready);
        BindingKtxKt.config(ready.sectionToolbar, this);
        ready.btnNext.setOnClickListener(v -> startConfig());
    }

    private void startConfig() {
        ActivityAirlinkConfigCountdownBinding countdown = DataBindingUtil.setContentView(this, R.layout.activity_airlink_config_countdown);
        BindingKtxKt.config(countdown.sectionToolbar, this);
        countdown.cancelSearch.setOnClickListener(v -> finish());
        // Ticks once a second for 60 seconds; 45000 ms left shows as 45, by integer division.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdown.tvHint.setText(getString(R.string.airlink_countdown, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
            }
        }.start();
        // Built on the UI thread before the worker starts, so onDestroy can interrupt it.
        task = new EsptouchTask(getIntent().getStringExtra(EXTRA_SSID), getIntent().getStringExtra(EXTRA_PASSWORD));
        new Thread(() -> {
            // Asks for one result and blocks the worker thread until the task returns.
            List<IEsptouchResult> results = task.executeForResults(1);
            // Views may only be touched on the UI thread, so the results are posted back to it.
            runOnUiThread(() -> onResults(results));
        }).start();
    }

    private void onResults(List<IEsptouchResult> results) {
        // Results from a cancelled task are dropped: no toast, no saving, no navigation.
        if (task.isCancelled()) {
            return;
        }
        // Only the first result's success flag decides; on failure a toast is shown and the screen
        // closes.
        if (!results.get(0).isSuc()) {
            ViewUtil.toast(this, getString(R.string.airlink_failed));
            finish();
            return;
        }
        MacroDepoy.setListAmazonDevice(results);
        String macs = PreferencesUtil.getString(this, "LIST_DEVICE_ALL");
        // Builds the list, so starting empty and finding AA then BB gives "AA,BB"; a BSSID the
        // string already contains is skipped.
        for (IEsptouchResult result : results) {
            if (TextUtils.isEmpty(macs)) {
                macs = result.getBssid();
            } else if (!macs.contains(result.getBssid())) {
                macs += "," + result.getBssid();
            }
        }
        PreferencesUtil.saveString(this, "LIST_DEVICE_ALL", macs);
        BaseActivityForDevice.saveIsSearchedToShareSpf(this, true);
        startActivity(new Intent(this, SousmaticDevicesActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Both stay null until Next is pressed and are set together, so checking task also covers
        // timer.
        if (task != null) {
            task.interrupt();
            timer.cancel();
        }
        super.onDestroy();
    }
}
