package app.databinding;

import androidx.annotation.NonNull;

/**
 * Holder for a card dialog with a date picker and two buttons. The chosen date is read from
 * datePicker.
 */
public final class DatePickerBinding {

  @NonNull
  public final android.widget.Button cancelButton;

  @NonNull
  public final android.widget.DatePicker datePicker;

  @NonNull
  public final android.widget.Button selectButton;

  public DatePickerBinding(@NonNull androidx.cardview.widget.CardView rootView,
                              @NonNull android.widget.Button cancelButton,
                              @NonNull android.widget.DatePicker datePicker,
                              @NonNull android.widget.Button selectButton) {
    this.cancelButton = cancelButton;
    this.datePicker = datePicker;
    this.selectButton = selectButton;
  }

}
