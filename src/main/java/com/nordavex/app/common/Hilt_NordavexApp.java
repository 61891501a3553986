/*
 * Builds the application-wide dependency component and hands the application object to it at
 * startup. The ApplicationComponentManager calls the supplier, which builds
 * DaggerApplicationComponent with an ApplicationContextModule wrapping this app. onCreate fetches
 * that component, casts it to AppReadyListener and calls onAppReady once, before the parent
 * AppController.onCreate runs.
 */
package com.nordavex.app.common;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import app.di.AppReadyListener;

public abstract class Hilt_NordavexApp extends AppController implements GeneratedComponentManager<Object> {
  public boolean injected = false;

  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerApplicationComponent.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_NordavexApp.this))
              .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag makes sure the component receives the app only once.
    if (!injected) {
      injected = true;
      ((AppReadyListener) componentManager.generatedComponent()).onAppReady(
          ((NordavexApp) this));
    }
    super.onCreate();
  }
}
