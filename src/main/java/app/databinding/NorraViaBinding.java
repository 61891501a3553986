/*
 * Base type for the bottom_sheet_look_up_period layout. It holds the sheet's nine views along with
 * two variables, lookUp and expanded, whose setters the concrete binding implements. Callers get
 * an instance through inflate, which DataBindingUtil resolves to that concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;
import com.nordavex.app.foundationui.CustomFontTextView;
import com.nordavex.app.norravia.models.LookUp;

public abstract class NorraViaBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final CustomFontTextView amountText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final CustomFontTextView dateText;
    @NonNull
    public final CustomFontTextView headerText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RecyclerView list;
    /**
     * Written by the concrete setLookUp; not final, so it stays null until set.
     */
    public LookUp lookUp;
    @NonNull
    public final CustomFontTextView statusText;
    @NonNull
    public final Button submitButton;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean expanded;
    @NonNull
    public final CustomFontTextView subtitleText;
    
    public NorraViaBinding(final Object o, final View view, final Button submitButton, final ConstraintLayout container, final ImageView icon, final RecyclerView list, final CustomFontTextView headerText, final CustomFontTextView subtitleText, final CustomFontTextView amountText, final CustomFontTextView dateText, final CustomFontTextView statusText) {
        // 0 means no observable fields are tracked.
        super(o, view, 0);
        this.submitButton = submitButton;
        this.container = container;
        this.icon = icon;
        this.list = list;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
    }
    
    public abstract void setExpanded(final Boolean p0);
    
    public abstract void setLookUp(final LookUp p0);

    @NonNull
    public static NorraViaBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the view is not attached and the returned binding's root
        // has no parent yet.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates bottom_sheet_look_up_period; the mapper makes the concrete binding.
     */
    @NonNull
    public static NorraViaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_look_up_period, root, attachToRoot);
    }
}
