/*
 * Abstract holder for a web page screen's views: a toolbar with a title and an action button, two
 * layouts, two icons and a WebView, all supplied by a concrete binding through the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {

   @NonNull
   public final Button button;

   @NonNull
   public final ConstraintLayout cardLayout;

   @NonNull
   public final ConstraintLayout contentLayout;

   @NonNull
   public final AppCompatImageView iconFirst, iconSecond;

   @NonNull
   public final Toolbar toolbar;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final WebView webView;

   public WebPageBinding(Object component, View root, Button toolbarAction, ConstraintLayout cardLayout,
                            ConstraintLayout contentLayout, AppCompatImageView iconFirst,
                            AppCompatImageView iconSecond, Toolbar toolbar, TextView toolbarTitle,
                            WebView webView)
   {
      // No observable local fields, so the count passed up is 0.
      super(component, root, 0);

      // Parameters and fields use different names: toolbarAction becomes button and toolbarTitle
      // becomes titleText, so subclasses must pass the views in parameter order.
      this.button = toolbarAction;
      this.cardLayout = cardLayout;
      this.contentLayout = contentLayout;
      this.iconFirst = iconFirst;
      this.iconSecond = iconSecond;
      this.toolbar = toolbar;
      this.titleText = toolbarTitle;
      this.webView = webView;
   }
}
