/*
 * Shows the scanner state reported by DeviceScanner and, unless the state is ONLINE, offers a
 * button leading to the device list. onUIReady shows loading, sets a 30-second fallback, starts
 * the scanner and sends each reported state through the debouncer. Each debounced state cancels
 * the fallback, updates the bound view model and is posted again as an EScannerState event. If no
 * state arrives within 30 seconds, the UI shows NO_DEVICE. onDestroy clears the fallback and the
 * debouncer before destroying the scanner.
 */
package com.pellania.witt.sousvide.presentation.screen.device_state

import android.content.Intent
import android.os.Handler
import android.view.View
import com.garvavik.katana.base_ui.BaseFragment
import com.garvavik.katana.custom_ui.setTransitionOpen
import com.pellania.witt.sousvide.App
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.databinding.ScDeviceStateBinding
import com.pellania.witt.sousvide.model.enums.SCANNER_STATE
import com.pellania.witt.sousvide.presentation.event_bus.EScannerState
import com.pellania.witt.sousvide.presentation.event_bus.post
import com.pellania.witt.sousvide.presentation.screen.device.OldDevice.OldAddNewDeviceActivity
import com.pellania.witt.sousvide.presentation.screen.device.activities.SousmaticDevicesActivity
import com.pellania.witt.sousvide.presentation.screen.device.migrateV2.DeviceScanner
import com.pellania.witt.sousvide.util.DebounceUtil

class DeviceStateFragment : BaseFragment<ScDeviceStateBinding>() {
    companion object {
        fun newInstance(): DeviceStateFragment = DeviceStateFragment()
    }

    override fun getLayoutId(): Int = R.layout.sc_device_state
    val viewModel: DeviceStateVM = DeviceStateVM()
    val deviceScanner: DeviceScanner by lazy { DeviceScanner(App.INSTANCE) }
    val debounceUtil: DebounceUtil<SCANNER_STATE> by lazy { DebounceUtil<SCANNER_STATE>() }
    /**
     * A no-argument Handler uses the looper of the thread that creates the fragment, so the
     * fallback runnable runs on that thread.
     */
    val timerChecking: Handler = Handler()

    // Fallback when no scanner state arrives before the timeout
    val runnableScannerState = Runnable {
        updateUI(SCANNER_STATE.NO_DEVICE)
    }

    /**
     * Scanner states go to the debouncer, not to the UI; only the debouncer callback set in
     * onUIReady updates the view.
     */
    var scanListener: (SCANNER_STATE) -> Unit = { debounceUtil.onNext(it) }


    override fun onUIReady() {
        binding.run {
            viewModel = this@DeviceStateFragment.viewModel
        }
        viewModel.showLoading(true)
        // The fallback is set before the scanner starts, so it covers the whole wait for a first
        // state.
        timerChecking.postDelayed(runnableScannerState, 30000L)
        deviceScanner.onCreate()
        deviceScanner.scanListener = scanListener
        debounceUtil.setCallback(object : DebounceUtil.DebounceCallback<SCANNER_STATE> {
            override fun onNext(it: SCANNER_STATE) {
                // A real state cancels a pending fallback, and if the fallback already ran, this
                // state still overwrites its UI.
                timerChecking.removeCallbacks(runnableScannerState)
                updateUI(it)
                EScannerState(it).post()
            }
        })
    }

    override fun configEventClickHandlers() {
        // An empty listener makes the dim background clickable, so it takes taps instead of
        // passing them to views underneath.
        binding.vDimBg.setOnClickListener { }
    }

    /**
     * UNBIND, OFFLINE and NO_DEVICE give the same message, button label and visible panels; only
     * ONLINE clears both texts and hides both panels. For example, the fallback's NO_DEVICE sets
     * text to "NO_DEVICE" and shows "Add device".
     */
    fun updateUI(it: SCANNER_STATE) {
        viewModel.text.set(it.name)
        viewModel.message.set(when (it) {
            SCANNER_STATE.UNBIND -> "No device connected!"
            SCANNER_STATE.OFFLINE -> "No device connected!"
            SCANNER_STATE.NO_DEVICE -> "No device connected!"
            SCANNER_STATE.ONLINE -> null
        })
        viewModel.textButton.set(when (it) {
            SCANNER_STATE.UNBIND -> "Add device"
            SCANNER_STATE.OFFLINE -> "Add device"
            SCANNER_STATE.NO_DEVICE -> "Add device"
            SCANNER_STATE.ONLINE -> null
        })
        // The listener is set again on every update, and the button always opens the device search
        // screen.
        binding.btnAddDevice.setOnClickListener(clickSearchDevice)
        viewModel.showLoading(false)
        when (it) {
            SCANNER_STATE.UNBIND -> {
                viewModel.show.set(true)
                viewModel.showAddDevice.set(true)
            }
            SCANNER_STATE.OFFLINE -> {
                viewModel.show.set(true)
                viewModel.showAddDevice.set(true)
            }
            SCANNER_STATE.NO_DEVICE -> {
                viewModel.show.set(true)
                viewModel.showAddDevice.set(true)
            }
            SCANNER_STATE.ONLINE -> {
                viewModel.show.set(false)
                viewModel.showAddDevice.set(false)
            }
        }
    }

    val clickAddDevice = View.OnClickListener {
        startActivity(Intent(activity, OldAddNewDeviceActivity::class.java))
    }

    val clickSearchDevice = View.OnClickListener {
        startActivity(Intent(activity, SousmaticDevicesActivity::class.java))
        // Finishing the host activity means Back from the device list does not return to this
        // screen.
        activity.finish()
        activity.setTransitionOpen()
    }


    override fun onResume() {
        super.onResume()
        // The scanner follows the fragment's lifecycle: onCreate from onUIReady, onResume here,
        // onDestroy in onDestroy.
        deviceScanner.onResume()
    }

    override fun onDestroy() {
        // Debouncer and fallback are torn down before the scanner so no state reaches the destroyed
        // view.
        timerChecking.removeCallbacks(runnableScannerState)
        debounceUtil.destroy()
        deviceScanner.onDestroy()
        super.onDestroy()
    }
}
