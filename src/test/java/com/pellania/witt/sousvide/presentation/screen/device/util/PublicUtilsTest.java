package com.pellania.witt.sousvide.presentation.screen.device.util;

import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PublicUtilsTest {

    @Test
    public void aWarningWhileTheBeepPlaysStartsItAgain() {
        // The emulated media player plays the beep as a 1 s sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The test context is the Robolectric application itself.
        MediaPlayer beep = PublicUtils.getSoundBeep(RuntimeEnvironment.getApplication());
        // A released player refuses to start, as on a device.
        shadowOf(beep).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // The beep is started first, so the warning arrives while it is still inside its 1 s.
        beep.start();

        PublicUtils.playSoundWarn(RuntimeEnvironment.getApplication(), beep);

        assertTrue(beep.isPlaying());
    }
}
