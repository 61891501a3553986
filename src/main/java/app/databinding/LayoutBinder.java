package app.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordavex.app.foundationui.CustomFontTextView;

// The constructors accept views but keep no state.
public final class LayoutBinder {
    /**
     * No argument is dereferenced, so any value, including null, is accepted without effect.
     */
    public LayoutBinder(ConstraintLayout root) {}

    public LayoutBinder(FrameLayout root, TextView textView) {}

    public LayoutBinder(ConstraintLayout root, AppCompatButton button, CustomFontTextView tvView) {}
}
