/*
 * Abstract binding for the item_subscribtion_know_more layout, holding its button, image, list and
 * two text views. It declares no variables and reserves no observable slots, so it only exposes
 * views. The static inflate methods return the concrete binding that the data binding mapper
 * builds for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public static final int NO_ID = 0;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public RecyclerListBinding2(Object bindingComponent, View view, AppCompatButton actionButton, AppCompatImageView imageView, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; use the three-argument form to get a
        // parent's layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_subscribtion_know_more; the mapper makes the concrete binding.
     */
    @NonNull
    public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The generic result is inferred as RecyclerListBinding2, so the binding registered for
        // this layout must extend it.
        return DataBindingUtil.inflate(inflater, R.layout.item_subscribtion_know_more, root, attachToRoot);
    }
}
