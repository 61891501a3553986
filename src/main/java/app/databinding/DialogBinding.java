/*
 * Abstract data-binding base for the consent bottom-sheet layout, with two buttons, a title view
 * and a subtitle view, plus title, subtitle and icon variables. Inflation goes through
 * DataBindingUtil, which returns the concrete subclass. That subclass implements the three
 * abstract setters, and the matching public fields are not written here.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public abstract class DialogBinding extends ViewDataBinding {

  public static final int NO_FLAGS = 0;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  public DialogBinding(Object bindingComponent, View root, Button positiveButton,
      Button negativeButton, AppCompatTextView titleView, AppCompatTextView subtitleView) {
    super(bindingComponent, root, NO_FLAGS);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * There is no null check at this level; what a null title does to the view is up to the concrete
   * subclass.
   */
  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setIcon(Drawable icon);

  /**
   * Uses no parent and attachToRoot false, so the root gets no layout params from a parent until
   * the caller adds it.
   */
  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates layout_consent_dialog_bottomsheet; the mapper makes the concrete binding.
   */
  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_consent_dialog_bottomsheet, root, attachToRoot);
  }

  /**
   * Public and mutable; nothing in this class keeps it in step with the views.
   */
  public String title;

  public String subtitle;

  public Drawable icon;
}
