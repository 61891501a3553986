/*
 * Provides a Hilt activity base: it builds the activity-level dependency component on first
 * request and sends default ViewModel creation through Hilt's activity factory. The constructor
 * registers a ContactInfoContextListener before any context exists. After that,
 * generatedComponent() creates componentManager at most once under componentManagerLock.
 */
package com.nordavex.app.salaried.creditcheck;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.salaried.vehicle.ContactInfoContextListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SalariedContactInfoActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so the double-checked read in generatedComponent() never sees a half-built manager
   * from another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SalariedContactInfoActivity() {
    addOnContextAvailableListener(new ContactInfoContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Created lazily with double-checked locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory instead of replacing it, so ViewModels that Hilt does not
    // handle still fall back to it.
    return DefaultViewModelFactories.getActivityFactory(this,  super.getDefaultViewModelProviderFactory());
  }
}
