/*
 * Holds a WebView and a nested toolbar binding, both handed to the constructor; it inflates and
 * looks up nothing itself.
 */
package app.databinding;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebBinding {
    @NonNull
    public final ImageTextPairBinding toolbarBinding;

    @NonNull
    public final WebView webView;

    public WebBinding(@NonNull ConstraintLayout layout, @NonNull ImageTextPairBinding toolbarBinding, @NonNull WebView webView) {
        this.toolbarBinding = toolbarBinding;
        this.webView = webView;
    }
}
