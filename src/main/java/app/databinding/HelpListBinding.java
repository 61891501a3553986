package app.databinding;

import androidx.annotation.NonNull;

/**
 * Holds three views of one layout. Each field is final, non-null and set once in the constructor.
 */
public final class HelpListBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView subtitle;

    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView title;


    /**
     * Arguments come as list, title, subtitle, which is not the field order.
     */
    public HelpListBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout, @NonNull androidx.recyclerview.widget.RecyclerView list, @NonNull com.nordavex.app.foundationui.CustomFontTextView title, @NonNull com.nordavex.app.foundationui.CustomFontTextView subtitle) {
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
    }
}
