/*
 * Screen for setting up a device. It inflates the sc_setup_device layout and configures its
 * toolbar once the UI is ready. newIntent builds the intent that opens it.
 */
package com.pellania.witt.sousvide.presentation.screen.setup_device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garvavik.katana.base_ui.BaseActivity
import com.garvavik.katana.custom_ui.custombinding.config
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.databinding.ScSetupDeviceBinding

class SetupDeviceActivity : BaseActivity<ScSetupDeviceBinding>() {

    override fun getLayoutId(): Int
        = R.layout.sc_setup_device

    override fun onUIReady(savedInstanceState: Bundle?) {
        // The safe call skips configuration when the binding has no toolbar section.
        binding.sectionToolbar?.config(this)
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, SetupDeviceActivity::class.java)
        }
    }

}
