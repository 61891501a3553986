/*
 * Keeps the root ConstraintLayout, a TabLayout and a ViewPager2 of a tabbed pager screen.
 * Subclasses resolve these views and pass them to the constructor, which only stores them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ViewPager2 viewPager;

    public TabPagerBinding(Object _bindingComponent, View _root, ConstraintLayout root,
                           TabLayout tabLayout, ViewPager2 viewPager) {
        // Passing 0 declares that ViewDataBinding has no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
