package com.nordavex.app.home.rensario.presentation.ui;

import androidx.lifecycle.ViewModelProvider;

import componentmanager.ComponentProvider;

import com.nordavex.app.core.baseui.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.clicks3.HiltMobyShopActivityListener;

import hiltviewmodel.HiltViewModelFactoryHelper;

public abstract class Hilt_MobyShopActivity extends BaseActivity implements ComponentProvider {
    public boolean injected = false;

    public final Object componentManagerLock = new Object();

    public volatile ActivityComponentManager componentManager;

    public Hilt_MobyShopActivity() {
        // The listener runs when a context becomes available, which happens during onCreate,
        // before the subclass body runs.
        addOnContextAvailableListener(new HiltMobyShopActivityListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field ensures other threads see only a fully built
        // manager, and the lock allows one instance at most.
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
