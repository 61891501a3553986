package app.location.permission;

import com.google.android.gms.location.LocationResult;

import java.util.Objects;

import com.google.android.gms.location.LocationCallback;

public final class LocationUpdateCallback extends LocationCallback {
    public final LocationPermissionFragment fragment;

    public LocationUpdateCallback(LocationPermissionFragment locationPermissionFragment) {
        this.fragment = locationPermissionFragment;
    }

    /**
     * Coordinates of the latest fix are read but not kept; requireNonNull throws only if this
     * callback was built with a null fragment.
     */
    @Override
    public final void onLocationResult(LocationResult locationResult) {
        locationResult.getLastLocation().getLatitude();
        Objects.requireNonNull(this.fragment);
        locationResult.getLastLocation().getLongitude();
        Objects.requireNonNull(this.fragment);
    }
}
