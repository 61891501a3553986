/*
 * Connects an activity to Hilt injection: a listener added in the constructor runs once a context
 * exists, generatedComponent creates the activity's component on first request, and view models
 * are built through Hilt's default factory.
 */
package com.nordavex.app.disbursement.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.nordavex.app.common.BaseActivity;

import app.disbursement.callbacks.ContractContextListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ContractActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ContractActivity() {
        super();

        // Added in the constructor, before any context is attached, so the listener cannot miss
        // the context-available callback.
        addOnContextAvailableListener(new ContractContextListener(this));

    }

    @Override
    public final java.lang.Object generatedComponent() {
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
        // The superclass factory is passed in as the delegate Hilt wraps when it builds the
        // factory.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

}
