package com.pellania.witt.sousvide.presentation.screen.device;

import com.pellania.witt.sousvide.presentation.screen.device.activities.SousmaticDevicesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyDevicesTest extends DeviceTestBase {

    @Test
    public void afterLoginListsTheAccountsDevices() {
        SousmaticDevicesActivity activity = openMyDevices();

        assertEquals(2, list(activity).getChildCount());
        String shown = texts(list(activity));
        assertTrue(shown, shown.contains("Sous vide A|ACCF23A1B201|Connected"));
        assertTrue(shown, shown.contains("Sous vide B|ACCF23A1B202|Connected"));
    }
}
