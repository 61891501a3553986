/*
 * Connects MCoinActivity to Hilt injection and its saved-state holder. A single
 * ActivityComponentManager, created lazily, serves generatedComponent, componentManager and the
 * onCreate setup. Each constructor registers a listener that calls inject once the context is
 * available, casting the component to MCoinActivityInjector. onCreate then readies the
 * SavedStateHandleHolder, which onDestroy clears.
 */
package com.nordavex.app.mcoin.mCoinActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_MCoinActivity extends AppCompatActivity
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile because it is checked outside the lock before any synchronization.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Creates the component manager. Subclasses may override this to supply their own.
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  // Get the ComponentManager.
  public dagger.hilt.internal.GeneratedComponentManager<Object> componentManager() {
    return componentManagerInstance();
  }

  private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
   @Override

  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance() {
      // Locking happens only while the manager is null; the inner check keeps two threads that
      // both saw null from creating two managers.
      if (componentManager == null) {
          synchronized (componentManagerLock) {
              if (componentManager == null) {
                  componentManager = createComponentManager();
              }
          }
      }
      return componentManager;
  }

  private void _initHiltInternal() {
      // ComponentActivity dispatches this inside its onCreate, so injection precedes the
      // subclass's code after super.onCreate.
      addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
              inject();
          }
      });
  }

  public void inject() {
      // Repeated calls return early, so the injector runs at most once per instance.
      if (injected) {
          return;
      }
      injected = true;
      ((MCoinActivityInjector) generatedComponent()).injectMCoinActivity((MCoinActivity) this);
  }

  private boolean injected = false;

  public Hilt_MCoinActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_MCoinActivity(int contentLayoutId) {
      super(contentLayoutId);
      _initHiltInternal();

  }

   @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate, by which point the listener has already injected the activity.
    initSavedStateHandleHolder();
  }

  /*
   * Passes the default view model creation extras to the SavedStateHandleHolder
   * when the application manages a Hilt component.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      this.savedStateHandleHolder = componentManagerInstance().getSavedStateHandleHolder();

      // An invalid holder receives the default creation extras; a valid holder is left untouched.
      if (this.savedStateHandleHolder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Null if the application is not a GeneratedComponentManager, because the holder is then never
    // fetched.
    if (this.savedStateHandleHolder != null) {
      this.savedStateHandleHolder.clear();
    }
  }
}
