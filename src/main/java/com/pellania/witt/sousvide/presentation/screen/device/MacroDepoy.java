/*
 * Loads app settings from the UIConfig.json asset and starts the Gizwits SDK with them. The
 * constructor copies the asset into the app's files location, reads it back into a static
 * key/value map, then starts the SDK. That order matters because each step needs the previous
 * one's result. The static getters all read that map, so they work only after an instance has been
 * built; getInstance keeps one lazily built instance. The class also holds a device list that
 * other code sets and reads.
 */
package com.pellania.witt.sousvide.presentation.screen.device;

import android.content.Context;
import android.text.TextUtils;

import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.pellania.witt.sousvide.presentation.screen.device.newdevice.IEsptouchResult;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MacroDepoy {

    // App ID & App Secret
    private static final String App_ID_KEY = "app_id";
    private static final String APP_SECRET_KEY = "app_secret";
    private static final String PRODUCT_KEY = "product_key";
    private static final String FILE_NAME = "UIConfig.json"; // app info config file
    private static final String ANONYMOUS_LOGIN = "anonymousLogin";
    public static final String OPEN_API_INFO = "openAPIInfo";
    public static final String API_URL_Key = "openAPIDomain";
    public static final String SITE_URL_KEY = "siteDomain";
    public static final String GDMS_URL_KEY = "pushDomain";
    /**
     * Placeholder markers: startSDK returns without starting anything while the configured app ID
     * or secret still contains them.
     */
    public static final String YOUR_APP_ID = "your_app_id";
    public static final String YOUR_APP_SECRET = "your_app_secret";

    private static List<IEsptouchResult> listAmazonDevice;

    /**
     * Static, so each construction overwrites the context that copyJson and startSDK use.
     */
    static Context context;
    private static HashMap<String, Object> infoMap;
    private String fileOutName = null;
    private static MacroDepoy macroDepoy;

    public MacroDepoy(Context context) {
        this.context = context;
        fileOutName = context.getFilesDir().getAbsolutePath()
                + FILE_NAME;
        copyJson();
        readJSON();
        startSDK();
    }

    /**
     * Not synchronized. Only the first caller's context is used; context arguments on later calls
     * are ignored.
     */
    public static MacroDepoy getInstance(Context context){
        if (macroDepoy == null){

            macroDepoy = new  MacroDepoy(context);
        }
        return macroDepoy;
    }


    public static void setListAmazonDevice(List<IEsptouchResult> listAmazonDevice){
        MacroDepoy.listAmazonDevice = listAmazonDevice;
    }

    private void startSDK() {
        // getAppID and getAppSecret call toString on the map value, so a config missing either key
        // throws NullPointerException here instead of skipping the SDK start.
        if (TextUtils.isEmpty(getAppID())
                || getAppID().contains(YOUR_APP_ID)
                || TextUtils.isEmpty(getAppSecret())
                || getAppSecret().contains(YOUR_APP_SECRET)) {
            return;
        }

        ConcurrentHashMap<String, String> serverMap = new ConcurrentHashMap<String, String>();
        // An empty or missing domain falls back to the public Gizwits host; a non-string JSON
        // value makes the cast throw ClassCastException.
        if (TextUtils.isEmpty((String) getInfoMap().get(API_URL_Key))) {
            serverMap.put(OPEN_API_INFO, "api.gizwits.com");
        } else {
            serverMap.put(OPEN_API_INFO, (String) getInfoMap().get(API_URL_Key));
        }
        if (TextUtils.isEmpty((String) getInfoMap().get(SITE_URL_KEY))) {
            serverMap.put("siteInfo", "site.gizwits.com");
        } else {
            serverMap.put("siteInfo", (String) getInfoMap().get(SITE_URL_KEY));
        }
        // A config without a push domain leaves pushInfo out; the map takes no null value.
        if (getInfoMap().get(GDMS_URL_KEY) != null) {
            serverMap.put("pushInfo", (String) getInfoMap().get(GDMS_URL_KEY));
        }

        ConcurrentHashMap<String, String> appInfo = new ConcurrentHashMap<String, String>();
        appInfo.put("appId", getAppID());
        appInfo.put("appSecret", getAppSecret());
        GizWifiSDK.sharedInstance().startWithAppInfo(context, appInfo, null, serverMap, false);
    }

    public static String getAppID() {
        return infoMap.get(App_ID_KEY).toString();
    }

    public static String getAppSecret() {
        return infoMap.get(APP_SECRET_KEY).toString();
    }

    public static boolean getAnonymousLogin() {
        // Unboxing throws NullPointerException when anonymousLogin is absent, and
        // ClassCastException when it is not a JSON boolean.
        return (Boolean) infoMap.get(ANONYMOUS_LOGIN);
    }

    /**
     * Builds a new list on each call. An entry that getString cannot read is skipped after its
     * stack trace is printed. A missing product_key leaves jsonArray null, so length() throws.
     */
    public static List<String> getProductKeyList() {
        List<String> productKeyList = new ArrayList<String>();
        JSONArray jsonArray = (JSONArray) infoMap
                .get(PRODUCT_KEY);
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                productKeyList.add(jsonArray.getString(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return productKeyList;
    }

    /**
     * Read errors are only printed. setMap is then not reached, so infoMap keeps its earlier
     * value, which is null on a first run.
     */
    private void readJSON() {
        try {
            FileInputStream fis;
            fis = new FileInputStream(fileOutName);
            InputStreamReader isr = new InputStreamReader(fis, "UTF-8");
            BufferedReader br = new BufferedReader(isr);
            StringBuilder sb = new StringBuilder();
            String line = null;
            // readLine drops the line breaks; JSON parsing does not need them.
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            br.close();
            isr.close();
            setMap(sb);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The static map is replaced before parsing, so malformed JSON leaves it empty or holding only
     * the keys read before the error. Values keep their org.json types; getProductKeyList relies
     * on product_key staying a JSONArray.
     */
    private void setMap(StringBuilder sb) {
        infoMap = new HashMap<String, Object>();
        try {
            JSONObject jsonObject = new JSONObject(sb.toString());
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                Object obj = jsonObject.get(key);
                infoMap.put(key, obj);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * A copy failure is only printed; readJSON then reads whatever file already sits at
     * fileOutName.
     */
    private void copyJson() {
        try {
            AssetsUtils.assetsDataToSD(fileOutName, FILE_NAME, context);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the live static map, so a change made by a caller is seen by every getter.
     */
    public static HashMap<String, Object> getInfoMap() {
        return infoMap;
    }

    public static List<IEsptouchResult> getListAmazonDevice(){
        return listAmazonDevice;
    }
}
