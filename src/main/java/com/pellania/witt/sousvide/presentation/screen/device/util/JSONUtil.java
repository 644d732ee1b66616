package com.pellania.witt.sousvide.presentation.screen.device.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtil {

    /** True when the text parses as a JSON object or array. */
    public static boolean isJSONValid(String text) {
        try {
            // Tries an object first, then an array. A bare value such as 5 or "x" gives false.
            new JSONObject(text);
        } catch (JSONException e) {
            try {
                new JSONArray(text);
            } catch (JSONException e2) {
                return false;
            }
        }
        return true;
    }
}
