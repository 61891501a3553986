package app.caldaro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

/**
 * Hilt base for EpfoFragment, over its progress-dialog base. It builds its component lazily,
 * hands out a fragment-bound context wrapper and injects once per instance.
 */
public abstract class Hilt_EpfoFragment extends progress.BaseProgressFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentInstance;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean contextAvailable;

  public boolean injected = false;

  public Hilt_EpfoFragment() {
      super();
  }

  @Override
  public final Object generatedComponent() {
      // Double-checked locking. The volatile field lets another thread see a fully built manager,
      // and only one manager is ever made per fragment.
      if (componentInstance == null) {
        synchronized (componentLock) {
          if (componentInstance == null) {
            componentInstance = new FragmentComponentManager(this);
          }
        }
      }
      return componentInstance.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null only before any base context exists. Otherwise it always returns the wrapper,
    // never the raw context.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void initializeComponentContext() {
      // The wrapper and contextAvailable are fixed on first creation. Later attaches reuse them.
      if (contextWrapper == null) {
          contextWrapper =
                  FragmentComponentManager.createContextWrapper(super.getContext(), this);
          contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
  }

  @Override
  public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Holds on first attach or on reattach to the same activity. Any other activity means the
      // wrapper would still point at the old one.
      dagger.hilt.internal.Preconditions.checkState(
              contextWrapper == null
                      || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                      + "Hilt Fragments should not be retained.");
      initializeComponentContext();
      // Both onAttach overloads can run for one attach. The flag is set before inject() so
      // injection happens once.
      if (!injected) {
          injected = true;
          EpfoFragmentInjector injector = (EpfoFragmentInjector) generatedComponent();
          // The cast checks the concrete fragment type before injecting
          EpfoFragment fragment = (EpfoFragment) this;
          injector.inject();
      }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
        injected = true;
        EpfoFragmentInjector injector = (EpfoFragmentInjector) generatedComponent();
        EpfoFragment fragment = (EpfoFragment) this;
        injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
