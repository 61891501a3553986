/*
 * Binds the button-sheet layout: inflate creates the view tree and hands its root to bind, which
 * looks up each required child by id and builds the binding from them. The first missing child
 * stops bind with a NullPointerException naming its resource, so a binding returned by bind holds
 * all six views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordavex.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

/**
 * View binding of bottom_sheet_form60: four buttons split across two containers in a FrameLayout root.
 */
public final class ButtonsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final AppCompatButton secondButton;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final AppCompatButton thirdButton;

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton fourthButton;

    /**
     * Takes views already found by bind and checks none of them, so a direct caller must pass the
     * real views.
     */
    public ButtonsBinding(@NonNull FrameLayout layout, @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton, @NonNull AppCompatButton thirdButton, @NonNull AppCompatButton fourthButton, @NonNull LinearLayout leftContainer, @NonNull LinearLayout rightContainer) {
        this.rootView = layout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterward keeps root as the inflated layout
    // itself, which bind needs; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_form60, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonsBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Each step stores its id before the lookup, so leaving the block by break leaves id at the
    // view that failed.
    missingId: {
      id = R.id.btn_form60_first;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.btn_form60_second;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.btn_pan_first;
      AppCompatButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.btn_pan_second;
      AppCompatButton fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.ll_pan_priority;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.ll_form60_priority;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast with
      // ClassCastException.
      return new ButtonsBinding((FrameLayout) rootView, firstButton, secondButton, thirdButton, fourthButton, leftContainer, rightContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
