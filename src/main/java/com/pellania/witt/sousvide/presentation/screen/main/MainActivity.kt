package com.pellania.witt.sousvide.presentation.screen.main

import android.os.Bundle
import com.garvavik.katana.base_ui.BaseActivity
import com.garvavik.katana.util.showFragment
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.databinding.ActivityMainBinding
import com.pellania.witt.sousvide.presentation.screen.dashboard.DashboardFragment

/**
 * The home screen: hosts the dashboard, whose tiles open the other screens.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    override fun getLayoutId() = R.layout.activity_main

    override fun onUIReady(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            showFragment(R.id.container, DashboardFragment.newInstance())
        }
    }
}
