/*
 * Base for MobyShopActivity that joins it to Hilt. The constructor registers a
 * HiltMobyShopActivityListener, given this activity, on the context-available callbacks.
 * generatedComponent lazily builds one ActivityComponentManager and returns its component, and the
 * default ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.nordavex.app.home.rensario.presentation.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.nordavex.app.core.baseui.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.clicks3.HiltMobyShopActivityListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MobyShopActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * These fields are public, so code outside this class, such as the registered listener, can
     * read and change them.
     */
    public boolean injected = false;

    public final Object componentManagerLock = new Object();

    public volatile ActivityComponentManager componentManager;

    public Hilt_MobyShopActivity() {
        addOnContextAvailableListener(new HiltMobyShopActivityListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentManagerLock, together with the volatile field, means
        // only one manager is built and every thread sees it once built.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
