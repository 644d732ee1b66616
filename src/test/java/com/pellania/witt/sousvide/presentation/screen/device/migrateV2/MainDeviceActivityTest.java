package com.pellania.witt.sousvide.presentation.screen.device.migrateV2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.presentation.screen.device.DeviceTestBase;
import com.pellania.witt.sousvide.presentation.screen.device.activities.SousmaticDevicesActivity;
import com.pellania.witt.sousvide.presentation.screen.device.events.ErrorActivityEvent;
import com.pellania.witt.sousvide.presentation.screen.device.events.ProgressActivityEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainDeviceActivityTest extends DeviceTestBase {

    /** Pairs the first cooker in My devices and opens its live screen from the green power icon. */
    private MainDeviceActivity openMain() {
        SousmaticDevicesActivity list = openMyDevices();
        row(list, "ACCF23A1B201").findViewById(R.id.ivBind).performClick();
        idle();
        row(list, "ACCF23A1B201").findViewById(R.id.imgBtnBind).performClick();
        MainDeviceActivity main = Robolectric.buildActivity(MainDeviceActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        idle();
        return main;
    }

    @Test
    public void switchingOnKeepsThePendingTargetInTheUnitShown() {
        server.byMac("ACCF23A1B201").data.put("tempShowUnit", 1);
        MainDeviceActivity main = openMain();

        main.findViewById(R.id.ivStatus).performClick();

        // The cooker's 55 °C target, shown in Fahrenheit.
        assertEquals(131f, main.getViewModel().getTempTargetTemperature(), 0.01f);
    }

    @Test
    public void errorDialogShowsAShortMessageAndAProgressDialogFollowsItsDismissal() {
        MainDeviceActivity main = openMain();

        EventBus.getDefault().post(new ErrorActivityEvent(new Exception("Off")));
        idle();
        MaterialDialog error = main.dialog;
        assertTrue(error.isShowing());
        assertEquals("Off", error.getContentView().getText().toString());

        error.dismiss();
        EventBus.getDefault().post(new ProgressActivityEvent("sync"));
        idle();
        assertNotSame(error, main.dialog);
        assertTrue(main.dialog.isShowing());
    }
}
