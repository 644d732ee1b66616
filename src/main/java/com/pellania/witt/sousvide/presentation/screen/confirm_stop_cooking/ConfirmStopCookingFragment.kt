/*
 * A dialog offering pause, resume and stop; each button runs its matching callback and then closes
 * the dialog. The host sets the callbacks before showing it, and any left unset does nothing.
 */
package com.pellania.witt.sousvide.presentation.screen.confirm_stop_cooking

import com.garvavik.katana.base_ui.BaseDialogFragment
import com.pellania.witt.sousvide.R
import com.pellania.witt.sousvide.databinding.ScConfirmStopCookingBinding

class ConfirmStopCookingFragment : BaseDialogFragment<ScConfirmStopCookingBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.sc_confirm_stop_cooking
    }

    override fun onUIReady() {

    }

    override fun configEventClickHandlers() {
        // The callback runs before dismiss, so it still sees the dialog as open.
        binding.tvPause.setOnClickListener {
            onPauseClick()
            dismiss()
        }
        binding.tvResume.setOnClickListener {
            onResumeClick()
            dismiss()
        }
        binding.tvStop.setOnClickListener {
            onStopClick()
            dismiss()
        }
    }

    /**
     * These are held only in this instance, so a new instance starts with the no-op lambdas again.
     */
    var onPauseClick: () -> Unit = {}
    var onResumeClick: () -> Unit = {}
    var onStopClick: () -> Unit = {}
}
