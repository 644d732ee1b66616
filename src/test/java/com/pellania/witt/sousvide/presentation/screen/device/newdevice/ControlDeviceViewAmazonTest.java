/*
 * Robolectric tests for the WITT cooker panel ControlDeviceViewAmazon, which reads device state
 * from HTTP replies of app.php. openWittPanel stores one online, bound WITT cooker in shared
 * preferences, opens MainDeviceActivity and takes the panel ControlDeviceManager holds. poll makes
 * one request to the fake server itself and hands the reply to the panel's handler. Each test
 * therefore controls when a report arrives instead of waiting on a polling thread. The tests cover
 * a short reply followed by a good one, a panel dismissed and shown again, and the settings a
 * start command carries.
 */
package com.pellania.witt.sousvide.presentation.screen.device.newdevice;

import android.os.Message;
import android.widget.TextView;

import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.presentation.screen.device.Constant;
import com.pellania.witt.sousvide.presentation.screen.device.DeviceTestBase;
import com.pellania.witt.sousvide.presentation.screen.device.GizWifiDeviceCommon;
import com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ControlDeviceManager;
import com.pellania.witt.sousvide.presentation.screen.device.base.BaseActivityForDevice;
import com.pellania.witt.sousvide.presentation.screen.device.migrateV2.MainDeviceActivity;
import com.pellania.witt.sousvide.presentation.screen.device.newdevice.sync.DataConstract;
import com.pellania.witt.sousvide.presentation.screen.device.newdevice.sync.SendDataNetThread;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The panel of the WITT cooker, which polls the device server's app.php. */
@RunWith(RobolectricTestRunner.class)
public class ControlDeviceViewAmazonTest extends DeviceTestBase {
    private static final String MAC = "5ccf7fb221dd";

    /** Binds the cooker as My devices does and opens the live screen; returns the panel shown there. */
    private ControlDeviceViewAmazon openWittPanel() {
        GizWifiDeviceCommon cooker = new GizWifiDeviceCommon(MAC, GizWifiDeviceCommon.DEVICE_TYPE.WITT, null, null);
        cooker.setStatus(GizWifiDeviceCommon.DEVICE_STATUS.ONLINE);
        // The cooker, its status and the bound flag are written before the activity is built, so
        // setup finds them.
        BaseActivityForDevice.addMacDeviceToShareSpf(app, cooker);
        BaseActivityForDevice.saveDeviceStatusToShareSpf(app, cooker);
        BaseActivityForDevice.saveBoundStatusToShareSpf(app, true);
        Robolectric.buildActivity(MainDeviceActivity.class).setup();
        // Runs main-looper tasks due within one second, so the panel exists before it is fetched.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The cast throws if the manager holds a panel of another type.
        return (ControlDeviceViewAmazon) ControlDeviceManager.getInstance(app, null).getControlDeviceView();
    }

    /** Hands the panel the device server's answer to a poll, as its polling thread does. */
    private void poll(ControlDeviceViewAmazon panel) {
        Message message = Message.obtain();
        // The request runs on the test thread, and its parsed result becomes the message object
        // that the handler reads.
        message.obj = new DataConstract(server.url() + "/app.php", MAC).getDataByNet("getdata", Constant.USER_ID);
        // dispatchMessage calls the handler directly instead of queueing, so the reply has been
        // handled when it returns.
        panel.handlerNewDevice.dispatchMessage(message);
        idle();
    }

    private static String target(ControlDeviceViewAmazon panel) {
        return ((TextView) panel.getViewGroupControl().findViewById(R.id.tv_device_target_temp)).getText().toString();
    }

    @Test
    public void aShortDataFieldIsSkippedAndTheNextReplyShows() throws Exception {
        ControlDeviceViewAmazon panel = openWittPanel();
        // Port 0 lets the system choose a free port, which is read back from getAddress to build
        // the URL.
        HttpServer offline = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        offline.createContext("/app.php", exchange -> {
            // This reply's data fields are shorter than a full report; the panel has to skip it
            // without breaking later polls.
            byte[] body = "{\"code\":\"100\",\"msg\":\"ok\",\"data\":{\"01\":\"03\",\"02\":\"DB3201\"}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        offline.start();

        // run() is called directly rather than start(), so the request finishes on the test thread
        // before the server stops.
        new SendDataNetThread("http://127.0.0.1:" + offline.getAddress().getPort() + "/app.php",
                panel.handlerNewDevice, null, MAC, Constant.USER_ID, false).run();
        offline.stop(0);
        idle();
        poll(panel);

        // After the short reply, a normal poll still updates the target to the cooker's 55.0 °C.
        assertEquals("55.0°C", target(panel));
        panel.dismiss();
    }

    @Test
    public void aPanelShownAgainShowsTheCookersNewState() {
        ControlDeviceViewAmazon panel = openWittPanel();
        panel.dismiss();
        panel.show();

        // The target changes on the server only after show(), so 60.0 °C can only come from a
        // reply handled by the re-shown panel.
        server.byMac(MAC).data.put("TarTemp", 60.0);
        poll(panel);

        assertEquals("60.0°C", target(panel));
        panel.dismiss();
    }

    @Test
    public void reportsKeepTheCookingTimeShownAndAStartSendsTheCookersOwnSettings() {
        ControlDeviceViewAmazon panel = openWittPanel();
        TextView cookingTime = panel.getViewGroupControl().findViewById(R.id.tv_time_cooking_bottom);
        // The second report must leave the cooking time the first one set. The command check below
        // uses contains, so bytes around the expected fragment are not pinned.
        for (int i = 0; i < 2; i++) {
            poll(panel);
            assertEquals("180m", cookingTime.getText().toString());
        }
        // 55.0 °C shown in °C, mode 1, on, 180 and 0 minutes.
        assertTrue(panel.getSendDataStr(3, true).contains("00" + "0226" + "01" + "01" + "00b4" + "0000"));
        panel.dismiss();
    }
}
