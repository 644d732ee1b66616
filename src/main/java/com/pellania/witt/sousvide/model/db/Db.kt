/*
 * Provides one Room database for the whole app, built the first time db is read, with queries
 * allowed on the main thread.
 */
package com.pellania.witt.sousvide.model.db

import android.arch.persistence.room.Room
import com.pellania.witt.sousvide.App

object Db {
    val db: AppDatabase by lazy {
        Room.databaseBuilder(
                App.INSTANCE, AppDatabase::class.java, "wittv2_db")
                .allowMainThreadQueries()
                .build()
    }

    /**
     * Reading db here forces the lazy build up front.
     */
    fun init() {
        db.presetDAO()
    }
}
