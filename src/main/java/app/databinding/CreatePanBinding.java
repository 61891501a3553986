package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

/**
 * Binding for layout_generate_pan (the "create PAN" sheet): the generate-PAN button and the
 * enter-PAN text. CreatePanBindingImpl fills it.
 */
public abstract class CreatePanBinding extends ViewDataBinding {
  @NonNull
  public final Button generatePanButton;

  @NonNull
  public final TextView enterPanButton;

  protected CreatePanBinding(Object _bindingComponent, View _root,
      Button generatePanButton, TextView enterPanButton) {
    super(_bindingComponent, _root, 0);
    this.generatePanButton = generatePanButton;
    this.enterPanButton = enterPanButton;
  }

  @NonNull
  public static CreatePanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_generate_pan, root, attachToRoot);
  }
}
