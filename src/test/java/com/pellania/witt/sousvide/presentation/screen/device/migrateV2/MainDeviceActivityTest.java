/*
 * Robolectric tests for MainDeviceActivity opened through openPanel. One test sets the fake
 * cooker's display unit before opening, taps the status icon and checks the converted pending
 * target. The other posts error and progress events on the default EventBus and checks that the
 * activity's dialog field moves from the error dialog to a new one.
 */
package com.pellania.witt.sousvide.presentation.screen.device.migrateV2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.presentation.screen.device.DeviceTestBase;
import com.pellania.witt.sousvide.presentation.screen.device.events.ErrorActivityEvent;
import com.pellania.witt.sousvide.presentation.screen.device.events.ProgressActivityEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainDeviceActivityTest extends DeviceTestBase {

    @Test
    public void switchingOnKeepsThePendingTargetInTheUnitShown() {
        // Setting tempShowUnit to 1 before the panel opens is what yields the Fahrenheit value
        // asserted below.
        server.byMac("ACCF23A1B201").data.put("tempShowUnit", 1);
        MainDeviceActivity main = openPanel();

        // The 55 °C target becomes 55 × 9/5 + 32 = 131 °F, compared within 0.01.
        main.findViewById(R.id.ivStatus).performClick();

        // The cooker's 55 °C target, shown in Fahrenheit.
        assertEquals(131f, main.getViewModel().getTempTargetTemperature(), 0.01f);
    }

    @Test
    public void errorDialogShowsAShortMessageAndAProgressDialogFollowsItsDismissal() {
        MainDeviceActivity main = openPanel();

        EventBus.getDefault().post(new ErrorActivityEvent(new Exception("Off")));
        idle();
        MaterialDialog error = main.dialog;
        assertTrue(error.isShowing());
        assertEquals("Off", error.getContentView().getText().toString());

        error.dismiss();
        EventBus.getDefault().post(new ProgressActivityEvent("sync"));
        idle();
        // The progress dialog must be a new instance, not the dismissed error dialog.
        assertNotSame(error, main.dialog);
        assertTrue(main.dialog.isShowing());
    }
}
