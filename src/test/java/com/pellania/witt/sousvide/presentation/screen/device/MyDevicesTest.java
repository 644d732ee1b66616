/*
 * Robolectric tests of the My devices list: which devices it shows after login, how many
 * status-polling threads it leaves running, and which dialogs it shows for error and progress
 * events posted on the default EventBus. Pollers are counted by scanning all live JVM threads for
 * SendDataNetThread instances whose getWhile is true. A set taken before the screen opens is
 * subtracted, so threads that were already running are not counted. The saved device list is
 * seeded by writing MAC text straight into the app's shared preferences before the screen opens.
 */
package com.pellania.witt.sousvide.presentation.screen.device;

import android.app.Dialog;
import android.content.Context;

import com.pellania.witt.sousvide.R;
import com.pellania.witt.sousvide.presentation.screen.device.OldDevice.ControlDeviceManager;
import com.pellania.witt.sousvide.presentation.screen.device.activities.SousmaticDevicesActivity;
import com.pellania.witt.sousvide.presentation.screen.device.events.ErrorActivityEvent;
import com.pellania.witt.sousvide.presentation.screen.device.events.ProgressActivityEvent;
import com.pellania.witt.sousvide.presentation.screen.device.newdevice.sync.SendDataNetThread;
import com.pellania.witt.sousvide.presentation.screen.device.util.PreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyDevicesTest extends DeviceTestBase {

    @Test
    public void afterLoginListsTheAccountsDevices() {
        SousmaticDevicesActivity activity = openMyDevices();

        // The server's account has two cookers, so the list holds exactly two rows.
        assertEquals(2, list(activity).getChildCount());
        String shown = texts(list(activity));
        assertTrue(shown, shown.contains("Sous vide A|ACCF23A1B201|Connected"));
        assertTrue(shown, shown.contains("Sous vide B|ACCF23A1B202|Connected"));
    }

    /** The status pollers that run now and were not running before. */
    private static Set<Thread> newPollers(Set<Thread> before) {
        Set<Thread> running = new HashSet<>();
        // getAllStackTraces takes a snapshot of the live threads, so a poller that has already
        // ended is not counted.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof SendDataNetThread && ((SendDataNetThread) t).getWhile() && !before.contains(t)) running.add(t);
        }
        return running;
    }

    private void saveDevices(String macs) {
        // commit is synchronous, so the saved list is in place before the screen reads
        // LIST_DEVICE_ALL.
        app.getSharedPreferences(PreferencesUtil.SOUSMATIC, Context.MODE_PRIVATE).edit().putString("LIST_DEVICE_ALL", macs).commit();
    }

    @Test
    public void aSavedDeviceKeepsOneStatusPollerAcrossListUpdatesUntilTheScreenCloses() {
        saveDevices("5ccf7fb221dd");
        // Home has made the device manager before My devices opens.
        ControlDeviceManager.getInstance(app, null);
        // The baseline is taken after the manager is made, so any poller it started is left out of
        // the counts.
        Set<Thread> before = newPollers(new HashSet<>());
        ActivityController<SousmaticDevicesActivity> screen = Robolectric.buildActivity(SousmaticDevicesActivity.class).setup();
        idle();
        // Pairing and unpairing a cooker reports the list again.
        for (int i = 0; i < 2; i++) {
            row(screen.get(), "ACCF23A1B201").findViewById(R.id.ivBind).performClick();
            idle();
        }
        // Pairing and then unpairing gives two list updates, and neither may add a second poller
        // for the saved device.
        assertEquals(1, newPollers(before).size());

        // Destroying the screen must end the poller, which brings the count back to zero.
        screen.pause().stop().destroy();
        assertEquals(0, newPollers(before).size());
    }

    @Test
    public void aSavedDeviceListedOnlineIsNotFetchedForAnotherOfflineOne() {
        // Only cooker B is offline, and the saved device is the online A, so no poller is expected
        // for either device.
        server.byMac("ACCF23A1B202").online = false;
        saveDevices("ACCF23A1B201");
        Set<Thread> before = newPollers(new HashSet<>());
        openMyDevices();
        assertEquals(0, newPollers(before).size());
    }

    @Test
    public void anErrorWithoutAMessageShowsTheErrorDialogAndLaterProgressStillShows() {
        openMyDevices();
        // new Throwable() has a null message, which is the case under test.
        EventBus.getDefault().post(new ErrorActivityEvent(new Throwable()));
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error != null && error.isShowing());

        error.dismiss();
        EventBus.getDefault().post(new ProgressActivityEvent(""));
        // getLatestDialog returns the most recently shown dialog, so a different, showing dialog
        // proves progress opened a new one after the error.
        assertNotSame(error, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
