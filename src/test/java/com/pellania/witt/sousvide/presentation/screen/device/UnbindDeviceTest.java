/*
 * Robolectric tests that unbind a cooker through the long-press menu of its row in My devices.
 * Each test long-clicks the row's layout, takes the latest dialog Robolectric recorded as the menu
 * and taps its unbind item. It then checks the fake server's record for that cooker. The second
 * test pairs the first cooker beforehand and checks that unbinding the other cooker leaves the
 * stored paired MAC unchanged.
 */
package com.pellania.witt.sousvide.presentation.screen.device;

import android.app.Dialog;

import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.presentation.screen.device.activities.SousmaticDevicesActivity;
import com.pellania.witt.sousvide.presentation.screen.device.base.BaseActivityForDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class UnbindDeviceTest extends DeviceTestBase {

    @Test
    public void unbindingFromTheLongClickMenuRemovesItFromTheAccount() {
        SousmaticDevicesActivity activity = openMyDevices();
        // The owner is read before unbinding because the cooker's owner field is null afterwards.
        String owner = server.byMac("ACCF23A1B201").owner;

        row(activity, "ACCF23A1B201").findViewById(R.id.linearLayout1).performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.tv_unbind_item).performClick();
        idle();

        assertNull(server.byMac("ACCF23A1B201").owner);
        // The owner started with both cloud cookers, so one stays bound.
        assertEquals(1, server.boundTo(owner).size());
    }

    @Test
    public void unbindingAnotherCookerKeepsThePairedOne() {
        SousmaticDevicesActivity activity = openMyDevices();
        row(activity, "ACCF23A1B201").findViewById(R.id.ivBind).performClick();
        idle();

        row(activity, "ACCF23A1B202").findViewById(R.id.linearLayout1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_unbind_item).performClick();
        idle();

        assertNull(server.byMac("ACCF23A1B202").owner);
        assertEquals("ACCF23A1B201", BaseActivityForDevice.getMacDeviceBindInSpf(app));
    }
}
