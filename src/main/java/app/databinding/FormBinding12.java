package app.databinding;

import androidx.annotation.NonNull;

/**
 * View holder for a multi-section form: four section containers, seven inputs with their wrapping
 * input layouts, icons, labels and two included layouts. Every field is final and set once in the
 * constructor.
 */
public final class FormBinding12 {

  /**
   * Section containers, one per part of the form.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout addressLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bankDetailsLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout employmentLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout personalInfoLayout;

  /**
   * Raw input fields. Text is read from these views, while the TextInputLayout fields further down
   * show hints and errors.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText addressInput;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText dobInput;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText emailInput;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText nameInput;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText panInput;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText phoneInput;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText pincodeInput;

  /**
   * ConstraintLayout Group: setting its visibility shows or hides every referenced view at once.
   * Toggle the group rather than each member, or the group overrides the members on the next
   * layout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupEducation;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupTaxPan;

  /**
   * Nested bindings for included layouts. Reach the views inside them through their own fields.
   */
  @NonNull
  public final ButtonBarBinding includeButtonBar;

  @NonNull
  public final BankListBinding includeHeader;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView addressIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView bankDetailsIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView employmentTypeIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView personalInfoIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView infoIcon;

  /**
   * Scroll container that holds the form sections.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * Progress indicator. Its visibility is set by callers, never here.
   */
  @NonNull
  public final android.widget.ProgressBar loadingIndicator;

  /**
   * Material wrappers for the inputs. An error set on one of them shows under the field it wraps.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout addressInputLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout dobLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout emailLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout nameLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout panLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout phoneLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout pincodeLayout;

  /**
   * Labels and headings that sit next to the inputs.
   */
  @NonNull
  public final android.widget.TextView addressLabel;

  @NonNull
  public final android.widget.TextView bsmBankLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  @NonNull
  public final android.widget.TextView dobLabel;

  @NonNull
  public final android.widget.TextView emailLabel;

  @NonNull
  public final android.widget.TextView nameLabel;

  @NonNull
  public final android.widget.TextView panLabel;

  @NonNull
  public final android.widget.TextView taxpayerTitle;

  /**
   * Parameters follow field declaration order. Adding or removing a view from the layout means
   * updating this list and every call site together.
   */
  public FormBinding12(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                              @NonNull androidx.constraintlayout.widget.ConstraintLayout addressLayout,
                              @NonNull androidx.constraintlayout.widget.ConstraintLayout bankDetailsLayout,
                              @NonNull androidx.constraintlayout.widget.ConstraintLayout employmentLayout,
                              @NonNull androidx.constraintlayout.widget.ConstraintLayout personalInfoLayout,
                              @NonNull androidx.appcompat.widget.AppCompatEditText addressInput,
                              @NonNull androidx.appcompat.widget.AppCompatEditText dobInput,
                              @NonNull androidx.appcompat.widget.AppCompatEditText emailInput,
                              @NonNull androidx.appcompat.widget.AppCompatEditText nameInput,
                              @NonNull androidx.appcompat.widget.AppCompatEditText panInput,
                              @NonNull androidx.appcompat.widget.AppCompatEditText phoneInput,
                              @NonNull androidx.appcompat.widget.AppCompatEditText pincodeInput,
                              @NonNull androidx.constraintlayout.widget.Group groupEducation,
                              @NonNull androidx.constraintlayout.widget.Group groupTaxPan,
                              @NonNull ButtonBarBinding includeButtonBar,
                              @NonNull BankListBinding includeHeader,
                              @NonNull androidx.appcompat.widget.AppCompatImageView addressIcon,
                              @NonNull androidx.appcompat.widget.AppCompatImageView bankDetailsIcon,
                              @NonNull androidx.appcompat.widget.AppCompatImageView employmentTypeIcon,
                              @NonNull androidx.appcompat.widget.AppCompatImageView personalInfoIcon,
                              @NonNull androidx.appcompat.widget.AppCompatImageView infoIcon,
                              @NonNull androidx.core.widget.NestedScrollView scrollView,
                              @NonNull android.widget.ProgressBar loadingIndicator,
                              @NonNull com.google.android.material.textfield.TextInputLayout addressInputLayout,
                              @NonNull com.google.android.material.textfield.TextInputLayout dobLayout,
                              @NonNull com.google.android.material.textfield.TextInputLayout emailLayout,
                              @NonNull com.google.android.material.textfield.TextInputLayout nameLayout,
                              @NonNull com.google.android.material.textfield.TextInputLayout panLayout,
                              @NonNull com.google.android.material.textfield.TextInputLayout phoneLayout,
                              @NonNull com.google.android.material.textfield.TextInputLayout pincodeLayout,
                              @NonNull android.widget.TextView addressLabel,
                              @NonNull android.widget.TextView bsmBankLabel,
                              @NonNull androidx.appcompat.widget.AppCompatTextView subtitleText,
                              @NonNull androidx.appcompat.widget.AppCompatTextView titleText,
                              @NonNull android.widget.TextView dobLabel,
                              @NonNull android.widget.TextView emailLabel,
                              @NonNull android.widget.TextView nameLabel,
                              @NonNull android.widget.TextView panLabel,
                              @NonNull android.widget.TextView taxpayerTitle) {
    this.addressLayout = addressLayout;
    this.bankDetailsLayout = bankDetailsLayout;
    this.employmentLayout = employmentLayout;
    this.personalInfoLayout = personalInfoLayout;
    this.addressInput = addressInput;
    this.dobInput = dobInput;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.panInput = panInput;
    this.phoneInput = phoneInput;
    this.pincodeInput = pincodeInput;
    this.groupEducation = groupEducation;
    this.groupTaxPan = groupTaxPan;
    this.includeButtonBar = includeButtonBar;
    this.includeHeader = includeHeader;
    this.addressIcon = addressIcon;
    this.bankDetailsIcon = bankDetailsIcon;
    this.employmentTypeIcon = employmentTypeIcon;
    this.personalInfoIcon = personalInfoIcon;
    this.infoIcon = infoIcon;
    this.scrollView = scrollView;
    this.loadingIndicator = loadingIndicator;
    this.addressInputLayout = addressInputLayout;
    this.dobLayout = dobLayout;
    this.emailLayout = emailLayout;
    this.nameLayout = nameLayout;
    this.panLayout = panLayout;
    this.phoneLayout = phoneLayout;
    this.pincodeLayout = pincodeLayout;
    this.addressLabel = addressLabel;
    this.bsmBankLabel = bsmBankLabel;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.dobLabel = dobLabel;
    this.emailLabel = emailLabel;
    this.nameLabel = nameLabel;
    this.panLabel = panLabel;
    this.taxpayerTitle = taxpayerTitle;
  }

}
