/*
 * Application subclass that sets the global instance and then initializes libraries, the database,
 * cached preferences and the crash screen, in that order.
 */
package com.pellania.witt.sousvide

import android.support.multidex.MultiDex
import android.support.multidex.MultiDexApplication

import cat.ereza.customactivityoncrash.config.CaocConfig

import com.facebook.FacebookSdk
import com.facebook.stetho.Stetho
import com.pellania.witt.sousvide.model.cache.Current
import com.pellania.witt.sousvide.model.db.Db

class App : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        // This must come first because Current.init reads Pref, whose lazy preferences call
        // App.INSTANCE.
        INSTANCE = this
        MultiDex.install(this)
        FacebookSdk.sdkInitialize(this)

        Stetho.initializeWithDefaults(this)

        Db.init()

        Current.init()

        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                .showErrorDetails(true)
                .showRestartButton(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(3000)
                .apply()
    }

    companion object {
        /**
         * This is lateinit, so reading it before onCreate throws
         * UninitializedPropertyAccessException.
         */
        lateinit var INSTANCE: App
    }

    /**
     * Resolves to the preset folder from MyCons under filesDir.
     */
    val presetStoragePath
        get() = "${filesDir.path}/${MyCons.PRESET_PHOTO_STORAGE_FOLDER}"
}
