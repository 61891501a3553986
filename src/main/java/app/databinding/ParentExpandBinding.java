package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an included parent expand block (clExpandFather / clExpandMother in
 * layout_share_us). The share binding only keeps it, so it holds just its root view.
 */
public final class ParentExpandBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    private ParentExpandBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ParentExpandBinding bind(@NonNull View rootView) {
        return new ParentExpandBinding(rootView);
    }
}
