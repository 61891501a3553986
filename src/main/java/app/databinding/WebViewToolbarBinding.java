/*
 * Abstract binding for a screen with a toolbar, a title, an icon, a button and a web view inside a
 * constraint layout. A subclass receives the found views in its constructor and stores them in
 * final fields. inflate goes through DataBindingUtil, which picks the concrete class for the
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public abstract class WebViewToolbarBinding extends ViewDataBinding {
    public static final int ZERO;

    @NonNull
    public final Button button;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final WebView webView;

    static {
        // Because it is assigned here rather than at its declaration, ZERO is not a compile-time
        // constant, so other classes read the field at run time.
        ZERO = 0;
    }

    public WebViewToolbarBinding(Object _bindingComponent, View _root,
            Button button, ConstraintLayout container, AppCompatImageView icon, Toolbar toolbar,
            TextView titleText, WebView webView) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.container = container;
        this.icon = icon;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.webView = webView;
    }

    /**
     * Inflates fragment_ads_web; the mapper makes the concrete binding.
     */
    @NonNull
    public static WebViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the view is added to root; the binding returned is the same
        // either way.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ads_web, root, attachToRoot);
    }
}
