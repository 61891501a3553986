/*
 * Supplies the add-account activity with a dependency component and a default ViewModel factory. A
 * listener registered in the constructor runs once the activity's context becomes available.
 * generatedComponent lazily creates one ActivityComponentManager per activity and returns its
 * component. getDefaultViewModelProviderFactory passes the superclass factory to
 * DefaultViewModelFactories, so default ViewModels are created through it.
 */
package com.nordavex.app.accounts.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import analytics.ActivityContextCallback;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for the add-account activity. It builds its component lazily and routes default ViewModel
 * creation through DefaultViewModelFactories.
 */
public abstract class Hilt_AddNewAccountActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager that another
   * thread has fully published.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AddNewAccountActivity() {
    addOnContextAvailableListener(new ActivityContextCallback(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking so the component manager is created only once.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
