/*
 * Gives the annual family income activity, which extends the core BaseActivity, a lazily built
 * activity component and a ViewModel factory routed through DefaultViewModelFactories. The
 * constructor registers a ContextAvailableListener for this activity before any context exists. On
 * its first call, generatedComponent creates the single ActivityComponentManager under
 * componentManagerLock.
 */
package com.nordavex.app.annualfamilyincome.presentation.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import com.nordavex.app.core.baseui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import annualincome.inject.ContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AnnualFamilyIncomeActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;

    /**
     * Monitor used only for the double-checked creation in generatedComponent, kept separate from
     * the activity object itself.
     */
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_AnnualFamilyIncomeActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so the component manager is created only once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
