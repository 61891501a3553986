package com.nordavex.app.login.presentation.screens.splash;

import android.os.Bundle;

import androidx.lifecycle.f1;

import com.nordavex.app.core.baseui.BaseActivity;
import com.nordavex.app.disbursement.ui.InjectOnContextAvailableListener;

public abstract class Hilt_SplashActivity extends BaseActivity implements dagger.hilt.internal.b {

  /**
   * Volatile so threads that skip the lock still see a fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public final dagger.hilt.android.internal.managers.a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so racing threads create only one manager.
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.a_2(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public dagger.hilt.android.internal.managers.f savedStateHandleHolder;
   @Override
  public final f1.b getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public Hilt_SplashActivity() {
    // Injection is registered at construction and runs once the context becomes available.
    addOnContextAvailableListener(new InjectOnContextAvailableListener(this, 2));
  }

  public boolean injected = false;

   @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without a component-holding application the field stays null, which onDestroy checks for.
    if (getApplication() instanceof dagger.hilt.internal.b) {
      this.savedStateHandleHolder = componentManager().b();

      if (this.savedStateHandleHolder.a()) {
        this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    if (this.savedStateHandleHolder != null) {
      this.savedStateHandleHolder.a = null;
    }
  }

}
