/*
 * Holds the views of a list screen: two nested binding objects, a retry button, an empty-state
 * image and message, a refreshable list, and a title variable. Inflation goes through
 * DataBindingUtil, which yields the concrete subclass that implements setTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordavex.app.R;

public abstract class ListFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    /**
     * headerLayout and emptyState are binding objects, so their child views are reached through
     * their own fields.
     */
    @NonNull
    public final RootLayoutBinding headerLayout;

    @NonNull
    public final Button retryButton;

    @NonNull

    public final ImageView emptyImage;

    @NonNull

    public final RecyclerView itemList;

    @NonNull

    public final SwipeRefreshLayout refreshLayout;

    @NonNull

    public final ImageTextBinding3 emptyState;

    /**
     * Null until set. It is public and non-final, so a direct write skips the subclass's setTitle.
     */
    @Nullable

    public String title;

    @NonNull

    public final TextView messageText;

    @SuppressWarnings("unused")
    public ListFragmentBinding(Object bindingComponent, View root, RootLayoutBinding headerLayout,
        Button retryButton, ImageView emptyImage, RecyclerView itemList,
        SwipeRefreshLayout refreshLayout, ImageTextBinding3 emptyState, TextView messageText) {

        // One observable local field is declared to the library for this layout.
        super(bindingComponent, root, 1);

        this.headerLayout = headerLayout;
        this.retryButton = retryButton;
        this.emptyImage = emptyImage;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.emptyState = emptyState;

        this.messageText = messageText;
    }

    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root's XML layout parameters are not applied, so the
        // caller adds the view with its own.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_accounts; the mapper makes the concrete binding.
     */
    @NonNull
    public static ListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The result is cast to the declared return type. If the layout's binding is not a
        // ListFragmentBinding subclass, this throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.activity_accounts, root, attachToRoot);
    }
}
