/*
 * Checks whether device location settings allow high-accuracy updates, asking the user to change
 * them if needed. start stores the callback and connects the Google API client, or calls
 * onConnected at once if already connected. onConnected runs isEnableGps, whose settings check
 * either reports success or opens the system resolution dialog. The host activity must pass its
 * activity result to onRequestCheckSetting so that an accepted dialog is reported. The callback is
 * only ever called with true; a refusal or failure is never reported through it.
 */
package com.pellania.witt.sousvide.util;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.garvavik.katana.custom_ui.ViewUtil;

public class LocationUtil implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

	public interface LocationCallback {
		void onEnabled(boolean isEnabled);
	}
	public Activity activity;
	/**
	 * Request code for the resolution dialog, matched in onRequestCheckSetting against the result
	 * the activity receives.
	 */
	public static final int REQUEST_CHECK_SETTINGS = 98;
	public GoogleApiClient mGoogleApiClient;
	LocationCallback callback;
	public LocationUtil(Activity activity) {
		this.activity = activity;
		initGoogleClient();
		// A no-op default so callback is not null even if onConnected runs before start assigns
		// one.
		callback = enable -> {};
	}

	public void start(LocationCallback callback) {
		this.callback = callback;
		try {
			// A client that is already connected sends no new onConnected event, so it is called
			// directly to run the settings check again.
			if (!mGoogleApiClient.isConnected()) {
				mGoogleApiClient.connect();
			} else {
				onConnected(null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private void initGoogleClient() {
		if (mGoogleApiClient == null) {
			mGoogleApiClient = new GoogleApiClient.Builder(activity)
					.addConnectionCallbacks(this)
					.addOnConnectionFailedListener(this)
					.addApi(LocationServices.API).build();
		}
	}

	public void isEnableGps() {
		try {
			LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
					.addLocationRequest(createLocationRequest());
			PendingResult<LocationSettingsResult> result =
					LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
			result.setResultCallback(locationSettingsResult -> {
				final Status status = locationSettingsResult.getStatus();
				final LocationSettingsStates locationSettingsStates = locationSettingsResult.getLocationSettingsStates();
				// Status codes other than these three cases produce neither a callback nor a
				// message.
				switch (status.getStatusCode()) {
					case LocationSettingsStatusCodes.SUCCESS:
						callback.onEnabled(true);
						break;
					case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
						try {
							// Opens the system dialog; its outcome comes back to the activity
							// under REQUEST_CHECK_SETTINGS and must be forwarded to
							// onRequestCheckSetting.
							status.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
						} catch (IntentSender.SendIntentException e) {
							ViewUtil.toast(activity, "Location settings are not available.");
						}
						break;
					case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
						ViewUtil.toast(activity, "Location settings are not available.");
						break;
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public void onRequestCheckSetting(int requestCode, int resultCode, Intent data) {
		// A cancelled dialog or any other request code reports nothing.
		if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == Activity.RESULT_OK) {
			callback.onEnabled(true);
		}
	}

	@Override
	public void onConnected(@Nullable Bundle bundle) {
		isEnableGps();
	}

	@Override
	public void onConnectionSuspended(int i) {

	}

	@Override
	public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

	}

	/**
	 * Describes only what the settings check needs: high accuracy with 5000 ms intervals; this
	 * class requests no updates with it.
	 */
	private LocationRequest createLocationRequest() {
		LocationRequest mLocationRequest = new LocationRequest();
		mLocationRequest.setInterval(5000);
		mLocationRequest.setFastestInterval(5000);
		mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		return mLocationRequest;
	}
}
