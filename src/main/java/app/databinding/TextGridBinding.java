/*
 * Binds a constraint layout holding six AppCompatTextViews found by id and exposes them as final
 * fields. bind walks the ids in a fixed order and stops at the first missing one, reporting its
 * resource name in a NullPointerException. The constructor takes views that are already found and
 * stores them without checking them.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.nordavex.app.R;

public final class TextGridBinding {

  /**
   * Unlike the view-binding classes that keep their root private behind getRoot, the root here is
   * a public final field.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView amountView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dateView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView noteView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView statusView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleView;

  public TextGridBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                              @NonNull androidx.appcompat.widget.AppCompatTextView amountView,
                              @NonNull androidx.appcompat.widget.AppCompatTextView dateView,
                              @NonNull androidx.appcompat.widget.AppCompatTextView noteView,
                              @NonNull androidx.appcompat.widget.AppCompatTextView statusView,
                              @NonNull androidx.appcompat.widget.AppCompatTextView subtitleView,
                              @NonNull androidx.appcompat.widget.AppCompatTextView titleView) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.dateView = dateView;
    this.noteView = noteView;
    this.statusView = statusView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @NonNull
  public static TextGridBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Each lookup sets id before searching, so after a break, id names the view that was not
    // found. For example, if tv_amount and tv_date exist but tv_note does not, the block is left
    // with id equal to R.id.tv_note. The message then ends with that id's resource name, and
    // status, subtitle and title are never searched.
    missingId: {
      id = R.id.tv_amount;
      androidx.appcompat.widget.AppCompatTextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      androidx.appcompat.widget.AppCompatTextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.tv_note;
      androidx.appcompat.widget.AppCompatTextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.tv_status;
      androidx.appcompat.widget.AppCompatTextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      androidx.appcompat.widget.AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      androidx.appcompat.widget.AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the bound view is itself a ConstraintLayout; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new TextGridBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, amountView, dateView, noteView, statusView, subtitleView, titleView);
    }
    // getResourceName returns the full package:type/entry name of the id, so the message
    // identifies exactly which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
