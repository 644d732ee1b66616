/*
 * Closes the hosting activity with an exit transition when a home-logo click event arrives on the
 * bus, unless that activity is MainActivity; events arrive only between register and unRegister.
 */
package com.pellania.witt.sousvide.presentation.custom_ui

import android.app.Activity
import com.garvavik.katana.custom_ui.setTransitionExit
import com.pellania.witt.sousvide.presentation.event_bus.Bus
import com.pellania.witt.sousvide.presentation.event_bus.EHomeLogoClick
import com.pellania.witt.sousvide.presentation.screen.main.MainActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeNavigator(private val activity: Activity) {

    /**
     * POSTING runs this on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: EHomeLogoClick) {
        if (activity !is MainActivity) {
            activity.finish()
            activity.setTransitionExit()
        }
    }

    fun register() {
        Bus.getInstance().register(this)
    }

    fun unRegister() {
        Bus.getInstance().unRegister(this)
    }

}
