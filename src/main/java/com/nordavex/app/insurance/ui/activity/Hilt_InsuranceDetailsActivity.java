/*
 * Base activity for InsuranceDetailsActivity that ties it to a Hilt component without injecting
 * any fields. componentManager lazily builds one ActivityComponentManager that generatedComponent
 * and onCreate share. onCreate fetches the SavedStateHandleHolder and gives it view-model creation
 * extras when it is invalid, and onDestroy clears it.
 */
package com.nordavex.app.insurance.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_InsuranceDetailsActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /**
   * Volatile so the unlocked read in componentManager sees a fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking: the inner test ensures only one manager is created if two threads
    // arrive while it is null.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
   @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public Hilt_InsuranceDetailsActivity() {
    // Injection is registered at construction and runs once the context becomes available.
    // The activity has no injected fields, so there is no injector to call: the listener only
    // marks it injected.
    addOnContextAvailableListener(context -> injected = true);
  }

  public boolean injected = false;

   @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // Extras are set only on an invalid holder; a valid one is left as is.
      if (this.savedStateHandleHolder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    // Null when the application is not a GeneratedComponentManager, since onCreate then skips
    // assignment.
    if (this.savedStateHandleHolder != null) {
      this.savedStateHandleHolder.clear();
    }
  }

}
