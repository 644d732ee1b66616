/*
 * Shows a warning text by binding the activity's warning section view and setting the binding's
 * message variable.
 */
package com.pellania.witt.sousvide.presentation.screen.device.migrateV2

import android.databinding.DataBindingUtil
import android.support.v7.app.AppCompatActivity
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.databinding.LayoutWarningMessageBinding

class WarningHandler(val activity: AppCompatActivity) {
    /**
     * Bound on first access, so the activity's layout must already contain the warning section
     * when setMessage is first called.
     */
    val binding: LayoutWarningMessageBinding by lazy {
        DataBindingUtil.bind<LayoutWarningMessageBinding>(activity.findViewById(R.id.section_warning)) }

    fun setMessage(msg: String?) {
        binding.message = msg
    }
}
