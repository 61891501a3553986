/*
 * Base for the settings screen that holds its Hilt component manager and ViewModel factory. A
 * context-available listener is added in the constructor, so it runs during creation after a
 * context is attached. generatedComponent creates the manager on its first call and returns the
 * component it manages on every later call.
 */
package com.nordavex.app.settings.presentation.ui.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import settingsui.SettingsContextListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SettingsActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SettingsActivity() {
    this.addOnContextAvailableListener(new SettingsContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Checked once without the lock for speed and again under componentManagerLock, so concurrent
    // first calls still end up sharing a single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from the wrapper; any others fall through to the platform default
    // passed in here.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  }
