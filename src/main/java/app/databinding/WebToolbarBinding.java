/*
 * Subclasses pass the toolbar, title view and WebView once to the constructor, which keeps them in
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/** Web-screen binding with a toolbar, a title and a WebView. */
public abstract class WebToolbarBinding extends ViewDataBinding {
        @NonNull
        public final Toolbar toolbar;

        @NonNull
        public final TextView titleText;

        @NonNull
        public final WebView webView;

        public WebToolbarBinding(Object bindingComponent, View root
                    , Toolbar toolbar
        , TextView titleText
        , WebView webView
                ) {
                // Zero observed-field slots: the views are exposed for direct use, and nothing
                // here reacts to model changes.
                super(bindingComponent, root, 0);
                this.toolbar = toolbar;
                this.titleText = titleText;
                this.webView = webView;
        }
}
