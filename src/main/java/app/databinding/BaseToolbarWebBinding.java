/*
 * Abstract data binding for a toolbar with back and share image buttons above a web view, all in a
 * root constraint layout. A subclass supplies the mapped views, and this type declares no bindable
 * variables of its own.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseToolbarWebBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView shareButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;

    /**
     * Argument order is root, back button, share button, toolbar, web view; the 0 passed up means
     * no observable local fields.
     */
    public BaseToolbarWebBinding(Object bindingComponent, View view, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, Toolbar toolbar2, WebView webView2) {
        super(bindingComponent, view, 0);
        this.rootLayout = constraintLayout;
        this.backButton = appCompatImageView;
        this.shareButton = appCompatImageView2;
        this.toolbar = toolbar2;
        this.webView = webView2;
    }
}
