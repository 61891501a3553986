/*
 * Base for the account-blocked activity, supplying a lazily built dependency component and a
 * default ViewModel factory. The constructor registers NordavexAccountBlockedInjector to run when
 * the context becomes available. generatedComponent builds one ActivityComponentManager on first
 * use and delegates to it. getDefaultViewModelProviderFactory passes the superclass factory to
 * DefaultViewModelFactories so it can wrap it.
 */
package com.nordavex.app.common.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.ui.listeners.NordavexAccountBlockedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_NordavexAccountBlocked extends AppCompatActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_NordavexAccountBlocked() {
    addOnContextAvailableListener(new NordavexAccountBlockedInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking so the component manager is created only once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Created at most once even when several threads race here, because the inner check runs
          // under the lock.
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
