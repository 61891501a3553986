/*
 * Carries the app component and its implementation, plus a public activity field the constructor
 * leaves unset, for Hilt's activity component builder contract.
 */
package app.di;

import di.AppComponent;

import android.app.Activity;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public Activity activity;
    public final AppComponent appComponent;
    public final AppComponentImpl activityModule;

    public ActivityComponentBuilder(AppComponent appComponent, AppComponentImpl appComponentImpl) {
        this.appComponent = appComponent;
        this.activityModule = appComponentImpl;
    }
}
