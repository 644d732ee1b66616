/*
 * Shared setup for the device screen tests. Before each test it starts the device server,
 * publishes its URL and resets global app state: the device manager singleton, preferences,
 * permissions, the phone id and the searched flag. After each test it stops the server. The
 * helpers drive the screens in the order a user would: openMyDevices builds the list, openPanel
 * pairs a cooker and opens its live screen, and row, list and texts find and read the views.
 */
package com.pellania.witt.sousvide.presentation.screen.device;

import android.app.Activity;
import android.app.Application;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.model.cache.Pref;
import com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ControlDeviceManager;
import com.pellania.witt.sousvide.presentation.screen.device.activities.SousmaticDevicesActivity;
import com.pellania.witt.sousvide.presentation.screen.device.base.BaseActivityForDevice;
import com.pellania.witt.sousvide.presentation.screen.device.base.BaseActivityForIOT;
import com.pellania.witt.sousvide.presentation.screen.device.migrateV2.MainDeviceActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import devserver.DeviceServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in device server and opens My devices as the home tile does, logged in with this phone's id. */
public abstract class DeviceTestBase {
    protected DeviceServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so separate runs do not clash.
        server = DeviceServer.start(0);
        // The URL is published as the device.server system property before any screen is built.
        System.setProperty("device.server", server.url());
        app = RuntimeEnvironment.getApplication();
        // The static singleton outlives a single test in the same JVM; clearing it makes the next
        // getInstance build a manager for this test's application.
        ControlDeviceManager.controlDeviceManager = null;
        // commit writes synchronously, so the preferences are empty before any activity reads
        // them.
        Pref.Companion.getSp().edit().clear().commit();
        shadowOf(app).grantPermissions(BaseActivityForIOT.listPermissionRequest);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "phone-1");
        // Left by the add-device flow once it has searched for devices.
        BaseActivityForDevice.saveIsSearchedToShareSpf(app, true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected SousmaticDevicesActivity openMyDevices() {
        SousmaticDevicesActivity activity = Robolectric.buildActivity(SousmaticDevicesActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Pairs the first device and opens its live screen from the green power icon; the panel shows there. */
    protected MainDeviceActivity openPanel() {
        SousmaticDevicesActivity list = openMyDevices();
        row(list, "ACCF23A1B201").findViewById(R.id.ivBind).performClick();
        idle();
        // The row is looked up again after idle, since the list may have rebuilt its row views
        // when the pairing reply arrived.
        row(list, "ACCF23A1B201").findViewById(R.id.imgBtnBind).performClick();
        // Robolectric only records the start, so the live screen is built from the intent the list
        // activity recorded.
        MainDeviceActivity main = Robolectric.buildActivity(MainDeviceActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        idle();
        return main;
    }

    protected static void idle() {
        // Five passes, because a task that runs on the main looper can post further tasks that one
        // pass would leave waiting.
        for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper();
    }

    protected static ListView list(Activity activity) {
        return activity.findViewById(R.id.slideListView1);
    }

    protected static View row(Activity activity, String mac) {
        ListView list = list(activity);
        // Only row views the ListView currently holds as children are searched; a MAC with no
        // matching row throws AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (mac.equals(((TextView) row.findViewById(R.id.tvDeviceMac)).getText().toString())) return row;
        }
        throw new AssertionError("no row for " + mac);
    }

    protected static String texts(View view) {
        // A TextView gives its text followed by "|"; a group joins its children's results
        // depth-first, for example "Sous vide A|ACCF23A1B201|Connected|"; visibility is not
        // checked.
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder s = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) s.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return s.toString();
    }
}
