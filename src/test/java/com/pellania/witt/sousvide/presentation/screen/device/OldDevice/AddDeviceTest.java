/*
 * Robolectric tests of the Wi-Fi set-up flow for a new cooker. The phone is put on a network
 * through the shadow WifiManager. The add screen is then opened from My devices, the network's row
 * is tapped, a password typed and Next tapped, and the screen started next is built from the
 * recorded intent. A UDP socket on a free local port, served by a background thread, plays the
 * device in set-up mode: it keeps the first datagram as the settings it received and answers once.
 * The test then checks the settings text, the stored device list, the searched flag and the new
 * row in My devices.
 */
package com.pellania.witt.sousvide.presentation.screen.device.OldDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.presentation.screen.device.DeviceTestBase;
import com.pellania.witt.sousvide.presentation.screen.device.activities.SousmaticDevicesActivity;
import com.pellania.witt.sousvide.presentation.screen.device.base.BaseActivityForDevice;
import com.pellania.witt.sousvide.presentation.screen.device.util.PreferencesUtil;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest extends DeviceTestBase {
    /**
     * Written by the device thread and read by the test thread, so volatile makes the write
     * visible.
     */
    private volatile String settingsReceived;

    @Test
    public void wifiSetUpStoresTheFoundDeviceAndMyDevicesListsIt() throws Exception {
        // Cleared first, so the later check proves that the set-up flow itself sets the flag.
        BaseActivityForDevice.saveIsSearchedToShareSpf(app, false);
        DatagramSocket device = deviceInSetUpMode(new byte[]{0x5c, (byte) 0xcf, 0x7f, (byte) 0xb2, 0x21, (byte) 0xdd});
        Intent ready = next(openAddScreen(), "secret1");
        Activity airlink = Robolectric.buildActivity(AirlinkActivity.class, ready).setup().visible().get();
        airlink.findViewById(R.id.btnNext).performClick();
        Intent shown = null;
        // Polls up to 100 times, 100 ms apart, about 10 s, idling the looper each time, and stops
        // at the first started activity; if none comes, shown stays null.
        for (int i = 0; i < 100 && shown == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            shown = shadowOf(airlink).getNextStartedActivity();
        }
        // Closing the socket makes a receive that is still waiting throw, so the device thread
        // ends through its catch.
        device.close();

        // The settings arrive as SSID, newline, password, with the quotes of the SSID set below
        // removed.
        assertEquals("Kitchen\nsecret1", settingsReceived);
        assertEquals("5ccf7fb221dd", PreferencesUtil.getString(app, "LIST_DEVICE_ALL"));
        assertTrue(BaseActivityForDevice.getIsSearchedInSpf(app));
        Activity myDevices = Robolectric.buildActivity(SousmaticDevicesActivity.class, shown).setup().get();
        idle();
        // row throws if the new device has no row, which serves as the assertion.
        row(myDevices, "5ccf7fb221dd");
    }

    @Test
    public void nextWithEmptyPasswordIsRefused() {
        Activity addScreen = openAddScreen();
        // A refused Next starts nothing, so no intent is recorded and next returns null.
        assertNull(next(addScreen, ""));
        assertEquals(addScreen.getString(R.string.wifi_name_password_empty), ShadowToast.getTextOfLatestToast());
    }

    /** The add-device screen as My devices opens it (btnAdd), with the phone on the Wi-Fi network "Kitchen". */
    private Activity openAddScreen() {
        WifiInfo info = ShadowWifiInfo.newInstance();
        // Android reports an SSID wrapped in double quotes, so it is set that way here.
        shadowOf(info).setSSID("\"Kitchen\"");
        // A network id of -1 means not connected on Android, so 1 marks the phone as on this
        // network.
        shadowOf(info).setNetworkId(1);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        SousmaticDevicesActivity myDevices = openMyDevices();
        myDevices.findViewById(R.id.btnAdd).performClick();
        Intent add = shadowOf(myDevices).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(OldAddNewDeviceActivity.class, add).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Taps the network's row, types the password and taps Next; returns the screen started next. */
    private Intent next(Activity addScreen, String password) {
        ViewGroup refresh = addScreen.findViewById(R.id.layoutRefresh);
        ViewGroup row = null;
        // Scans layoutRefresh for its RecyclerView and takes its first row; if no RecyclerView is
        // found, row stays null and the click below throws.
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof RecyclerView) {
                row = (ViewGroup) ((RecyclerView) refresh.getChildAt(i)).getChildAt(0);
            }
        }
        row.findViewById(R.id.vBgConnect).performClick();
        ShadowLooper.idleMainLooper();
        // Children are handled in row order, so the EditText must come before the Button for the
        // password to be typed before Next is clicked.
        for (int i = 0; i < row.getChildCount(); i++) {
            View view = row.getChildAt(i);
            if (view instanceof EditText) {
                ((EditText) view).setText(password);
            } else if (view instanceof Button) {
                view.performClick();
            }
        }
        // null when the screen refused to go on.
        return shadowOf(addScreen).getNextStartedActivity();
    }

    /** The stand-in device in set-up mode: takes the network settings and answers with its MAC and address. */
    private DatagramSocket deviceInSetUpMode(byte[] mac) throws Exception {
        DatagramSocket device = new DatagramSocket(0);
        // The chosen port is published as a system property before any set-up starts.
        System.setProperty("esptouch.port", String.valueOf(device.getLocalPort()));
        new Thread(() -> {
            try {
                // The buffer holds 256 bytes; a longer datagram would be cut short.
                DatagramPacket in = new DatagramPacket(new byte[256], 256);
                device.receive(in);
                settingsReceived = new String(in.getData(), 0, in.getLength(), StandardCharsets.UTF_8);
                // The answer holds the settings length minus one, for "Kitchen\nsecret1" 15 − 1 =
                // 14, then the MAC bytes, then the loopback address; 11 bytes fit one count byte,
                // six MAC bytes and a four-byte address.
                byte[] answer = ByteBuffer.allocate(11).put((byte) (settingsReceived.length() - 1)).put(mac)
                        .put(InetAddress.getLoopbackAddress().getAddress()).array();
                // The reply goes back to the socket address the settings came from.
                device.send(new DatagramPacket(answer, answer.length, in.getSocketAddress()));
            } catch (IOException closed) {
                // the test is over
            }
        }).start();
        return device;
    }
}
