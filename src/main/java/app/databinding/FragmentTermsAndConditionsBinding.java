package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

/**
 * View binding of fragment_terms_and_conditions: the included toolbar (back icon and title) above
 * the web view that shows the terms page.
 */
public final class FragmentTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar icdToolbar;

  @NonNull
  public final WebView wv;

  private FragmentTermsAndConditionsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar icdToolbar,
      @NonNull WebView wv) {
    this.rootView = rootView;
    this.icdToolbar = icdToolbar;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws when a required view is missing, naming its resource id. */
  @NonNull
  public static FragmentTermsAndConditionsBinding bind(@NonNull View rootView) {
    int id = R.id.icd_toolbar;
    View toolbarRoot = ViewBindings.findChildViewById(rootView, id);
    if (toolbarRoot != null) {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(toolbarRoot, id);
      if (ivBack != null) {
        id = R.id.tv_title;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(toolbarRoot, id);
        if (tvTitle != null) {
          id = R.id.wv;
          WebView wv = ViewBindings.findChildViewById(rootView, id);
          if (wv != null) {
            return new FragmentTermsAndConditionsBinding((LinearLayout) rootView,
                new Toolbar(toolbarRoot, ivBack, tvTitle), wv);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The included layout_toolbar: back icon and title. */
  public static final class Toolbar {
    @NonNull
    public final View root;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatTextView tvTitle;

    Toolbar(@NonNull View root, @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvTitle) {
      this.root = root;
      this.ivBack = ivBack;
      this.tvTitle = tvTitle;
    }
  }
}
