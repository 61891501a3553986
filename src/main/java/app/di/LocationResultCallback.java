/*
 * Location callback that records the latest fix on the activity. Each result overwrites
 * lastLatitude and lastLongitude and logs both under the activity's tag.
 */
package app.di;

import android.util.Log;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.nordavex.app.common.BaseActivity;

import app.util.AppUtils;

public final class LocationResultCallback extends LocationCallback {

    public final BaseActivity activity;

     public LocationResultCallback(BaseActivity activity) {
         super();
        this.activity = activity;
    }
    @Override
    public void onLocationResult(LocationResult locationResult) {
        // getLastLocation returns the most recent fix in the batch, so any earlier fixes in the
        // same result are not stored.
        activity.lastLatitude = locationResult.getLastLocation().getLatitude();
        activity.lastLongitude = locationResult.getLastLocation().getLongitude();
        Log.e(activity.tag, AppUtils.newBuilder("Location Result  latitude ").append(activity.lastLatitude).append(" longitude ").append(activity.lastLongitude).toString());
    }
}
