/*
 * Abstract data-binding base for the layout layout_tutorial. It keeps the finish button, tabs,
 * pager, next arrow and skip text, plus a TutorialFragment variable whose setter a concrete
 * subclass implements. Both inflate overloads go through DataBindingUtil, which creates the
 * concrete class registered for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.nordavex.app.R;
import com.nordavex.app.creditbooster.ui.fragment.TutorialFragment;

public abstract class ViewPagerTabBinding extends ViewDataBinding {

    /**
     * Passed to ViewDataBinding as the count of observable fields; zero means none are watched.
     */
    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final MaterialButton btnFinish;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final AppCompatImageView ivNext;
    @NonNull
    public final AppCompatTextView tvSkip;

    /**
     * Set through setFragment (Kotlin's property syntax calls it).
     */
    protected TutorialFragment fragment;

    public ViewPagerTabBinding(Object component, View view, MaterialButton btnFinish, TabLayout tabLayout, ViewPager2 viewPager, AppCompatImageView ivNext, AppCompatTextView tvSkip) {
        super(component, view, DEFAULT_FLAGS);

        this.btnFinish = btnFinish;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.ivNext = ivNext;
        this.tvSkip = tvSkip;
    }

    /**
     * Null until setFragment is called.
     */
    public TutorialFragment getFragment() {
        return fragment;
    }

    public abstract void setFragment(TutorialFragment fragment);

    @NonNull
    public static ViewPagerTabBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root with attachToRoot false returns a detached view that the caller must add to
        // a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_tutorial; the mapper makes the concrete binding.
     */
    @NonNull
    public static ViewPagerTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The binding type is inferred from the return type, so if the class registered for
        // layout_tutorial is not a ViewPagerTabBinding, this throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.layout_tutorial, root, attachToRoot);
    }
}
