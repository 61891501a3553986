package app.injection2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.nordavex.app.annualfamilyincome.presentation.ui.fragment.FamilyIncomeDetailsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import progress.BaseProgressFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt-style base for a progress fragment. It creates a FragmentComponentManager on first use,
 * wraps the fragment's context in a component-aware ContextWrapper, and injects exactly once on
 * the first attach. The context, the layout inflater and the default ViewModel factory are all
 * routed through the component. Injection goes through FamilyIncomeInjector, and the concrete
 * fragment must be a FamilyIncomeDetailsFragment.
 */
public abstract class FamilyIncomeHiltFragmentBase extends BaseProgressFragment implements GeneratedComponentManager<Object> {
    /**
     * Monitor used only while creating componentManager.
     */
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * volatile makes the lazily created manager visible to every thread once the locked block
     * assigns it.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Prevents a second injection when both onAttach variants fire for the same attach.
     */
    public boolean injected = false;
    /**
     * Copied from FragmentGetContextFix; if set, getContext still returns the wrapper when the
     * base context is gone.
     */
    public boolean needsContextFix;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // The base context is null before attach and after detach; null is returned then unless
        // the fix flag is set.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    public final void initializeComponentContext() {
        // Runs its body only on the first call, so the wrapper stays bound to the first context.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException if the generated component does not implement
            // FamilyIncomeInjector.
            FamilyIncomeInjector injector = (FamilyIncomeInjector) generatedComponent();
            // Fails fast if this base is used by another fragment
            FamilyIncomeDetailsFragment fragment = (FamilyIncomeDetailsFragment) this;
            injector.injectFamilyIncomeFragment();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The cloned inflater carries the component-aware wrapper, so views inflated here resolve
        // through it.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if an existing wrapper belongs to a different activity, since the wrapper is never
        // rebuilt.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            FamilyIncomeInjector injector = (FamilyIncomeInjector) generatedComponent();
            // Fails fast if this base is used by another fragment
            FamilyIncomeDetailsFragment fragment = (FamilyIncomeDetailsFragment) this;
            injector.injectFamilyIncomeFragment();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes ViewModel creation through Hilt's fragment factory, with the default factory as
        // the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
