/*
 * Lets the user rename a device identified by its MAC address. newIntent puts the address and
 * current name into the intent, and the lazy view model reads them back on first use. onUIReady
 * binds the view model and asks the presenter to fill the name field. Save validates the field
 * before the presenter stores it and calls onSaveDeviceSuccess, which returns RESULT_OK and closes
 * the screen.
 */
package com.pellania.witt.sousvide.presentation.screen.device_details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garvavik.katana.base_ui.BaseActivity
import com.garvavik.katana.custom_ui.ViewUtil
import com.garvavik.katana.custom_ui.custombinding.config
import com.garvavik.katana.custom_ui.setTransitionExit
import com.garvavik.katana.util.toText
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.databinding.ScDeviceDetailsBinding

class DeviceDetailsActivity : BaseActivity<ScDeviceDetailsBinding>()
    , DeviceDetailsView {

    override fun getLayoutId(): Int = R.layout.sc_device_details
    val viewModel: DeviceDetailsVM by lazy {
        // Both extras are forced non-null, so starting this screen without newIntent throws the
        // first time viewModel is read.
        val deviceMacAddress = intent.getStringExtra(KEY_DEVICE_MACADDRESS)!!
        val currDeviceName = intent.getStringExtra(KEY_DEVICE_NAME)!!
        DeviceDetailsVM(deviceMacAddress, currDeviceName)
    }
    /**
     * The presenter writes into viewModel's name field and calls back into this activity through
     * DeviceDetailsView.
     */
    val presenter: DeviceDetailsPresenter by lazy { DeviceDetailsPresenter(viewModel, this) }

    override fun onUIReady(savedInstanceState: Bundle?) {
        binding.sectionToolbar?.config(this)
        binding.viewModel = viewModel
        presenter.load()
    }

    override fun configEventClickHandlers() {
        binding.btnDiscard.setOnClickListener {
            finish()
        }
        binding.btnSave.setOnClickListener {
            if (viewModel.validate()) {
                presenter.save()
            } else {
                ViewUtil.alert(
                    this,
                    R.string.missing_information.toText(),
                    "Please input device name"
                )
            }
        }
    }

    override fun onSaveDeviceSuccess() {
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
        setTransitionExit()
    }

    companion object {
        val KEY_DEVICE_MACADDRESS = "KEY_DEVICE_MACADDRESS"
        val KEY_DEVICE_NAME = "KEY_DEVICE_NAME"

        @JvmStatic
        fun newIntent(context: Context, deviceMacAddress: String, currentDeviceName: String): Intent =
            Intent(context, DeviceDetailsActivity::class.java).apply {
                putExtra(KEY_DEVICE_MACADDRESS, deviceMacAddress)
                putExtra(KEY_DEVICE_NAME, currentDeviceName)
            }
    }
}
