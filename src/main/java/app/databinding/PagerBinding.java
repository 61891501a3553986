/*
 * Abstract data-binding base for a paged view. It keeps a ViewPager2, a LinearLayout named
 * indicatorLayout and an AppCompatTextView title, and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding extends ViewDataBinding {

    /**
     * Same value as the 0 passed to the ViewDataBinding constructor below.
     */
    public static final int localFieldCount = 0;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final LinearLayout indicatorLayout;
    @NonNull
    public final AppCompatTextView titleText;

    public PagerBinding(Object bindingComponent, View root, ViewPager2 viewPager,LinearLayout indicatorLayout,AppCompatTextView titleText) {
        super(bindingComponent, root, 0);
        this.viewPager = viewPager;
        this.indicatorLayout = indicatorLayout;
        this.titleText = titleText;
    }
}
