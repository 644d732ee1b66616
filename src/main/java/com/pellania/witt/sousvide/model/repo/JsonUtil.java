/*
 * Holds one lazily created shared Gson instance, joins an iterable's items with commas through
 * TextUtils, and serializes objects to JSON, with null giving an empty string.
 */
package com.pellania.witt.sousvide.model.repo;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class JsonUtil {
    static private Gson instance;

    static public Gson getInstance() {
        if(instance == null) {
            instance = new GsonBuilder().create();
        }
        return instance;
    }

    static public String joinString(Iterable objects) {
        return TextUtils.join(",", objects);
    }

    @NotNull
    static public String toJson(@Nullable Object field) {
        // Gson itself would write the text null here, so callers get an empty string instead.
        if (field == null){
            return "";
        }
        return getInstance().toJson(field);
    }
}
