/*
 * Hilt support for SalariedEmpCashWorkFragment. Attaching builds one context wrapper, then the
 * component injects the fragment once through SalariedEmpCashWorkFragmentInjector.injectFragment.
 * getContext and onGetLayoutInflater return Hilt-wrapped contexts, and generatedComponent creates
 * its manager lazily and thread-safely. The fields below are shared by these methods, so
 * getContext returns null until an attach has set them up.
 */
package app.employment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.fragment.BaseProgressFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class Hilt_SalariedEmpCashWorkFragment
        extends BaseProgressFragment
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Holds the Hilt getContext-fix flag result; when true, getContext keeps returning the wrapper
     * after the base context is gone.
     */
    public boolean contextInjected;
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The second null check under the lock ensures a single manager; volatile lets the fast
        // path read it without locking.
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
        // Before attach neither condition holds, so null is returned.
        if ((super.getContext() != null)
                || contextInjected) {
            initializeComponentContext();
            return contextWrapper;
        }
        return null;
    }

    public final void initializeComponentContext() {
        // Runs its body once; every later attach reuses the first wrapper.
        if (contextWrapper == null) {
            Context ctx = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(
                    ctx,
                    this
            );
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        initializeComponentContext();

        // Both onAttach overloads can run for one attach; the flag, set before injecting, keeps
        // injection to one call even if it throws.
        if (!injected) {
            injected = true;
            ((SalariedEmpCashWorkFragmentInjector) generatedComponent()).injectFragment(
                    (SalariedEmpCashWorkFragment) this
            );
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstance) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstance);

        // Inflating through the clone gives views the Hilt-wrapped context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(
                        inflater,
                        this
                )
        );
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Throws IllegalStateException when reattached to a different activity than the one the
        // wrapper was built for, as with a retained fragment.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );

        initializeComponentContext();

        if (!injected) {
            injected = true;
            ((SalariedEmpCashWorkFragmentInjector) generatedComponent()).injectFragment(
                    (SalariedEmpCashWorkFragment) this
            );
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory supplies @HiltViewModel classes and uses the superclass factory for all
        // others.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
