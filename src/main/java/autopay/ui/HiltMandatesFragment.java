/*
 * Same Hilt wiring as the transactions fragment, bound to MandatesInjector and
 * AutoPayMandatesFragment. The component manager is created lazily under a lock, the context
 * wrapper is cached on the first attach, and injection happens once across both attach overloads.
 */
package autopay.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordavex.app.autopay.ui.fragment.AutoPayMandatesFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltMandatesFragment extends Fragment implements GeneratedComponentManager<Object> {
    public boolean contextInitialized;
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;

    public HiltMandatesFragment() {
        this.injected = false;
    }

    public HiltMandatesFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the manager exists. The second null check inside
        // the lock stops a racing thread from replacing a manager that was already built.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the context flag was already set, in which case the
        // cached wrapper is returned.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag comes from FragmentGetContextFix. When it is true, getContext keeps
            // returning the wrapper after detach.
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Marking the fragment injected first means a re-attach skips injection, so fields
        // injected earlier are not set again.
        if (!this.injected) {
            this.injected = true;
            MandatesInjector injector = (MandatesInjector) generatedComponent();
            // the injector takes no arguments; the cast only checks the fragment type
            AutoPayMandatesFragment fragment = (AutoPayMandatesFragment) this;
            injector.injectMandatesFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A retained fragment re-attached to a new activity would keep a wrapper for the old one.
        // The comparison catches that, and checkState then throws.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            MandatesInjector injector = (MandatesInjector) generatedComponent();
            // the injector takes no arguments; the cast only checks the fragment type
            AutoPayMandatesFragment fragment = (AutoPayMandatesFragment) this;
            injector.injectMandatesFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation gets its own wrapper built from the inflater's context, separate from the
        // cached contextWrapper used by getContext.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory takes the superclass factory as its fallback for ViewModels that Hilt
        // does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
