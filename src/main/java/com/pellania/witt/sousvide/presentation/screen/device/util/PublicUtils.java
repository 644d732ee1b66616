package com.pellania.witt.sousvide.presentation.screen.device.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.Window;

import java.io.IOException;

import com.pellania.witt.sousvide.R;

public class PublicUtils {

	/**
	 * Always returns null.
	 */
	public static Drawable setButtonBackgroundColor() {
		return null;
	}

	/**
	 * This is creat progress dialog show when run progress
	 * @param activity
	 * @param isCancel
	 * @param onCancelListener
	 * @return Dialog
	 */
	public static Dialog createProgressDialog(Activity activity,
											  boolean isCancel, DialogInterface.OnCancelListener onCancelListener) {
		Dialog dialog = new Dialog(activity);
		// Both flags follow isCancel, so touching outside and the back key either both dismiss the
		// dialog or neither does.
		dialog.setCanceledOnTouchOutside(isCancel);
		dialog.setCancelable(isCancel);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.layout_dialog_processing);
		if (dialog.getWindow() != null) {
			// Transparent window background so only the layout's own view is visible.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		}
		dialog.setOnCancelListener(onCancelListener);
		return dialog;
	}

	/**
	 * This is method init beep sound
	 * @param context Context
	 * @return MediaPlayer
	 */
	public static MediaPlayer getSoundBeep(Context context) {
		return MediaPlayer.create(context, R.raw.beep_beep_beep);
	}

	/**
	 * This is method play sound warning when run beep sound
	 * @param mediaPlayer MediaPlayer
	 */
	public static void playSoundWarn(Context context, MediaPlayer mediaPlayer) {
		if (mediaPlayer == null) {
			// A player created here is local to this call; the caller's reference stays null and
			// cannot stop it later, so it is released once the sound has played.
			mediaPlayer = getSoundBeep(context);
			mediaPlayer.setOnCompletionListener(MediaPlayer::release);
		}
		if (mediaPlayer.isPlaying()) {
			// If it is already playing it is stopped and prepared again, so start plays the sound
			// from its beginning.
			mediaPlayer.stop();
			try {
				mediaPlayer.prepare();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		mediaPlayer.start();
	}

	/**
	 * This is method stop sound warning when run beep sound
	 * @param mediaPlayer MediaPlayer
	 */
	public static void stopSoundWarn(MediaPlayer mediaPlayer) {
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
		}
	}

	public static double convertCelsiusToFahrenheit(double celsius) {
		double fahrenheit = 1.8 * celsius + 32;
		// Truncates toward negative infinity to one decimal, e.g. 37.5 C gives 99.5 F and 0.06 C
		// gives 32.1 F.
		return Math.floor(fahrenheit * 10) / 10;
	}

	public static double convertFahrenheitToCelsius(double fahrenheit) {
		double celsius = (fahrenheit - 32) / 1.8;
		// Same flooring to one decimal, e.g. 100 F gives 37.7 C (37.77 floored).
		return Math.floor(celsius * 10) / 10;
	}

	public static double getAfterPointOneNumber(double numWantToConvert) {
		// Rounds half up to one decimal, e.g. 2.45 gives 2.5 and 2.44 gives 2.4.
		return Math.round(numWantToConvert * 10.0) * 1.0 / 10.0;
	}

}
