/*
 * Robolectric tests for DeviceScanner, calling onCreate, onResume and onDestroy in the order its
 * hosting fragment uses. The first test records each state passed to the scan listener and checks
 * the last one after a fresh launch. The second stores one WITT MAC in the sousmatic preferences
 * and resumes the scanner twice. A thread census then checks that exactly one new polling
 * SendDataNetThread runs, and that it ends after onDestroy.
 */
package com.pellania.witt.sousvide.presentation.screen.device.migrateV2;

import com.pellania.witt.sousvide.model.enums.SCANNER_STATE;
import com.pellania.witt.sousvide.presentation.screen.device.DeviceTestBase;
import com.pellania.witt.sousvide.presentation.screen.device.newdevice.sync.SendDataNetThread;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The scanner behind the start-cooking screen's device overlay, driven as DeviceStateFragment drives it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceScannerTest extends DeviceTestBase {

    /**
     * Takes a census of live threads, collecting every SendDataNetThread whose getWhile() is true.
     * Callers diff two snapshots so that threads left by earlier tests are ignored.
     */
    private static Set<Thread> polling() {
        Set<Thread> threads = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof SendDataNetThread && ((SendDataNetThread) thread).getWhile()) threads.add(thread);
        }
        return threads;
    }

    @Test
    public void firstLaunchRegistersLogsInAndListsTheDevices() {
        List<SCANNER_STATE> states = new ArrayList<>();
        DeviceScanner scanner = new DeviceScanner(app);
        scanner.onCreate();
        // The listener is a Kotlin function type returning Unit, so the Java lambda must return
        // Unit.INSTANCE. It is set before onResume so that the states produced on resume are
        // recorded.
        scanner.setScanListener(state -> {
            states.add(state);
            return Unit.INSTANCE;
        });

        scanner.onResume();
        idle();

        // The new account owns both cloud cookers; neither is paired yet.
        assertEquals(SCANNER_STATE.UNBIND, states.get(states.size() - 1));
        scanner.onDestroy();
    }

    @Test
    public void aWittCookerIsPolledByOneThreadThatStopsWithTheScanner() throws Exception {
        app.getSharedPreferences("sousmatic", 0).edit().putString("LIST_DEVICE_ALL", "5ccf7fb221dd").commit();
        Set<Thread> before = polling();
        DeviceScanner scanner = new DeviceScanner(app);
        scanner.onCreate();
        scanner.onResume();
        idle();
        // A second onResume must not start a second poller for the same cooker; the count of one
        // below checks this.
        scanner.onResume();
        idle();

        Set<Thread> started = polling();
        started.removeAll(before);
        assertEquals(1, started.size());

        scanner.onDestroy();
        for (Thread thread : started) {
            // Each poller gets up to ten seconds to leave its loop before isAlive is checked.
            thread.join(10000);
            assertFalse(thread.isAlive());
        }
    }
}
