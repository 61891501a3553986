/*
 * Gives a fragment Hilt injection: the component manager is made on first request, the host
 * context is wrapped so lookups reach that component, and the fragment is injected once at attach
 * time. getContext, onGetLayoutInflater and the view-model factory share that wrapper and manager.
 */
package app.student.form;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseOnboardingFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Created on first call to generatedComponent; volatile lets readers outside the lock see it
     * only once fully built.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Flipped before injection so the attach callbacks, which can both run, inject only once.
     */
    public boolean injected = false;

    /**
     * Copied from Hilt's getContext-fix flag; when true, getContext returns the cached wrapper
     * even after super.getContext() is null.
     */
    public boolean contextInitialized;

    public ContextWrapper contextWrapper;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Casting this to StudentCollegeFragment means only that subclass can attach without a
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((StudentInfoInjector) this.generatedComponent())
                    .inject(((StudentCollegeFragment) this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A first attach has no wrapper to check; later attaches must come from the same activity
        // the wrapper was made for, or checkState throws.
        boolean attachedToSameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((StudentInfoInjector) generatedComponent())
                    .inject(((StudentCollegeFragment) this));
        }
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories
                .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a dedicated lock object, so the manager is created once even
        // under concurrent calls.
        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
