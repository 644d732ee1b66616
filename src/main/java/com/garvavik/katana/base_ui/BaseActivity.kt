/*
 * Base for data-bound activities. onCreate sets the content view through data binding, registers a
 * HomeNavigator and then runs the subclass hooks. onDestroy unregisters the navigator.
 */
package com.garvavik.katana.base_ui

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.garvavik.katana.custom_ui.toast
import com.pellania.witt.sousvide.presentation.custom_ui.HomeNavigator

/**
 * Inflates the screen's layout into [binding], then calls onUIReady and configEventClickHandlers.
 */
abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: T
    private val homeNavigator = HomeNavigator(this)

    abstract fun getLayoutId(): Int

    abstract fun onUIReady(savedInstanceState: Bundle?)

    open fun configEventClickHandlers() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onUIReady and configEventClickHandlers, because they read the lateinit
        // binding and reading it earlier throws.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        homeNavigator.register()
        onUIReady(savedInstanceState)
        configEventClickHandlers()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, pairing the register call made in onCreate.
        homeNavigator.unRegister()
        super.onDestroy()
    }

    fun showMessage(msg: String) {
        toast(msg)
    }
}
