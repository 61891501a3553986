/*
 * Template activity whose final lifecycle overrides call abstract hooks at fixed points. Hooks run
 * after super in onStart and onResume, and before super in onPause, onStop and onDestroy. onCreate
 * stores the application as an AppController before initialize runs, and onPause and onDestroy
 * clear the controller's current activity only when it is this instance. After each post-resume,
 * checkConnectivity runs.
 */
package com.nordavex.app.utils;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.nordavex.app.common.AppController;

import java.util.Objects;

public abstract class BaseActivity extends AppCompatActivity {
  public AppController appController;

  public abstract void checkConnectivity();

  public abstract void initialize();

  @Override
  public final void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    // Throws ClassCastException unless the application object is an AppController; the later
    // lifecycle methods depend on this field being set here.
    this.appController = (AppController)getApplicationContext();
    initialize();
  }

  @Override
  public final void onDestroy() {
    releaseResources();
    // Clears the current activity only if it still points here, so an activity that has already
    // taken over is not overwritten.
    if (equals(this.appController.getCurrentActivity()))
      this.appController.setCurrentActivity(null);
    super.onDestroy();
  }

  public abstract void releaseResources();

  @Override
  public final void onPause() {
    pauseTasks();
    if (equals(this.appController.getCurrentActivity()))
      this.appController.setCurrentActivity(null);
    super.onPause();
  }

  public abstract void pauseTasks();

  @Override
  public final void onPostResume() {
    super.onPostResume();
    // Any error or exception from the connectivity lookup is swallowed, so checkConnectivity still
    // runs afterwards.
    try {
      ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService("connectivity");
      NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
      if (networkInfo == null) {
        Objects.requireNonNull((AppController)getApplicationContext());
      } else if (!networkInfo.isConnected()) {
        Objects.requireNonNull((AppController)getApplicationContext());
      }
    } catch (Error|Exception error) {}
    checkConnectivity();
  }

  @Override
  public final void onRequestPermissionsResult(int paramInt, String[] paramArrayOfString, int[] paramArrayOfint) {
    super.onRequestPermissionsResult(paramInt, paramArrayOfString, paramArrayOfint);
  }

  @Override
  public final void onResume() {
    super.onResume();
    resumeTasks();
  }

  public abstract void resumeTasks();

  @Override
  public final void onStart() {
    super.onStart();
    startTasks();
  }

  public abstract void startTasks();

  @Override
  public final void onStop() {
    stopTasks();
    super.onStop();
  }

  public abstract void stopTasks();
}
