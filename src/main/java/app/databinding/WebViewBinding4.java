/*
 * Abstract binding contract that keeps the one WebView its subclass passes in, with no observed
 * fields, since super receives a count of 0.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding that holds a single WebView. */
public abstract class WebViewBinding4 extends ViewDataBinding {
        public static final int LAYOUT_LAYOUT = 0;

        @NonNull
        public final WebView webView;

        public WebViewBinding4(Object bindingComponent, View root
                    , WebView webView
            ) {
                super(bindingComponent, root, 0);
                this.webView = webView;
        }
}
