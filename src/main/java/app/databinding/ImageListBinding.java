/*
 * Abstract binding for a list screen with back and close icons above a RecyclerView. The inflate
 * methods get the concrete subclass through DataBindingUtil, and runBindings is left to that
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

public abstract class ImageListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageListBinding(Object _bindingComponent, View _root
                               , AppCompatImageView backButton, AppCompatImageView closeButton
                               , RecyclerView recyclerView) {
        // Passes zero observed local fields.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }

    public abstract void runBindings();

    @NonNull
    public static ImageListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_moby_ads_fragment; the mapper makes the concrete binding.
     */
    @NonNull
    public static ImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With a null root it behaves like the one-argument overload. With a root and attachToRoot
        // true, the inflated view is also added to that root.
        return DataBindingUtil.inflate(inflater, R.layout.layout_moby_ads_fragment, root, attachToRoot);
    }
}
