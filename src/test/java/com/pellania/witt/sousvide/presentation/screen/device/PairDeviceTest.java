package com.pellania.witt.sousvide.presentation.screen.device;

import android.view.View;

import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.presentation.screen.device.activities.SousmaticDevicesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PairDeviceTest extends DeviceTestBase {

    @Test
    public void pairingEnablesStartCookingOnItsRow() {
        SousmaticDevicesActivity activity = openMyDevices();
        assertFalse(row(activity, "ACCF23A1B201").findViewById(R.id.tvBind).hasOnClickListeners());

        row(activity, "ACCF23A1B201").findViewById(R.id.ivBind).performClick();
        idle();

        View startCooking = row(activity, "ACCF23A1B201").findViewById(R.id.tvBind);
        assertTrue(startCooking.hasOnClickListeners());
        assertEquals(1f, startCooking.getAlpha(), 0f);
    }
}
