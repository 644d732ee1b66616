/*
 * Robolectric tests of the paired cooker's control panel, run against the device server that
 * DeviceTestBase starts. They either act on the panel and then read the server's record for the
 * cooker's MAC, or change that record, push a report or an alert, and read the screen. A setting
 * is changed by tapping a pager field to open its wheel, choosing a value and confirming with
 * btn_right. The save button and the status icon then send the settings. Each action is followed
 * by idle, so posted work and network replies are handled before anything is checked.
 */
package com.pellania.witt.sousvide.presentation.screen.device;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.presentation.screen.device.customviews.time.WheelView;
import com.pellania.witt.sousvide.presentation.screen.device.migrateV2.MainDeviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import devserver.DeviceServer;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ControlPanelTest extends DeviceTestBase {

    /** A tap in the middle of a pager field opens its wheel. */
    private static void tapMiddle(View field) {
        // Both events share the down time t, and the up comes 50 ms after the down, which makes
        // this a short tap; x is the field's left plus half its width.
        long t = SystemClock.uptimeMillis();
        float x = field.getLeft() + field.getWidth() / 2f;
        field.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 10, 0));
        idle();
    }

    @Test
    public void startSendsTheSetTemperatureAndTimeAndTheReportShows() {
        MainDeviceActivity main = openPanel();
        View panel = main.findViewById(R.id.vControlDevice);
        panel.findViewById(R.id.tv_mode_settings).performClick();
        idle();
        ViewPager pager = panel.findViewById(R.id.vp_mode);
        View page = pager.findViewWithTag(pager.getCurrentItem());

        tapMiddle(page.findViewById(R.id.tv_change_temp_target));
        ((WheelView) panel.findViewById(R.id.wv_hours)).setCurrentItemWithValue(60);
        panel.findViewById(R.id.btn_right).performClick();
        idle();
        // For the time field the wheels are set to 1 hour and 30 minutes, which is 1×60+30 = 90
        // minutes, the CookingTime asserted below.
        tapMiddle(page.findViewById(R.id.tv_change_cooking_time));
        ((WheelView) panel.findViewById(R.id.wv_hours)).setCurrentItemWithValue(1);
        ((WheelView) panel.findViewById(R.id.wv_minutes)).setCurrentItemWithValue(30);
        panel.findViewById(R.id.btn_right).performClick();
        idle();
        // Save stores the mode settings, and the status icon then starts the cooker with them; a
        // single idle covers both.
        panel.findViewById(R.id.bt_save_mode).performClick();
        panel.findViewById(R.id.iv_status).performClick();
        idle();

        DeviceServer.Device cooker = server.byMac("ACCF23A1B201");
        // assertEquals on objects compares boxed types, so the record must hold a Double for
        // TarTemp and an Integer for CookingTime.
        assertEquals(60.0, cooker.data.get("TarTemp"));
        assertEquals(90, cooker.data.get("CookingTime"));
        assertEquals(true, cooker.data.get("Status"));
        assertEquals("60.0°C", ((TextView) panel.findViewById(R.id.tv_device_target_temp)).getText().toString());
        assertEquals("Cooking time: 90", ((TextView) main.findViewById(R.id.tvCookingTime)).getText().toString());
    }

    @Test
    public void anAlertFromTheDeviceShowsTheOverlay() {
        // The emulated media player plays the beep as a 1 s sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MainDeviceActivity main = openPanel();

        // The device raises waterBelowMin, and the overlay title is expected to read "Low water".
        server.byMac("ACCF23A1B201").alert("waterBelowMin");
        idle();

        TextView title = main.findViewById(R.id.title_dialog);
        assertTrue(title.isShown());
        assertTrue(title.getText().toString().contains("Low water"));
    }

    @Test
    public void theStatusIconStartsWithTheCookersOwnSettings() {
        MainDeviceActivity main = openPanel();
        main.findViewById(R.id.vControlDevice).findViewById(R.id.iv_status).performClick();
        idle();

        DeviceServer.Device cooker = server.byMac("ACCF23A1B201");
        assertEquals(true, cooker.data.get("Status"));
        // No setting was edited, so the cooker's own values are sent back unchanged: 55.0 degrees,
        // 180 minutes and mode 1.
        assertEquals(55.0, cooker.data.get("TarTemp"));
        assertEquals(180, cooker.data.get("CookingTime"));
        assertEquals(1, cooker.data.get("Mode"));
    }

    @Test
    public void aCookerStartedElsewhereIsStoppedByTheStatusIcon() {
        MainDeviceActivity main = openPanel();
        DeviceServer.Device cooker = server.byMac("ACCF23A1B201");
        // Changing the server's record plays a cooker that was started from another phone; idle
        // lets the app pick up the new status.
        cooker.write(Collections.singletonMap("Status", true));
        idle();

        main.findViewById(R.id.vControlDevice).findViewById(R.id.iv_status).performClick();
        idle();

        assertEquals(false, cooker.data.get("Status"));
    }

    @Test
    public void inCookingOnlyModeEachReportKeepsTheCookingTimeShown() {
        MainDeviceActivity main = openPanel();
        TextView cookingTime = main.findViewById(R.id.vControlDevice).findViewById(R.id.tv_time_cooking_bottom);
        // Two reports in a row check that the second one still leaves 180 minutes shown as "180m".
        for (int i = 0; i < 2; i++) {
            server.byMac("ACCF23A1B201").report();
            idle();
            assertEquals("180m", cookingTime.getText().toString());
        }
    }

    @Test
    public void theTimeWheelOpensOnACookingTimeBelowAnHour() {
        // Set before openPanel, so the first data the app reads already has 45 minutes.
        server.byMac("ACCF23A1B201").data.put("CookingTime", 45);
        MainDeviceActivity main = openPanel();
        View panel = main.findViewById(R.id.vControlDevice);
        panel.findViewById(R.id.tv_mode_settings).performClick();
        idle();
        ViewPager pager = panel.findViewById(R.id.vp_mode);

        tapMiddle(pager.findViewWithTag(pager.getCurrentItem()).findViewById(R.id.tv_change_cooking_time));

        // 45 minutes gives 45 / 60 = 0 hours and 45 % 60 = 45 minutes on the wheel, and 45 in
        // total.
        assertEquals("0 hours : 45 minutes", ((TextView) panel.findViewById(R.id.tv_hours_minutes)).getText().toString());
        assertEquals("45 minutes", ((TextView) panel.findViewById(R.id.tv_total_minutes)).getText().toString());
    }
}
