package com.pellania.witt.sousvide.presentation.screen.device.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pellania.witt.sousvide.presentation.screen.device.entity.SaveRecipe;
import com.pellania.witt.sousvide.presentation.screen.device.entity.UserData;

/**
 * Use for save information of user,
 * Support: save, get user information, save GCM token.
 */
public class PreferencesUtil {
	//Name of sharedPreferences
	public static final String SOUSMATIC = "sousmatic";
	//Name of key save sharedPreferences information user
	public static final String SOUSMATIC_INFO = "sousmatic_info";
	//Name of key save sharedPreferences information create recipe
	public static final String SOUSMATIC_CREATE_RECIPE = "sousmatic_create_recipe";
	//Name of key save sharedPreferences gcm token
	public static final String SOUSMATIC_GCM_TOKEN = "sousmatic_gcm_token";
	//Name of key save sharedPreferences sender id
	public static final String SOUSMATIC_SENDER_ID = "sousmatic_sender_id";
	
	/**
	 * Holds the raw string from the most recent getUserInfo, getRecipe or getGcmToken call; every
	 * getter overwrites it, so it only reflects the last read.
	 */
	public static String jsonPref = "";

	/**
	 * Save information of user,
	 * Save information to sharedPreferences
	 * @param activity Activity
	 * @param json Json
	 */
	public static void saveUserInfo(Activity activity, String json) {
		// Mode 0 is MODE_PRIVATE; every method here reads and writes the same "sousmatic" file.
		SharedPreferences sp = activity.getSharedPreferences(SOUSMATIC, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putString(SOUSMATIC_INFO, json);
        // apply writes to disk asynchronously, but a read right after it in the same process
        // already sees the new value.
        ed.apply();
    }

	/**
	 * Get User info from key: "sousmatic_info"
	 * @param activity Activity
	 * @return User info
	 */
	public static UserData getUserInfo(Activity activity) {
		SharedPreferences pref = activity.getSharedPreferences(SOUSMATIC, Context.MODE_PRIVATE);
		jsonPref = pref.getString(SOUSMATIC_INFO, "");
		// A missing key yields "", which fails the JSON check, so an absent or unparsable entry
		// returns null rather than throwing.
		if (JSONUtil.isJSONValid(jsonPref)) {
			Gson gson = new Gson();
			return gson.fromJson(jsonPref, UserData.class);
		} else {
			return null;
		}
	}

	/**
	 * Save information of create recipe,
	 * Save information to sharedPreferences
	 * @param activity Activity
	 * @param json Json
	 */
	public static void saveCreateRecipe(Activity activity, String json) {
        SharedPreferences sp = activity.getSharedPreferences(SOUSMATIC, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putString(SOUSMATIC_CREATE_RECIPE, json);
        ed.apply();
    }

	/**
	 * Get Recipe from key: "sousmatic_create_recipe"
	 * @param activity Activity
	 * @return Save recipe
	 */
	public static SaveRecipe getRecipe(Activity activity) {
		SharedPreferences pref = activity.getSharedPreferences(SOUSMATIC, Context.MODE_PRIVATE);
		jsonPref = pref.getString(SOUSMATIC_CREATE_RECIPE, "");
		// Same rule as getUserInfo: nothing stored or invalid JSON gives null.
		if (JSONUtil.isJSONValid(jsonPref)) {
			Gson gson = new Gson();
			return gson.fromJson(jsonPref, SaveRecipe.class);
		} else {
			return null;
		}
	}

	/**
	 * Save information GCM token and sender id,
	 * Save information to sharedPreferences
	 * @param activity Activity
	 */
	public static void saveGcmToken(Activity activity, String gcm_token, String SENDER_ID) {
        SharedPreferences sp = activity.getSharedPreferences(SOUSMATIC, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putString(SOUSMATIC_GCM_TOKEN, gcm_token);
        // Token and sender id are committed together in one apply, so they are written as a pair.
        ed.putString(SOUSMATIC_SENDER_ID, SENDER_ID);
        ed.apply();
    }

	/**
	 * Get GCM token from key: "sousmatic_gcm_token"
	 * @param activity Activity
	 * @return Token
	 */
	public static String getGcmToken(Activity activity) {
		SharedPreferences pref = activity.getSharedPreferences(SOUSMATIC, Context.MODE_PRIVATE);
		jsonPref = pref.getString(SOUSMATIC_GCM_TOKEN, "");
		// An empty stored token is treated the same as no token and gives null.
		if (!jsonPref.isEmpty()) {
			return jsonPref;
		} else {
			return null;
		}
	}

	public static void saveString(Activity activity, String key, String value) {
		SharedPreferences sp = activity.getSharedPreferences(SOUSMATIC, Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = sp.edit();
		ed.putString(key, value);
		ed.apply();
	}

	public static String getString(Context activity, String key) {
		SharedPreferences pref = activity.getSharedPreferences(SOUSMATIC, Context.MODE_PRIVATE);
		String data = pref.getString(key, "");
		// Callers never receive "", only a non-empty value or null.
		return data.isEmpty() ? null : data;
	}

}
