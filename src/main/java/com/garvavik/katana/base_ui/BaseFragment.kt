/*
 * Fragment base with the same flow: onCreateView inflates the data-bound layout into binding, and
 * onViewCreated runs onUIReady then configEventClickHandlers.
 */
package com.garvavik.katana.base_ui

import android.app.Fragment
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    lateinit var binding: T

    abstract fun getLayoutId(): Int

    abstract fun onUIReady()

    open fun configEventClickHandlers() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to container, because the fragment framework adds the returned root.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is already assigned, so both hooks may read it.
        onUIReady()
        configEventClickHandlers()
    }
}
