/*
 * Contract a presenter uses to ask its screen to display a text message.
 */
package com.garvavik.katana.base_mvp

interface BaseView {
    fun showMessage(msg: String)
}
