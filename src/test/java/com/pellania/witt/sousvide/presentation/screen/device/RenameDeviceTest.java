package com.pellania.witt.sousvide.presentation.screen.device;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.presentation.screen.device.activities.SousmaticDevicesActivity;
import com.pellania.witt.sousvide.presentation.screen.device_details.DeviceDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RenameDeviceTest extends DeviceTestBase {

    /** Pairs the first device, taps its config icon and opens the details screen that asks for. */
    private ActivityController<DeviceDetailsActivity> openDetails(SousmaticDevicesActivity list) {
        row(list, "ACCF23A1B201").findViewById(R.id.ivBind).performClick();
        idle();
        row(list, "ACCF23A1B201").findViewById(R.id.ivConfig).performClick();
        ShadowActivity.IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
        ActivityController<DeviceDetailsActivity> details = Robolectric.buildActivity(DeviceDetailsActivity.class, request.intent).setup();
        idle();
        return details;
    }


    private static EditText findEdit(android.view.View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = findEdit(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    @Test
    public void renamingShowsTheNewName() {
        SousmaticDevicesActivity list = openMyDevices();
        ActivityController<DeviceDetailsActivity> details = openDetails(list);

        findEdit(details.get().findViewById(R.id.section_name)).setText("Kitchen cooker");
        details.get().findViewById(R.id.btnSave).performClick();
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(details.get()).getResultCode());
        shadowOf(list).receiveResult(new Intent(list, DeviceDetailsActivity.class), Activity.RESULT_OK, null);
        idle();

        assertTrue(texts(list(list)).contains("Kitchen cooker|ACCF23A1B201"));
    }

    @Test
    public void anEmptyNameIsRefused() {
        ActivityController<DeviceDetailsActivity> details = openDetails(openMyDevices());

        findEdit(details.get().findViewById(R.id.section_name)).setText("");
        details.get().findViewById(R.id.btnSave).performClick();
        idle();

        assertFalse(details.get().isFinishing());
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
