/*
 * Injects dependencies into UpdateVerifyAlternateNumberActivity once, as soon as a context is
 * available, through a lazily created ActivityComponentManager. In onCreate it prepares a
 * SavedStateHandleHolder when the application provides a generated component, and it clears that
 * holder in onDestroy. Default ViewModel creation goes through the Hilt activity factory.
 */
package com.nordavex.app.updatealternatenumber;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_UpdateVerifyAlternateNumberActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * volatile so that the double-checked creation in getComponentManager publishes a fully built
   * manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so injection happens at most once per instance.
   */
  private boolean injected = false;
  public Hilt_UpdateVerifyAlternateNumberActivity() {
    super();
    // Both constructors register the listener, so injection runs early in onCreate, before
    // subclass code that follows super.onCreate.
    _initHiltInternal();
  }

  public Hilt_UpdateVerifyAlternateNumberActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Runs only when the Application is a generated component holder; otherwise the holder stays
    // null and onDestroy skips clearing it.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      // An invalid holder is given the default creation extras so that SavedStateHandle-backed
      // ViewModels can be created.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    // Double-checked locking: only the first caller to get the lock creates the manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt-injected ViewModels can be created while others still use
    // the default.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public dagger.hilt.internal.GeneratedComponentManager componentManager(){  
    return getComponentManager();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((UpdateVerifyAlternateNumberComponent) generatedComponent()).injectUpdateVerifyAlternateNumberActivity(
          (UpdateVerifyAlternateNumberActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The holder is prepared after super.onCreate, by which point injection has already run.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application had no generated component, so there is nothing to clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
