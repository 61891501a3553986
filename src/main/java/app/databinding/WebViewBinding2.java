/*
 * Abstract binding for a web view screen with back and close buttons. Subclasses pass in the three
 * views, which the base keeps in final fields. inflate builds the layout and returns the concrete
 * binding for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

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
        // The zero means that no local observable fields are tracked.
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.webView = webView;
    }

    /**
     * Inflates layout_moby_web_view_fragment; the mapper makes the concrete binding.
     */
    @NonNull
    public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The generic result is cast to WebViewBinding2; with attachToRoot false, the root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.layout_moby_web_view_fragment, root, attachToRoot);
    }
}
