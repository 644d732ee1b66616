/*
 * Wires the shared confirm section of bottom sheets: Done calls the overridable onDoneClick, which
 * does nothing by default, and Cancel dismisses the sheet.
 */
package com.pellania.witt.sousvide.presentation.base_ui

import android.databinding.ViewDataBinding
import android.view.View
import com.garvavik.katana.base_ui.BaseBottomSheetDialogFragment
import com.pellania.witt.sousvide.R

abstract class BaseBottomSheet<T : ViewDataBinding> : BaseBottomSheetDialogFragment<T>() {

    protected open var onDoneClick: () -> Unit = {}

    override fun onUIReady() {
        // The layout must hold section_confirm with tvDone and tvCancel inside it, or the !!
        // throws.
        view?.findViewById<View>(R.id.section_confirm)!!.also {
            it.findViewById<View>(R.id.tvDone)!!.setOnClickListener { onDoneClick() }
            it.findViewById<View>(R.id.tvCancel)!!.setOnClickListener { dismiss() }
        }
    }

}
