/*
 * Static wrapper over one private SharedPreferences file named by MyCons.PREF, opened lazily
 * through App.INSTANCE on first use. The typed save and get pairs share that instance, and the
 * saves commit with apply. export finds the XML file that backs these preferences, and a separate
 * key holds a nullable device address.
 */
package com.pellania.witt.sousvide.model.cache

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.pellania.witt.sousvide.App
import com.pellania.witt.sousvide.MyCons

import java.io.File

class Pref {
    companion object {


        /**
         * Built on first access, so any call made before App.onCreate assigns INSTANCE throws.
         */
        val sp: SharedPreferences by lazy {
            val prefs = App.INSTANCE.getSharedPreferences(MyCons.PREF, Context.MODE_PRIVATE)

            val spChanged = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
                sharedPreferences.all.containsKey(key)
            }

            prefs.registerOnSharedPreferenceChangeListener(spChanged)

            prefs
        }


        //-----------------------------------------------------------------------
        // Export File
        //-----------------------------------------------------------------------
        fun export(): File? {
            // Returns null if reaching the context fails; a failure of the reflective call falls
            // back to the same file in the shared_prefs directory beside filesDir.
            return try {
                val context = App.INSTANCE
                try {
                    // getMethod finds only public methods, so a hidden or missing method lands in
                    // the fallback below.
                    val m = context.javaClass.getMethod("getSharedPrefsFile", String::class.java)
                    m.invoke(context, MyCons.PREF) as File
                } catch (e: Throwable) {
                    Log.w("App TAG", "Failed call getSharedPrefsFile", e)
                    // Only a path is built here; whether the file exists is not checked.
                    File(context.filesDir, "../shared_prefs/${MyCons.PREF}.xml")
                }

            } catch (e: Exception) {
                // Reached if App.INSTANCE is still unassigned.
                null
            }

        }


        fun saveBoolean(key: String, value: Boolean) {
            // apply updates the in-memory map at once and writes to disk in the background.
            sp.edit().putBoolean(key, value).apply()
        }

        fun getBoolean(key: String, value: Boolean = false): Boolean {
            return sp.getBoolean(key, value)
        }


        fun saveInt(key: String, value: Int) {
            sp.edit().putInt(key, value).apply()
        }

        /**
         * A missing key returns -1 unless the caller passes another default.
         */
        fun getInt(key: String, defaultValue: Int = -1): Int {
            return sp.getInt(key, defaultValue)
        }


        fun saveLong(key: String, value: Long) {
            sp.edit().putLong(key, value).apply()
        }

        fun getLong(key: String, defaultValue: Long = -1): Long {
            return sp.getLong(key, defaultValue)
        }


        fun saveString(key: String, value: String) {
            sp.edit().putString(key, value).apply()
        }

        /**
         * can get null pointer
         */
        fun getString(key: String, default: String = "") = sp.getString(key, default)!!



        val CURRENT_DEVICE = "DEVICE"

        fun saveAddress(deviceAddress: String?) {
            // A null address removes the key, so getAddress then returns null.
            sp.edit().putString(CURRENT_DEVICE, deviceAddress).apply()
        }

        fun getAddress(): String? {
            return sp.getString(CURRENT_DEVICE, null)
        }
    }
}
