/*
 * Hilt base class for the FAQ dashboard fragment. On attach it builds a Hilt context wrapper once
 * and injects the fragment through FaqDashboardInjector, also only once. The
 * FragmentComponentManager is created lazily under double-checked locking and supplies the
 * component used for injection. getContext returns the wrapper instead of the raw context, and the
 * default ViewModel factory and the layout inflater are both routed through Hilt so that views and
 * view models see the fragment's component.
 */
package faq5;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseProgressFragment;

import com.nordavex.app.help.newfaq.dashboard.ui.fragment.FaqDashboardFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base fragment for {@link FaqDashboardFragment}; injects it through
 * {@link FaqDashboardInjector#injectFaqDashboardFragment} once it is attached.
 */
public abstract class HiltFaqDashboardFragment extends BaseProgressFragment implements GeneratedComponentManager<Object> {
    // Should be assigned only once
    private ContextWrapper componentContext;

    // The component manager for this fragment
    private volatile FragmentComponentManager componentManager;
    // The lock to guard the componentManager
    private final Object componentManagerLock = new Object();

    /**
     * This is read when the wrapper is first built; when true, getContext still returns the
     * wrapper after super.getContext() has become null.
     */
    private boolean disableGetContextFix;
    /**
     * Both onAttach overloads may run for one attach, and this flag ensures injection happens only
     * once across them.
     */
    private boolean injected = false;

    //*********************************************************************************************
    // Creation methods
    //*********************************************************************************************
    @Override
    public final Object generatedComponent() {
        // The first call creates the component manager; later calls reuse it.
        return lazyComponentManager().generatedComponent();
    }

    public GeneratedComponentManager<?> componentManager() {
        return lazyComponentManager();
    }

    /**
     * Creates the component manager. This method can be overridden to create custom component managers.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Only the first call builds the wrapper, so later attaches and getContext calls all see the
     * same wrapper.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    //*********************************************************************************************

    /**
     * Callback called when a fragment is first attached to its context.
     * <p>
     * This calls inject() inside.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment re-attached to a different activity fails this check, because its wrapper
        // would still point at the old activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The context is set up before injecting, so the component is built against the wrapped
        // context.
        inject();
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the call, so a nested call back into inject cannot inject
            // twice.
            injected = true;
            ((FaqDashboardInjector) generatedComponent()).injectFaqDashboardFragment((FaqDashboardFragment) this);
        }
    }

    /**
     * Callback called when a fragment is first attached to its context.
     * <p>
     * This calls inject() inside.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // While detached, null is returned unless the context fix is disabled; in that case the
        // stored wrapper is returned.
        if (super.getContext() != null ||
                disableGetContextFix) {
            initializeComponentContext();
            return componentContext;
        } else {
            return null;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is wrapped, so Hilt-provided ViewModels can be
        // created alongside ordinary ones.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt wrapper, so views inflated by this fragment get a
        // context tied to its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    //*********************************************************************************************
    // Lazy initializers
    //*********************************************************************************************
    public final FragmentComponentManager lazyComponentManager() {
        // The field is volatile, so the unlocked first read sees a fully built manager; the second
        // check under the lock keeps two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
