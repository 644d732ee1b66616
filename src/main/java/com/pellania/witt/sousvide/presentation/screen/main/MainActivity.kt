package com.pellania.witt.sousvide.presentation.screen.main

import com.garvavik.katana.util.showFragment
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.databinding.ActivityMainBinding
import com.pellania.witt.sousvide.presentation.screen.dashboard.DashboardFragment
import com.pellania.witt.sousvide.presentation.screen.device.BaseDeviceActivity

/**
 * The home screen: hosts the dashboard, whose tiles open the other screens, and below it the
 * paired cooker's panel.
 */
class MainActivity : BaseDeviceActivity<ActivityMainBinding>() {

    /**
     * The layout has to contain R.id.container, which init fills.
     */
    override fun getLayoutResourceId() = R.layout.activity_main

    override fun init() {
        // Only the dashboard is added here; the device panel comes with BaseDeviceActivity.
        showFragment(R.id.container, DashboardFragment.newInstance())
    }
}
