package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for a tabbed pager screen. Subclasses map the views and pass them in.
 */
public abstract class ViewPagerTabBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final MaterialButton button;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView titleText;

    public ViewPagerTabBinding(Object component, View view, MaterialButton button, TabLayout tabLayout, ViewPager2 viewPager, AppCompatImageView imageView, AppCompatTextView titleText) {
        // Zero local observable fields, so no field listeners are set up here.
        super(component, view, DEFAULT_FLAGS);

        this.button = button;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.imageView = imageView;
        this.titleText = titleText;
    }

}
