/*
 * Holds the application component objects and the activity component that a fragment component
 * builder works from; the constructor fixes these three, while fragment stays null until something
 * assigns it.
 */
package app.di;

import di.AppComponent;

import androidx.fragment.app.Fragment;

public final class FragmentModule implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final AppComponent component;
    public final AppComponentImpl appComponent;
    public final ActivityComponentImpl factory;
    public Fragment fragment;

    public FragmentModule(AppComponent component, AppComponentImpl appComponent, ActivityComponentImpl factory)
    {
        this.component = component;
        this.appComponent = appComponent;
        this.factory = factory;
    }

}
