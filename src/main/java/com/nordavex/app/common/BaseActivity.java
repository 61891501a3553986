/*
 * Gives subclasses a shared location flow: check runtime permissions, ask the user to turn on GPS
 * or location settings, then receive fused location updates. Permission results under
 * PERMISSION_REQUEST_CODE or 100 lead to an explanatory dialog, a settings dialog or a GPS check.
 * A location grant under request 100 leads to requestEnableLocation, and a successful GPS settings
 * result starts updates and calls the subclass's onLocationReady. setUpLocationListener sets
 * locationListener and fusedLocationClient, and onDestroy uses them to remove the updates.
 */
package com.nordavex.app.common;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.callbacks.CallbackDispatcher;

import analytics.MultiCallback;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.Task;
import com.nordavex.app.R;

import androidx.core.content.ContextCompat;
import app.di.LocationResultCallback;

import app.dialog2.LocationPermissionDialog;
import app.dialog2.PermissionRequiredDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;
import app.location.permission.PermissionHelper;

import app.analytics2.OnboardingEventTracker;

import app.utils.AppHelpersKt;

/**
 * <p>
 * Base Activity
 * <p>
 */

public abstract class BaseActivity extends AppCompatActivity
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationPermissionDialog.DialogLocationListener {

    /**
     * Request code matched in onActivityResult, where a RESULT_OK reply starts location updates.
     */
    private static final int GPS_REQUEST_CODE = 101;
    /**
     * Request code for the requiredPermissions batch; code 100 is used separately for the
     * location-only request made from onAllow.
     */
    private static final int PERMISSION_REQUEST_CODE = 10000;

    public static final int DEFAULT_CODE = 0;
    public LocationResultCallback locationListener;
    public FusedLocationProviderClient fusedLocationClient;
    /**
     * Permissions asked for together when the Okay dialog's action is taken; any that are already
     * granted are left out of the request.
     */
    public String[] requiredPermissions = {Manifest.permission.GET_ACCOUNTS, Manifest.permission.READ_SMS, Manifest.permission.ACCESS_COARSE_LOCATION};
    public String tag = "BaseActivity";
    public double lastLatitude = 0.0;
    public double lastLongitude = 0.0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling getDecorView before super.onCreate makes the window create its decor view early.
        getWindow().getDecorView();

        super.onCreate(savedInstanceState);
    }

    /*
    *  returns true if gps is already enabled or returns false after showing gps not enabled dialog
    * */
    public final boolean checkGpsEnabled() {
        // Returns true when no LocationManager is available, since only a GPS provider reported as
        // disabled leads to the dialog and a false result.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            // A destroyed activity cannot host a dialog, so in that case the method still returns
            // false but shows nothing.
            if (!isDestroyed()) {
                //Asking user to switch on GPS
                final Dialog dialogm = new Dialog(this);
                dialogm.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Touching outside does not close the dialog; its button opens the system location
                // source settings and then dismisses it.
                dialogm.setCanceledOnTouchOutside(false);
                dialogm.getWindow().setBackgroundDrawable(new ColorDrawable(
                        Color.TRANSPARENT));
                dialogm.setContentView(R.layout.location_service_popup);
                dialogm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);

                TextView get_tv = (TextView) dialogm
                        .findViewById(R.id.tv_gps_getStart);
                get_tv.setOnClickListener(view -> {
                    Intent intent =
                            new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                    dialogm.dismiss();
                });
                dialogm.show();
            }
            return false;
        }
        return true;
    }

    public abstract void onLocationReady();

    /**
     * High accuracy, a 30 s normal interval and a 1 s fastest interval; the same request is used
     * both for updates and for the settings check.
     */
    public final LocationRequest createLocationRequest() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setFastestInterval(1000L);
        locationRequest.setInterval(30000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return locationRequest;
    }

    /**
     * The title goes into the dialog's arguments and also decides what onOpenSettings does;
     * mActivity is used only for opening the app settings.
     */
    public final void showPermissionDialog(Activity mActivity, String title) {
        if (!isDestroyed()) {
            PermissionRequiredDialog dialogFragment = new PermissionRequiredDialog();
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            dialogFragment.setArguments(bundle);
            dialogFragment.showPermissionDialog(dialogFragment, getSupportFragmentManager(),
                    new PermissionRequiredDialog.PermissionDialogListener() {
                        @Override
                        public final void onOpenSettings() {
                            // "Okay", matched ignoring case, re-requests permissions; any other
                            // title, such as "OPEN SETTINGS", sends the user to the app's settings
                            // page.
                            if (title.equalsIgnoreCase("Okay")) {
                                // Requests the permissions not granted yet, else checks that GPS is enabled.
                                List<String> permissionBeforeCheck = new ArrayList<>();
                                // Each permission in requiredPermissions that is not granted is
                                // collected; for example, with only READ_SMS granted, GET_ACCOUNTS
                                // and ACCESS_COARSE_LOCATION are requested.
                                for (String permission : requiredPermissions) {
                                    if (permission == Manifest.permission.ACCESS_COARSE_LOCATION) {
                                        if (ContextCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                                                PackageManager.PERMISSION_GRANTED) {
                                            permissionBeforeCheck.add(permission);
                                        }
                                    } else {
                                        if (ContextCompat.checkSelfPermission(BaseActivity.this, permission) !=
                                                PackageManager.PERMISSION_GRANTED) {
                                            permissionBeforeCheck.add(permission);
                                        }
                                    }
                                }
                                // An empty list means every permission is already granted, so the
                                // flow moves straight to the GPS check.
                                if (!permissionBeforeCheck.isEmpty()) {
                                    ActivityCompat.requestPermissions(BaseActivity.this,
                                            permissionBeforeCheck.toArray(
                                                    new String[permissionBeforeCheck.size()]), PERMISSION_REQUEST_CODE);
                                } else {
                                    checkGpsEnabled();
                                }
                            } else {
                                AppHelpersKt.openAppSettings(mActivity);
                            }
                        }

                        @Override
                        public final void onClose() {
                            // Closing the permission dialog finishes this activity and the
                            // activities below it in the task that share its affinity.
                            finishAffinity();
                        }
                    });
        }
    }

    /**
     * Starts location updates with the fused location client.
     */
    public final void setUpLocationListener() {
        Log.e(tag, " Called setUpLocationListener ");
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Any earlier callback is removed before a new one is registered, keeping a single
        // locationListener per activity.
        if (locationListener != null) {
            fusedLocationClient.removeLocationUpdates(locationListener);
        }
        locationListener = new LocationResultCallback(this);
        // Updates are delivered on the looper of the calling thread.
        fusedLocationClient.requestLocationUpdates(createLocationRequest(), locationListener, Looper.myLooper());
    }

    /**
     * Checks the device location settings against the location request.
     */
    public final void requestEnableLocation() {
        Log.e(tag, " Called requestEnableLocation ");
        ArrayList<LocationRequest> locationRequests = new ArrayList<>();
        LocationRequest locationRequest1 = createLocationRequest();
        locationRequests.add(locationRequest1);
        Api<Api.ApiOptions.NoOptions> locationApi =
                LocationServices.API;
        Task task = LocationServices.getSettingsClient(this).checkLocationSettings(
                new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).setAlwaysShow(true).build());

        // Success and failure of the settings check go to two listeners built with this activity;
        // passing the activity scopes them to its lifecycle, so they are removed when it stops.
        task.addOnSuccessListener(this, new MultiCallback(this, 18));
        task.addOnFailureListener(this, new CallbackDispatcher(this, 20));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only GPS_REQUEST_CODE is handled here; other codes and non-OK results get nothing beyond
        // the parent's handling.
        switch (requestCode) {
            case GPS_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    Log.e(tag, " onActivityResult  GPS_REQUEST_CODE ");
                    // Updates are started before onLocationReady, so the subclass runs with the
                    // listener already registered.
                    setUpLocationListener();
                    onLocationReady();
                }
                break;
        }
    }

    /**
     * Google Api client connection callbacks
     *
     * @param i status
     */
    @Override
    public final void onConnectionSuspended(int i) {
    }

    /**
     * Google Api client connection callbacks
     */
    @Override
    public final void onConnected(Bundle connectionHint) {
    }

    /**
     * Google Api client connection callbacks
     *
     * @param connectionResult connResult
     */
    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Updates can only exist when both are set; removing them here stops callbacks after the
        // activity is gone.
        if (fusedLocationClient != null && locationListener != null) {
            fusedLocationClient.removeLocationUpdates(locationListener);
        }
        super.onDestroy();
    }

    /**
     * @param requestCode  int
     * @param permissions  String[]
     * @param grantResults int[]
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Counts and records each permission whose result is denied; for example, permissions
            // {GET_ACCOUNTS, READ_SMS} with results {0, -1} give a count of 1 and a map holding
            // only READ_SMS.
            int PERMISSION_DENIED_COUNT = 0;
            Map<String, Integer> permissionMap = new HashMap<>();
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    permissionMap.put(permissions[i], grantResults[i]);
                    PERMISSION_DENIED_COUNT++;
                }
            }
            // Every requested permission is reported to the onboarding tracker, whether it was
            // granted or not.
            for (String val : permissions) {
                OnboardingEventTracker.INSTANCE.updatePermissionStatus(this, val);
            }
            // With nothing denied, the permissions are complete and the GPS check follows.
            if (PERMISSION_DENIED_COUNT != 0) {
                boolean okayDialogShown = false;
                for (Map.Entry<String, Integer> entry : permissionMap.entrySet()) {
                    String permName = entry.getKey();
                    int permResult = entry.getValue();
                    // The first denial that may still show a rationale gets the "Okay" dialog and
                    // the loop continues. The first one with no rationale gets the settings dialog
                    // and ends the loop.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permName)) {
                        if (!okayDialogShown) {
                            showPermissionDialog(this, "Okay");
                            okayDialogShown = true;
                        }
                    } else {
                        showPermissionDialog(this, "OPEN SETTINGS");
                        break;
                    }
                }
            } else {
                checkGpsEnabled();
            }
        } else if (requestCode == 100) {
            // A denial with no rationale to show gets the settings dialog, and a granted
            // permission moves on to the location settings check. A denial that can still show a
            // rationale does nothing here.
            if (!PermissionHelper.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                showPermissionDialog(this, "OPEN SETTINGS");
            } else if (PermissionHelper.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                requestEnableLocation();
            }
        } else {
            // Other request codes go to the parent, which may forward them to fragments.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void onAllow() {
        ActivityCompat.requestPermissions(
                this,
                PermissionHelper.LOCATION_PERMISSIONS,
                100);
    }
}
