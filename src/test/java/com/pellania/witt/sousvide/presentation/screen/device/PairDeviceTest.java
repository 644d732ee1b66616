/*
 * Robolectric tests for pairing a cooker from the My devices list, using the helpers and fake
 * device server that DeviceTestBase provides. The first test pairs one row and checks that only
 * that row's start-cooking label gains a click listener and full opacity. It then pairs the second
 * row and checks the stored paired MAC and the owner's bound count. The second test pairs through
 * a list activity that it then tears down, and opens the home screen to check the control panel
 * for the paired cooker.
 */
package com.pellania.witt.sousvide.presentation.screen.device;

import android.view.View;
import android.view.ViewGroup;

import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ControlDeviceManager;
import com.pellania.witt.sousvide.presentation.screen.device.activities.SousmaticDevicesActivity;
import com.pellania.witt.sousvide.presentation.screen.device.base.BaseActivityForDevice;
import com.pellania.witt.sousvide.presentation.screen.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PairDeviceTest extends DeviceTestBase {

    @Test
    public void pairingEnablesStartCookingOnItsRowOnly() {
        SousmaticDevicesActivity activity = openMyDevices();
        // Before pairing, the start-cooking label has no listener. Each row is looked up again
        // after every click, so the assertions read whatever views the list holds after idling.
        assertFalse(row(activity, "ACCF23A1B201").findViewById(R.id.tvBind).hasOnClickListeners());

        row(activity, "ACCF23A1B201").findViewById(R.id.ivBind).performClick();
        idle();

        View startCooking = row(activity, "ACCF23A1B201").findViewById(R.id.tvBind);
        assertTrue(startCooking.hasOnClickListeners());
        // Alpha is compared with zero tolerance, so anything short of fully opaque fails.
        assertEquals(1f, startCooking.getAlpha(), 0f);
        assertFalse(row(activity, "ACCF23A1B202").findViewById(R.id.tvBind).hasOnClickListeners());

        // The other row's icon pairs that cooker instead of unbinding it.
        row(activity, "ACCF23A1B202").findViewById(R.id.ivBind).performClick();
        idle();
        assertEquals("ACCF23A1B202", BaseActivityForDevice.getMacDeviceBindInSpf(app));
        // Pairing the second cooker leaves the first bound: the first cooker's owner still has two
        // bound devices on the server.
        assertEquals(2, server.boundTo(server.byMac("ACCF23A1B201").owner).size());
    }

    @Test
    public void homeInFrontShowsThePairedCookersPanel() {
        ActivityController<SousmaticDevicesActivity> list = Robolectric.buildActivity(SousmaticDevicesActivity.class).setup();
        idle();
        row(list.get(), "ACCF23A1B201").findViewById(R.id.ivBind).performClick();
        idle();
        // The list goes through pause, stop and destroy so that the home screen is built after the
        // list has gone.
        list.pause().stop().destroy();

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();

        assertTrue(ControlDeviceManager.controlDeviceManager.isAtMainAct());
        ViewGroup panel = home.findViewById(R.id.vControlDevice);
        assertEquals(1, panel.getChildCount());
        // The panel's single child shows the paired cooker's 55.0 °C target.
        assertTrue(texts(panel).contains("55.0°C"));
    }
}
