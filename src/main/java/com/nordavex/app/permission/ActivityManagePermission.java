/*
 * Base activity whose lifecycle callbacks forward to abstract hooks. Every overridden callback
 * except onCreate is final, so subclasses plug in only through the hooks. The activity registers
 * itself as the application's current activity on resume and clears that on pause. When permission
 * results for request code 200 arrive, it reports each permission's status to an event tracker.
 */
package com.nordavex.app.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics2.OnboardingEventTracker;

import com.nordavex.app.common.AppController;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public abstract class ActivityManagePermission extends AppCompatActivity {
    public AppController appController;

    public abstract void onPostResumed();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the application class to be AppController. The field is set before
        // onSetup so the hook can use it, and onResume and onPause read it as well.
        appController = (AppController) getApplicationContext();
        onSetup();
    }

    @Override
    public final void onDestroy() {
        onTeardown();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Teardown-side hooks (pause, stop, destroy) run before the framework call, while the
        // start and resume hooks run after it.
        onPausing();
        // The reference is cleared only if it still points to this activity, so another activity
        // that registered itself is left in place.
        if (this.equals(appController.getCurrentActivity())) {
            appController.setCurrentActivity(null);
        }
        super.onPause();
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // Any failure in the network lookup is swallowed, Errors included, so a problem here
        // cannot keep onPostResumed from running.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork == null || !activeNetwork.isConnected()) {
                Objects.requireNonNull((AppController) getApplicationContext());
            }
        } catch (Exception | Error ignored) {
        }
        onPostResumed();
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, @NotNull final String[] permissions, @NotNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are dropped after the superclass has seen them.
        if (requestCode != 200) {
            return;
        }

        List<String> showRequestPermissions = new LinkedList<>();
        for (String permission : permissions) {
            // Every requested permission is reported, whether or not it was granted.
            OnboardingEventTracker.INSTANCE.updatePermissionStatus(this, permission);
        }

        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                showRequestPermissions.add(permissions[i]);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registered after super.onResume and before the hook, so onResumed already sees this
        // activity as current.
        appController.setCurrentActivity(this);
        onResumed();
    }

    @Override
    public final void onStart() {
        super.onStart();
        onStarted();
    }

    @Override
    public final void onStop() {
        onStopped();
        super.onStop();
    }

    public abstract void onTeardown();

    public abstract void onPausing();

    public abstract void onResumed();

    public abstract void onStarted();

    public abstract void onStopped();

    public abstract void onSetup();
}
