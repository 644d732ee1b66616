package com.pellania.witt.sousvide.presentation.screen.device;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.pellania.witt.sousvide.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The mode pager of the paired cooker's panel: taps and holds on the edges of its fields. */
@RunWith(RobolectricTestRunner.class)
public class AdapterModeTest extends DeviceTestBase {

    /** Pairs the first cooker, opens its live screen and the panel's mode settings; returns the temperature field. */
    private TextView temperatureField() {
        View panel = openPanel().findViewById(R.id.vControlDevice);
        panel.findViewById(R.id.tv_mode_settings).performClick();
        idle();
        ViewPager pager = panel.findViewById(R.id.vp_mode);
        // Pages are tagged with their position, so the current page is found through the pager's
        // current item.
        return pager.findViewWithTag(pager.getCurrentItem()).findViewById(R.id.tv_change_temp_target);
    }

    /** An event at x in the field, in a window that starts windowLeft pixels from the screen's left edge. */
    private static MotionEvent event(long down, long time, int action, float x, float windowLeft) {
        // Raw x is x + windowLeft. After the offset, getX() is x again, so with x=10 and
        // windowLeft=400, getX() is 10 and getRawX() is 410.
        MotionEvent event = MotionEvent.obtain(down, time, action, x + windowLeft, 10, 0);
        event.offsetLocation(-windowLeft, 0);
        return event;
    }

    @Test
    public void aTapOnTheLeftEdgeStepsDownWhereverTheWindowSits() {
        TextView field = temperatureField();
        long t = SystemClock.uptimeMillis();

        // The panel in the right half of a split screen.
        field.dispatchTouchEvent(event(t, t, MotionEvent.ACTION_DOWN, 10, 400));
        field.dispatchTouchEvent(event(t, t + 50, MotionEvent.ACTION_UP, 10, 400));
        idle();

        // One step down from 55.0 is expected, even though the raw x of 410 is far from the
        // screen's left edge.
        assertEquals("54.9", field.getText().toString());
    }

    @Test
    public void aHeldEdgeStopsSteppingWhenThePagerTakesTheGesture() {
        TextView field = temperatureField();
        long t = SystemClock.uptimeMillis();

        field.dispatchTouchEvent(event(t, t, MotionEvent.ACTION_DOWN, 10, 0));
        // Holding for 1 s gives repeated steps time to run, so the value must have moved off 55.0.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // ACTION_CANCEL is what a parent sends when it intercepts the gesture, as the pager does
        // for a swipe.
        field.dispatchTouchEvent(event(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 10, 0));
        String held = field.getText().toString();
        assertNotEquals("55.0", held);
        // Another second after the cancel; any step still running would change the text.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(held, field.getText().toString());
    }
}
