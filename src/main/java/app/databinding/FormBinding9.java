/*
 * Plain view-binding holder for a form screen. It holds name, email, phone and PAN inputs with
 * labels and input layouts, an error view, a toolbar, a scroll view, a footer and a nested
 * ImageSpanInfoBinding. It has no bind or inflate method, so the caller must find every view and
 * pass it in, and the constructor only stores them.
 */
package app.databinding;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding9 {
  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatEditText panInput;

  @NonNull
  public final Group group;

  /**
   * A nested binding rather than a view, so its child views are reached through its own fields.
   */
  @NonNull
  public final ImageSpanInfoBinding searchBar;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout panLayout;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * The root layout is accepted but not stored, so this holder gives no handle to the screen's
   * root view.
   */
  public FormBinding9(@NonNull ConstraintLayout root, @NonNull TextView emailLabel,
      @NonNull TextView phoneLabel, @NonNull AppCompatEditText nameInput,
      @NonNull AppCompatEditText emailInput, @NonNull AppCompatEditText phoneInput,
      @NonNull AppCompatEditText panInput, @NonNull Group group,
      @NonNull ImageSpanInfoBinding searchBar, @NonNull TextView errorView,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputLayout panLayout,
      @NonNull AppCompatTextView footerText) {
    this.emailLabel = emailLabel;
    this.phoneLabel = phoneLabel;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.panInput = panInput;
    this.group = group;
    this.searchBar = searchBar;
    this.errorView = errorView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.panLayout = panLayout;
    this.footerText = footerText;
  }
}
