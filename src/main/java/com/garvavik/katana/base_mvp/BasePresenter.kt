/*
 * Lets a subclass gather Rx subscriptions and cancel them together when its screen is torn down.
 */
package com.garvavik.katana.base_mvp

import rx.Subscription
import rx.subscriptions.CompositeSubscription

/**
 * Holds the screen's Rx subscriptions until onDestroyAll unsubscribes them.
 */
open class BasePresenter {
    private val subscriptions = CompositeSubscription()

    fun register(s: Subscription) {
        subscriptions.add(s)
    }

    /**
     * JvmName keeps this extension's JVM signature apart from register(Subscription), which it
     * would otherwise clash with.
     */
    @JvmName("registerThis")
    fun Subscription.register() {
        register(this)
    }

    open fun onDestroyAll() {
        subscriptions.clear()
    }
}
