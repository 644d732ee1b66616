/*
 * Wires the shared toolbar's buttons for one activity: back hides the keyboard and then closes the
 * screen, more opens settings with the slide-down transition, and the logo posts a home-logo event
 * on the event bus.
 */
package com.garvavik.katana.custom_ui.custombinding

import android.app.Activity

import com.garvavik.katana.custom_ui.delayFinish
import com.garvavik.katana.custom_ui.hideKeyBoard
import com.garvavik.katana.custom_ui.setTransitionOpen
import com.pellania.witt.sousvide.databinding.LayoutToolbarBinding
import com.pellania.witt.sousvide.presentation.event_bus.EHomeLogoClick
import com.pellania.witt.sousvide.presentation.event_bus.post
import com.pellania.witt.sousvide.presentation.screen.settings.SettingActivity

fun LayoutToolbarBinding.config(activity: Activity) {
    ivBack.setOnClickListener {
        activity.hideKeyBoard(ivBack)
        // The keyboard hides at 200 ms, before the finish at 250 ms.
        activity.delayFinish()
    }

    ivMore.setOnClickListener {
        activity.startActivity(SettingActivity.newIntent(activity))
        activity.setTransitionOpen()
    }

    ivLogo.setOnClickListener {
        EHomeLogoClick().post()
    }
}
