/*
 * Click listener whose action code picks one of three edits to a shared DetailsFragment's views: 0
 * switches a field from display to input mode, 1 closes the dropdown and shows the error view, and
 * any other code opens the dropdown. Each branch reads and writes the host's public fields
 * directly, so the host must have bound those views before any click arrives.
 */
package app.credit;

import android.view.View;
import android.widget.EditText;

import com.nordavex.app.R;

import app.dispatch2.DispatchTask;
import input.InputUtils;
import app.utils.KeyboardUtils;

public final class FieldClickHandler implements View.OnClickListener {
  public final int action;

  public final DetailsFragment host;

  public FieldClickHandler(final DetailsFragment host, final int action) {
    this.action = action;
    this.host = host;
  }

  @Override
  public final void onClick(final View view) {
    final int action = this.action;
    switch (action) {
      case 0: {
        final DetailsFragment detailsFragment = this.host;
        detailsFragment.inputLayout.setVisibility(View.VISIBLE);
        detailsFragment.displayLayout.setVisibility(View.GONE);
        detailsFragment.editIcon.setVisibility(View.INVISIBLE);
        detailsFragment.displayField.setBackground(detailsFragment.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
        break;
      }
      case 1: {
        final DetailsFragment detailsFragment2 = this.host;
        detailsFragment2.errorView.setVisibility(View.VISIBLE);
        // The display row comes back only when both fields hold text; for example, an empty second
        // field hides it even when the first is filled.
        if (InputUtils.getTextLength(detailsFragment2.firstField) > 0 && InputUtils.getTextLength(detailsFragment2.secondField) > 0) {
          detailsFragment2.setDisplayVisibility(View.VISIBLE);
        }
        else {
          detailsFragment2.setDisplayVisibility(View.GONE);
        }
        KeyboardUtils.hideKeyboard(detailsFragment2.activeField, detailsFragment2.getActivity());
        detailsFragment2.dropdownLayout.setVisibility(View.GONE);
        detailsFragment2.clearIcon.setVisibility(View.INVISIBLE);
        detailsFragment2.nameField.setBackground(detailsFragment2.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
        break;
      }
      default: {
        final DetailsFragment detailsFragment3 = this.host;
        detailsFragment3.errorView.setVisibility(View.GONE);
        detailsFragment3.dropdownLayout.setVisibility(View.VISIBLE);
        detailsFragment3.doneIcon.setVisibility(View.INVISIBLE);
        detailsFragment3.borderTarget.setBackground(detailsFragment3.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
        final EditText secondField = detailsFragment3.secondField;
        // View.post queues the task on the UI thread, so it runs after the visibility and
        // background changes above have been applied.
        detailsFragment3.postTarget.post(new DispatchTask(detailsFragment3, secondField, 14));
        KeyboardUtils.hideKeyboard(detailsFragment3.getActivity());
      }
    }
  }
}
