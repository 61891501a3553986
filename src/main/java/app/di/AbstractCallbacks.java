package app.di;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Joins Hilt's ViewModelComponent and its view-model-factories entry point so one subclass can serve as either.
 */
public abstract class AbstractCallbacks implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {}
