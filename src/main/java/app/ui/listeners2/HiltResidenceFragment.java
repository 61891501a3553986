/*
 * Connects the residence fragment to Hilt. On first attach it wraps the host context, creates the
 * fragment component lazily and injects the fragment once through ResidenceFragmentInjector.
 * getContext, inflated views and default view models then all go through that wrapper or
 * component. A subclass must be a ResidenceFragment, because injection casts this to that type.
 */
package app.ui.listeners2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.student.creditcheck.BaseProgressFragment;

import com.nordavex.app.creditlimitincrease.ui.fragment.ResidenceFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class HiltResidenceFragment extends BaseProgressFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /**
   * Built lazily by generatedComponent. It is volatile so double-checked locking sees a complete
   * object.
   */
  public volatile FragmentComponentManager componentManager;
  public ContextWrapper contextWrapper;
  /**
   * Captured from the get-context-fix flag alongside the wrapper. If true, getContext still
   * returns the wrapper after the host context becomes null.
   */
  public boolean contextInitialized;

  public final Object componentLock = new Object();

  /**
   * Prevents double injection when both onAttach overloads run.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The outer null check skips locking once the manager is set. The inner check stops a racing
    // thread from replacing it.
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
    // Returns null only if there is no host context and the flag is false. Otherwise it builds the
    // wrapper if needed and returns it.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    else {
      initializeComponentContext();
      return contextWrapper;
    }
  }

  public final void initializeComponentContext() {
    // Created once. Every later getContext and attach reuses this first wrapper.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // This cast throws unless the component implements ResidenceFragmentInjector.
      ResidenceFragmentInjector injector = (ResidenceFragmentInjector) generatedComponent();
      injector.injectResidenceFragment((ResidenceFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto the component wrapper, so inflated views use that context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = this.contextWrapper;
    // When a wrapper already exists, attaching to another activity fails this check, because the
    // wrapper keeps the first activity.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ResidenceFragmentInjector injector = (ResidenceFragmentInjector) generatedComponent();
      injector.injectResidenceFragment((ResidenceFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-bound view models are taken from the component, and the superclass factory is kept as
    // the delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
