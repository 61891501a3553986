package app.location.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.analytics2.OnboardingEventTracker;
import app.callbacks.ListenerDispatcher;
import androidx.core.content.ContextCompat;
import app.dialog2.PermissionRequiredDialog;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;
import app.sync.WorkerUtils;
import app.utils.AppHelpersKt;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public abstract class LocationPermissionFragment extends Fragment {

    public static final int DEFAULT_FLAGS;
    /**
     * Assigned in the instance initializer at the bottom. Together with the literal 200 used by
     * the request methods, these select a branch in onRequestPermissionsResult.
     */
    public final Integer GPS_REQUEST_CODE;
    public final Integer SETTINGS_REQUEST_CODE;
    public Context context;
    public PermissionResultCallback permissionCallback;
    public String TAG = LocationPermissionFragment.class.getSimpleName();

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The update request and the settings check both use this, so they always describe the same
     * request.
     */
    private LocationRequest createLocationRequest() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setFastestInterval(1000L);
        locationRequest.setInterval(30000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return locationRequest;
    }

    /**
     * Called straight after updates are requested, not when the first fix arrives.
     */
    public abstract void onLocationAvailable();

    /**
     * Kept for later system calls; it stays null until the fragment is attached.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(false);
    }

    /**
     * Updates are requested before the subclass is told location is available.
     */
    public static void startLocationUpdates(LocationPermissionFragment locationPermissionFragment) {
        locationPermissionFragment.requestLocationUpdates();
        locationPermissionFragment.onLocationAvailable();
    }

    private void requestLocationUpdates() {
        // Results are delivered on the looper of the thread that calls this.
        LocationServices.getFusedLocationProviderClient(this.context).requestLocationUpdates(createLocationRequest(), new LocationUpdateCallback(this), Looper.myLooper());
    }

    /**
     * Only a successful return for the GPS code starts updates; every other result is ignored
     * here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GPS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Log.e(TAG, " onActivityResult  GPS_REQUEST_CODE ");
            requestLocationUpdates();
            onLocationAvailable();
        }
    }

    /**
     * Grant state for the GPS and settings codes is re-read from the system instead of taken from
     * grantResults.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d("LIBRARY", "onRequestPermissionsResult");
        if (requestCode == GPS_REQUEST_CODE) {
            // Stops at the first permission not granted. An empty array leaves the flag true.
            boolean allPermissionsGranted = true;
            int length = permissions.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                } else if (!isPermissionGranted(context, permissions[i])) {
                    allPermissionsGranted = false;
                    break;
                } else {
                    i++;
                }
            }
            // Once detached, neither a dialog nor scheduled work is started.
            if (getActivity() == null) {
                return;
            }
            // Permanent denial opens the settings dialog; an ordinary denial does nothing further.
            if (!allPermissionsGranted && isPermanentlyDenied()) {
                showSettingsDialog(context);
                return;
            } else if (allPermissionsGranted) {
                WorkerUtils.setPeriodicSmsWork(context);
                return;
            } else {
                return;
            }
        }
        if (requestCode == SETTINGS_REQUEST_CODE) {
            // Only ACCESS_COARSE_LOCATION can clear the flag; any other entry passes.
            boolean allSettingPermissionsGranted = true;
            int length = permissions.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                } else if (permissions[i].equalsIgnoreCase("android.permission.ACCESS_COARSE_LOCATION") && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                    allSettingPermissionsGranted = false;
                    break;
                } else {
                    i++;
                }
            }
            if (getActivity() == null) {
                return;
            }
            if (!allSettingPermissionsGranted && isPermanentlyDenied()) {
                showSettingsDialog(context);
                return;
            } else if (allSettingPermissionsGranted) {
                checkLocationSettings();
                return;
            } else {
                return;
            }
        }
        // 200 is the code sent by both checkAndRequestPermissions methods.
        if (requestCode != 200) {
            return;
        }
        List<String> deniedPermissions = new LinkedList<>();
        boolean granted = true;
        for (String permission : permissions) {
            // Status is recorded for every requested permission, even when no callback is set.
            OnboardingEventTracker.updatePermissionStatus(context, permission);
        }
        int length = grantResults.length;
        // grantResults is read in parallel with permissions, index for index.
        for (int i = 0; i < length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permissions[i]);
                granted = false;
            }
        }
        if (permissionCallback == null) {
            return;
        }
        if (granted) {
            permissionCallback.onPermissionCancelled();
            return;
        }
        // One denied permission the system will no longer ask about is enough to report denial.
        Iterator<String> deniedPermissionsIterator = deniedPermissions.iterator();
        while (deniedPermissionsIterator.hasNext()) {
            if (!shouldShowRequestPermissionRationale(deniedPermissionsIterator.next())) {
                permissionCallback.onPermissionDenied();
                return;
            }
        }
        permissionCallback.onPermissionGranted();
    }

    /**
     * Requests through the activity, so the system returns the result to the activity's
     * onRequestPermissionsResult rather than this fragment's. getActivity() must not be null here.
     */
    public final void checkAndRequestPermissions(String[] requiredPermissions, PermissionResultCallback callback) {
        this.permissionCallback = callback;
        Activity activity = getActivity();
        List<String> permissionsNeeded = new ArrayList<>();
        for (String permission : requiredPermissions) {
            if (permission == "android.permission.ACCESS_COARSE_LOCATION") {
                if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                    permissionsNeeded.add(permission);
                }
            } else if (!isPermissionGranted(activity, permission)) {
                permissionsNeeded.add(permission);
            }
        }
        // With nothing left to request, the callback runs at once and no system prompt is shown.
        if (permissionsNeeded.isEmpty()) {
            PermissionResultCallback currentCallback = this.permissionCallback;
            if (currentCallback != null) {
                currentCallback.onPermissionCancelled();
            }
        } else {
            String[] permissionsToRequest = (String[]) permissionsNeeded.toArray(new String[permissionsNeeded.size()]);
            activity.requestPermissions(permissionsToRequest, 200);
        }
    }

    /**
     * Requests through the fragment, so the result returns to this fragment's
     * onRequestPermissionsResult under code 200.
     */
    public final void checkAndRequestPermissionsActivity(String[] requiredPermissions, PermissionResultCallback callback) {
        this.permissionCallback = callback;
        FragmentActivity activity = getActivity();
        List<String> permissionsNeeded = new ArrayList<>();
        for (String permission : requiredPermissions) {
            if (permission == "android.permission.ACCESS_COARSE_LOCATION") {
                if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                    permissionsNeeded.add(permission);
                }
            } else if (!isPermissionGranted(activity, permission)) {
                permissionsNeeded.add(permission);
            }
        }
        if (permissionsNeeded.isEmpty()) {
            PermissionResultCallback currentCallback = this.permissionCallback;
            if (currentCallback != null) {
                currentCallback.onPermissionCancelled();
            }
        } else {
            String[] permissionsToRequest = (String[]) permissionsNeeded.toArray(new String[permissionsNeeded.size()]);
            requestPermissions(permissionsToRequest, 200);
        }
    }

    /**
     * Checks every entry without stopping early. An empty array returns true.
     */
    public final boolean hasPermissions(Context context, String[] permissions) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (permission == "android.permission.ACCESS_COARSE_LOCATION") {
                if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                    allGranted = false;
                }
            } else if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                allGranted = false;
            }
        }
        return allGranted;
    }

    private boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Listeners are attached only while an activity exists; a detached fragment gets no answer to
     * the check.
     */
    public final void checkLocationSettings() {
        List<LocationRequest> locationRequests = new ArrayList<>();
        locationRequests.add(createLocationRequest());
        SettingsClient settingsClient = LocationServices.getSettingsClient(context);
        Task settingsResponse = settingsClient.checkLocationSettings(new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).setAlwaysShow(true).build());
        if (getActivity() != null) {
            settingsResponse.addOnSuccessListener(getActivity(), response -> startLocationUpdates(this));
            settingsResponse.addOnFailureListener(getActivity(), new ListenerDispatcher(this, 11));
        }
    }

    /**
     * Closing the dialog finishes every activity in the task, not just the host.
     */
    public final void showSettingsDialog(final Context context) {
        PermissionRequiredDialog dialog = new PermissionRequiredDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "OPEN SETTINGS");
        dialog.setArguments(bundle);
        dialog.showPermissionDialog(dialog, getFragmentManager(), new PermissionRequiredDialog.PermissionDialogListener() {
            @Override
            public void onOpenSettings() {
                AppHelpersKt.openAppSettings(context);
            }

            @Override
            public void onClose() {
                if (getActivity() != null) {
                    getActivity().finishAffinity();
                }
            }
        });
    }

    /**
     * Also false when detached. The system likewise reports no rationale before the first request.
     */
    public final boolean isPermanentlyDenied() {
        return getActivity() != null &&
                !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), "android.permission.ACCESS_COARSE_LOCATION") &&
                !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), "android.permission.READ_SMS");
    }

    {
        // Runs before any constructor body, so both codes are set before use.
        GPS_REQUEST_CODE = 202;
        SETTINGS_REQUEST_CODE = 204;
    }
}
