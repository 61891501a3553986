/*
 * Base fragment that links a BaseProgressFragment to a Hilt FragmentComponentManager built when
 * first needed. The first onAttach, through either overload, wraps the host context. It then casts
 * the component to LoginConflictCallback and passes this fragment as a LoginConflictFragment to
 * its inject. The injected flag ensures a single injection. Wrapped contexts are returned by
 * getContext and onGetLayoutInflater, and ViewModels are created through Hilt's factory.
 */
package app.loginandregistration.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.nordavex.app.loginandregistration.presentation.ui.fragments.LoginConflictFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import progress.BaseProgressFragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltLoginConflictFragment extends BaseProgressFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Made once by initializeComponentContext and returned by getContext afterwards.
   */
  public ContextWrapper contextWrapper;

  /**
   * True means getContext keeps returning the wrapper after the host context has become null.
   */
  public boolean contextInitialized;

  /**
   * Volatile so that the unlocked read in generatedComponent is correct.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Stops the second onAttach overload from injecting again.
   */
  public boolean injected = false;

  /**
   * Double-checked locking creates the manager once, even if calls race.
   */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With no host context and the flag false, there is nothing to wrap, so null is returned.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  /**
   * Wraps the host context only on the first call and ignores any later host.
   */
  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The first attach casts the component and this instance, so either wrong type throws
    // ClassCastException.
    if (!injected) {
      injected = true;
      ((LoginConflictCallback) this.generatedComponent()).inject(((LoginConflictFragment) this));
    }
  }

  /**
   * The inflater is cloned with a wrapper so that inflated views use this fragment's component.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails on reattachment to a different activity while the old wrapper still exists.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((LoginConflictCallback) this.generatedComponent()).inject(((LoginConflictFragment) this));
    }
  }

  /**
   * Hilt's factory handles ViewModels and falls back to the superclass factory.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
