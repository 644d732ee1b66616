/*
 * Shows the Wi-Fi network the phone is connected to as the list's single row, and reads it again
 * on pull-to-refresh and whenever LocationUtil calls back. loadWifi builds that row and stops the
 * refresh spinner. The row's Next callback runs onNext, which checks both fields before starting
 * AirlinkActivity and closing this screen. LocationUtil is created in onCreate and also needs
 * onActivityResult forwarded to it.
 */
package com.pellania.witt.sousvide.presentation.screen.device.OldDevice;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.garvavik.katana.custom_ui.ViewUtil;
import com.garvavik.katana.custom_ui.custombinding.BindingKtxKt;
import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.databinding.ActivityAddNewDeviceBinding;
import com.pellania.witt.sousvide.util.LocationUtil;

import java.util.Collections;

import kotlin.Unit;

/**
 * Add a device: lists the Wi-Fi network the phone is on; its row takes the password and Next leads to the
 * set-up screens ({@link AirlinkActivity}).
 */
public class OldAddNewDeviceActivity extends AppCompatActivity {
    /** The third-party account the device screens log in to the IoT cloud with. */
    public static String thirdUid;
    public static String thirdToken;

    private ActivityAddNewDeviceBinding binding;
    private final OldAddNewDeviceVM viewModel = new OldAddNewDeviceVM();
    private LocationUtil locationUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_new_device);
        binding.setViewModel(viewModel);
        BindingKtxKt.config(binding.sectionToolbar, this);
        // The callback reads the row's name and password when Next is tapped, so what the user has
        // typed by then is what gets sent. It returns Unit because the view model takes a Kotlin
        // function.
        viewModel.setOnNextClick(item -> {
            onNext(item.getWifiName().get(), item.getWifiPassword().get());
            return Unit.INSTANCE;
        });
        binding.layoutRefresh.setOnRefreshListener(this::loadWifi);
        loadWifi();
        // the network name needs location turned on: read it again once it is
        locationUtil = new LocationUtil(this);
        locationUtil.start(enabled -> loadWifi());
    }

    private void loadWifi() {
        WifiInfo info = ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        // A networkId of -1 means no configured network is connected, so the name is left empty
        // and onNext will refuse it. Otherwise the SSID arrives wrapped in quotes, so "Home"
        // becomes Home.
        String ssid = info == null || info.getNetworkId() == -1 ? "" : info.getSSID().replace("\"", "");
        viewModel.setItems(Collections.singletonList(ItemNetInfoVM.newInstance(ssid)));
        // This method is also the refresh listener, so the spinner is cleared here after each
        // reload.
        binding.layoutRefresh.setRefreshing(false);
    }

    private void onNext(String ssid, String password) {
        if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(password)) {
            ViewUtil.toast(this, getString(R.string.wifi_name_password_empty));
            return;
        }
        startActivity(AirlinkActivity.newIntent(this, ssid, password));
        // Finishing removes this screen, so Back from the set-up flow does not return to it.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // locationUtil is only assigned in onCreate, so forwarding the result here relies on
        // onCreate having run first.
        locationUtil.onRequestCheckSetting(requestCode, resultCode, data);
    }
}
