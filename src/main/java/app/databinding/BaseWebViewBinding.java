/*
 * Abstract data binding that keeps a title text view, a subtitle text view and a web view for a
 * subclass to fill in. It declares no variables and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseWebViewBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView webView;

    public BaseWebViewBinding(Object obj, View view, TextView textView, TextView textView2, WebView webView2) {
        super(obj, view, 0);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.webView = webView2;
    }
}
