package com.nordavex.app.dorlaDex.presentation.ui.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DorlaDexActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_DorlaDexActivity() {
    super();

    // Registered during construction, before the activity receives its context.
    // DorlaDexActivity has no injected fields, so there is no injector to call: the listener only
    // marks it injected.
    addOnContextAvailableListener(context -> injected = true);

  }

  @Override
  public final java.lang.Object generatedComponent() {
    // Locking happens only while the manager is still null. Later calls read the volatile field
    // directly.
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
    // The superclass factory is passed in, so the helper can build on it.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

}
