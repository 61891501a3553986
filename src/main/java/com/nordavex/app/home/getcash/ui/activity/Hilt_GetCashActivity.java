package com.nordavex.app.home.getcash.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.f1;

public abstract class Hilt_GetCashActivity extends AppCompatActivity
        implements dagger.hilt.internal.b {
  /**
   * Volatile so threads that skip the lock still see a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  // Creates the component manager. Subclasses may override this to supply their own.
  public dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  // Get the ComponentManager.
  public dagger.hilt.internal.b componentManager() {
    return componentManagerInstance();
  }

  private dagger.hilt.android.internal.managers.f savedStateHandleHolder;
   @Override

  public f1.b getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public final dagger.hilt.android.internal.managers.a_2 componentManagerInstance() {
      if (componentManager == null) {
          synchronized (componentManagerLock) {
              // Rechecked under the lock so racing threads create only one manager.
              if (componentManager == null) {
                  componentManager = createComponentManager();
              }
          }
      }
      return componentManager;
  }

  private void _initHiltInternal() {
      addOnContextAvailableListener(new androidx.activity.contextaware.b() {
          @Override
          public void onContextAvailable(Context context) {
              inject();
          }
      });
  }

  public void inject() {
      // The flag is set before injecting, so repeat calls inject only once and a failed injection
      // is not retried.
      if (injected) {
          return;
      }
      // The component must implement GetCashActivityInjector and this object must be a
      // GetCashActivity, or the casts throw.
      injected = true;
      ((GetCashActivityInjector) generatedComponent()).injectGetCashActivity((GetCashActivity) this);
  }

  private boolean injected = false;

  public Hilt_GetCashActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_GetCashActivity(int contentLayoutId) {
      super(contentLayoutId);
      _initHiltInternal();

  }

   @Override
  public void onCreate(Bundle savedInstanceState) {
    // Runs after super.onCreate, by which point the context listener has already injected.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  /*
   * Passes the default view model creation extras to the SavedStateHandleHolder
   * when the application manages a Hilt component.
   */
  private void initSavedStateHandleHolder() {
    // Without a component-holding application the field stays null, which onDestroy checks for.
    if (getApplication() instanceof dagger.hilt.internal.b) {
      this.savedStateHandleHolder = componentManagerInstance().b();

      if (this.savedStateHandleHolder.a()) {
        this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    if (this.savedStateHandleHolder != null) {
      this.savedStateHandleHolder.a = null;
    }
  }
}
