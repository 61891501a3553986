/*
 * Base for the change-email screen that owns a lazily created Hilt activity component and a
 * Hilt-aware ViewModel factory. A ChangeEmailContextListener is registered when the activity is
 * constructed. Any later caller of generatedComponent shares the one ActivityComponentManager held
 * in componentManager.
 */
package com.nordavex.app.userprofile.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import userprofileui.ChangeEmailContextListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ChangeEmailActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so the unsynchronized first null check sees either null or a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ChangeEmailActivity() {
    addOnContextAvailableListener(new ChangeEmailContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        // Checked again inside the lock because another thread may have created the manager
        // between the outer check and acquiring the lock.
        if (this.componentManager == null) {
          this.componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the superclass default factory for ViewModels that Hilt does not supply.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
