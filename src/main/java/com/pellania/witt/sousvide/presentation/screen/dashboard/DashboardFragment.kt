/*
 * Dashboard fragment whose four sections each open another screen: start cook, devices, presets
 * and the cooking library. Each click launches its activity with an intent built from the host
 * activity, then calls setTransitionOpen on that host.
 */
package com.pellania.witt.sousvide.presentation.screen.dashboard

import android.content.Intent
import com.garvavik.katana.base_ui.BaseFragment
import com.garvavik.katana.custom_ui.setTransitionOpen
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.databinding.ScDashboardBinding
import com.pellania.witt.sousvide.presentation.screen.cooking_library.CookingLibraryActivity
import com.pellania.witt.sousvide.presentation.screen.device.activities.SousmaticDevicesActivity
import com.pellania.witt.sousvide.presentation.screen.my_presets.MyPresetsActivity
import com.pellania.witt.sousvide.presentation.screen.start_cook.StartCookActivity

class DashboardFragment : BaseFragment<ScDashboardBinding>() {

    companion object {
        /**
         * No arguments are passed, so the fragment carries no bundle state.
         */
        fun newInstance(): DashboardFragment {
            return DashboardFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.sc_dashboard
    }

    override fun onUIReady() {

    }

    /**
     * Every handler launches the activity before calling setTransitionOpen; the devices screen
     * uses a plain explicit Intent, while the other three use their activities' newIntent
     * factories.
     */
    override fun configEventClickHandlers() {
        binding.sectionStartCook.setOnClickListener {
            startActivity(StartCookActivity.newIntent(activity!!))
            activity!!.setTransitionOpen()
        }
        binding.sectionMyDevice.setOnClickListener {
            startActivity(Intent(activity, SousmaticDevicesActivity::class.java))
            activity!!.setTransitionOpen()
        }
        binding.sectionMyPreset.setOnClickListener {
            startActivity(MyPresetsActivity.newIntent(activity!!))
            activity!!.setTransitionOpen()
        }
        binding.sectionTemperature.setOnClickListener {
            startActivity(CookingLibraryActivity.newIntent(activity!!))
            activity!!.setTransitionOpen()
        }
    }
}
