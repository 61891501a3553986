/*
 * Hooks dependency injection into an activity's lifecycle: the constructor registers a
 * context-available listener, generatedComponent lazily builds one Hilt activity component per
 * instance, and the default view-model factory is routed through Hilt.
 */
package com.nordavex.app.disbursement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.nordavex.app.common.BaseActivity;

import app.disbursement.callbacks.AgreeTermsContextListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AgreeTermsAndConditionActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_AgreeTermsAndConditionActivity() {
        super();

        // Registered during construction so the listener is in place before the activity is given
        // its context.
        addOnContextAvailableListener(new AgreeTermsContextListener(this));

    }

    @Override
    public final java.lang.Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the re-check under the lock stops two threads each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

}
