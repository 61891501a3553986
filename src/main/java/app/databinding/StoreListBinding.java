/*
 * Base binding that holds a store list's recycler view, its linear container, a title, two
 * image-span text views and a footer. Each is set once in the constructor, and no observable
 * fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.utils.ImageSpanTextView;

public abstract class StoreListBinding extends ViewDataBinding {
  /**
   * Zero, matching the 0 passed to the superclass.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final ImageSpanTextView leftText;

  @NonNull
  public final ImageSpanTextView rightText;

  @NonNull
  public final RecyclerView storeList;

  @NonNull
  public final AppCompatTextView title;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The list comes first, followed by the container; subclasses must keep this argument order or
   * views land in the wrong fields.
   */
  public StoreListBinding(Object _bindingComponent, View _root, RecyclerView storeList,
      LinearLayout container, AppCompatTextView title, ImageSpanTextView leftText,
      ImageSpanTextView rightText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, 0);
    this.storeList = storeList;
    this.container = container;
    this.title = title;
    this.leftText = leftText;
    this.rightText = rightText;
    this.footerText = footerText;
  }
}
