package app.di;

import dagger.hilt.internal.GeneratedComponent;

import retained.RetainedScope;

/**
 * Combines RetainedScope, two Hilt internal manager interfaces and GeneratedComponent into one base
 * type.
 */
public abstract class BaseInjectedComponent implements RetainedScope,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3,
        GeneratedComponent {

}
