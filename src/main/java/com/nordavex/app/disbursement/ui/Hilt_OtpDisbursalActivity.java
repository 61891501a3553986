/*
 * Gives an activity Hilt support: it registers a context listener at construction, builds the
 * activity component lazily and only once, and wraps the default view-model factory with Hilt's.
 */
package com.nordavex.app.disbursement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.nordavex.app.common.BaseActivity;

import app.disbursement.callbacks.OtpDisbursalContextListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_OtpDisbursalActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_OtpDisbursalActivity() {
    super();

    addOnContextAvailableListener(new OtpDisbursalContextListener(this));
  }

  @Override
  public final java.lang.Object generatedComponent() {
    // The first null check skips locking once the manager exists; the second, under componentLock,
    // keeps concurrent first calls from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
