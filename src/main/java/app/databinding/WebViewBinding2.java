package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding the back, close and web views; subclasses supply the binding logic.
 */
public abstract class WebViewBinding2 extends ViewDataBinding {
    public static final int defaultFlags;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final WebView webView;

    static {
        defaultFlags = 0;
    }

    public WebViewBinding2(Object bindingComponent, View root, AppCompatImageView backButton, AppCompatImageView closeButton, WebView webView) {
        // Zero observable local fields, so no LiveData registrations are reserved.
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.webView = webView;
    }
}
