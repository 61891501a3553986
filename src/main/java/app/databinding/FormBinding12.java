/*
 * Inflates or binds the activity_student_kyc layout and exposes each view it looks up as a public
 * final field, along with two nested bindings for the included header and button bar. inflate
 * inflates the layout detached, attaches it by hand when asked, and calls bind. bind searches
 * every id below the root in a fixed order inside one try block; the first missing view throws
 * IllegalStateException, and the catch rethrows it as a NullPointerException naming that id's
 * resource. bind calls the constructor only when every lookup succeeds, and the constructor just
 * stores each argument in its field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

public final class FormBinding12 {

  /**
   * The four section layouts are the first ids bind looks up. If a section and a later view are
   * both missing, the section's id is the one named in the exception. Each field below is set once
   * by the constructor and never reassigned.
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
   * Seven edit texts, each found by its own id lookup below rootView. bind does not reach them
   * through the TextInputLayout fields declared further down, so each id must exist on its own.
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
   * Both are ConstraintLayout Group helpers, which set the visibility of every view they reference
   * in one call. They must still exist as views under their ids for bind to succeed.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupEducation;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupTaxPan;

  /**
   * The two included layouts are exposed as bindings, not as views. bind builds includeHeader by
   * passing the include_header view to CaptchaBinding.bind. It builds includeButtonBar itself from
   * the include_button_bar layout and two buttons found inside it.
   */
  @NonNull
  public final ButtonBarBinding includeButtonBar;

  @NonNull
  public final CaptchaBinding includeHeader;

  /**
   * Five AppCompat image icons, looked up after the two groups and before the scroll view.
   */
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
   * loadingIndicator and pbPan are two separate ProgressBar fields, each with its own id and its
   * own lookup.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.ProgressBar loadingIndicator;

  /**
   * Seven TextInputLayout wrappers whose names pair with the seven edit texts above. bind looks
   * them up as separate ids after the progress bar.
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
   * Label and title texts. subtitleText and titleText are AppCompatTextView while the rest are
   * plain TextView. bind declares each lookup with the same type as its field, so the view under
   * each id must be of that class or a subclass.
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
   * Views of the student KYC screen (activity_student_kyc): the KYC number and its re-entry, OTP and
   * captcha texts, image icons and the PAN progress. fullNameInput is typed as TextView because the
   * screen also writes plain text into it.
   */
  @NonNull
  public final android.widget.TextView labelEmail;

  @NonNull
  public final android.widget.TextView labelName;

  @NonNull
  public final android.widget.TextView labelPhone;

  @NonNull
  public final android.widget.TextView labelDob;

  @NonNull
  public final android.widget.TextView fullNameInput;

  @NonNull
  public final android.widget.TextView tvOtpInfo;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvSendOtp;

  @NonNull
  public final android.widget.TextView tvVerifyViaOtp;

  @NonNull
  public final android.widget.TextView tvCaptchaInfo;

  @NonNull
  public final android.widget.TextView tvAadhaarStatus;

  @NonNull
  public final android.widget.TextView submitText;

  @NonNull
  public final android.widget.TextView selectedOptionText;

  /**
   * confirmInput and originalInput are edit texts declared among the KYC views. bind finds them
   * after selected_option_text and before the image icons that follow.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText confirmInput;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText originalInput;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView helpIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView editIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDone;

  /**
   * pbPan, tilKycDocNum and tilSelectState are the last direct lookups; after them, bind only
   * handles the two includes.
   */
  @NonNull
  public final android.widget.ProgressBar pbPan;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilKycDocNum;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilSelectState;

  /**
   * Kept private and returned by getRoot. It is the exact view passed to bind, cast to
   * ConstraintLayout, or the freshly inflated layout when inflate was used.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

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
                              @NonNull CaptchaBinding includeHeader,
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
                              @NonNull android.widget.TextView taxpayerTitle,
                              @NonNull android.widget.TextView labelEmail,
                              @NonNull android.widget.TextView labelName,
                              @NonNull android.widget.TextView labelPhone,
                              @NonNull android.widget.TextView labelDob,
                              @NonNull android.widget.TextView fullNameInput,
                              @NonNull android.widget.TextView tvOtpInfo,
                              @NonNull android.widget.TextView tvSubmit,
                              @NonNull android.widget.TextView tvSendOtp,
                              @NonNull android.widget.TextView tvVerifyViaOtp,
                              @NonNull android.widget.TextView tvCaptchaInfo,
                              @NonNull android.widget.TextView tvAadhaarStatus,
                              @NonNull android.widget.TextView submitText,
                              @NonNull android.widget.TextView selectedOptionText,
                              @NonNull androidx.appcompat.widget.AppCompatEditText confirmInput,
                              @NonNull androidx.appcompat.widget.AppCompatEditText originalInput,
                              @NonNull androidx.appcompat.widget.AppCompatImageView closeIcon,
                              @NonNull androidx.appcompat.widget.AppCompatImageView helpIcon,
                              @NonNull androidx.appcompat.widget.AppCompatImageView editIcon,
                              @NonNull androidx.appcompat.widget.AppCompatImageView backIcon,
                              @NonNull androidx.appcompat.widget.AppCompatImageView ivDone,
                              @NonNull android.widget.ProgressBar pbPan,
                              @NonNull com.google.android.material.textfield.TextInputLayout tilKycDocNum,
                              @NonNull com.google.android.material.textfield.TextInputLayout tilSelectState) {
    // These are plain assignments; no view is inspected or changed, so constructing an instance
    // has no effect on the layout.
    this.rootView = rootView;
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
    this.labelEmail = labelEmail;
    this.labelName = labelName;
    this.labelPhone = labelPhone;
    this.labelDob = labelDob;
    this.fullNameInput = fullNameInput;
    this.tvOtpInfo = tvOtpInfo;
    this.tvSubmit = tvSubmit;
    this.tvSendOtp = tvSendOtp;
    this.tvVerifyViaOtp = tvVerifyViaOtp;
    this.tvCaptchaInfo = tvCaptchaInfo;
    this.tvAadhaarStatus = tvAadhaarStatus;
    this.submitText = submitText;
    this.selectedOptionText = selectedOptionText;
    this.confirmInput = confirmInput;
    this.originalInput = originalInput;
    this.closeIcon = closeIcon;
    this.helpIcon = helpIcon;
    this.editIcon = editIcon;
    this.backIcon = backIcon;
    this.ivDone = ivDone;
    this.pbPan = pbPan;
    this.tilKycDocNum = tilKycDocNum;
    this.tilSelectState = tilSelectState;
  }


  /**
   * FormBinding12 does not declare that it implements ViewBinding, so this getRoot is a plain
   * method. An instance cannot be passed where a ViewBinding is required.
   */
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Forwards with no parent and no attach, so the returned root has no parent until the caller
   * adds it.
   */
  @NonNull
  public static FormBinding12 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding12 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than the
    // parent, which bind needs in order to search below it and cast it. When attachToParent is
    // true the parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_student_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view of activity_student_kyc. A missing view fails with the name of its id.
   */
  @NonNull
  public static FormBinding12 bind(@NonNull View rootView) {
    // Starts at 0 only because Java requires id to be definitely assigned where the catch reads
    // it. Any IllegalStateException inside the try is thrown after id has been set to the id being
    // checked.
    int id = 0;
    // The exception thrown at each null check carries no message; it only moves control to the
    // catch, with id still holding the failed id. For example, with address_layout found but
    // bank_details_layout missing, id equals R.id.bank_details_layout at the throw, and that
    // resource name ends up in the message.
    try {
      // Lookup order decides which id is reported when several views are missing. The order is:
      // the four sections, the seven inputs, the two groups, the five icons, the scroll view and
      // progress bar, the seven input layouts, the labels and titles, the KYC texts, inputs, icons
      // and progress bar, the two TextInputLayouts, and finally the two includes.
      id = R.id.address_layout;
      androidx.constraintlayout.widget.ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      // Every check follows the same two steps. findChildViewById returns null when no view with
      // that id exists below rootView, and the throw then leaves the try at once, so no later view
      // is looked up.
      if (addressLayout == null) throw new IllegalStateException();
      id = R.id.bank_details_layout;
      androidx.constraintlayout.widget.ConstraintLayout bankDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsLayout == null) throw new IllegalStateException();
      id = R.id.employment_layout;
      androidx.constraintlayout.widget.ConstraintLayout employmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (employmentLayout == null) throw new IllegalStateException();
      id = R.id.personal_info_layout;
      androidx.constraintlayout.widget.ConstraintLayout personalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoLayout == null) throw new IllegalStateException();
      id = R.id.address_input;
      androidx.appcompat.widget.AppCompatEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) throw new IllegalStateException();
      id = R.id.dob_input;
      androidx.appcompat.widget.AppCompatEditText dobInput = ViewBindings.findChildViewById(rootView, id);
      if (dobInput == null) throw new IllegalStateException();
      id = R.id.email_input;
      androidx.appcompat.widget.AppCompatEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) throw new IllegalStateException();
      id = R.id.name_input;
      androidx.appcompat.widget.AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) throw new IllegalStateException();
      id = R.id.pan_input;
      androidx.appcompat.widget.AppCompatEditText panInput = ViewBindings.findChildViewById(rootView, id);
      if (panInput == null) throw new IllegalStateException();
      id = R.id.phone_input;
      androidx.appcompat.widget.AppCompatEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) throw new IllegalStateException();
      id = R.id.pincode_input;
      androidx.appcompat.widget.AppCompatEditText pincodeInput = ViewBindings.findChildViewById(rootView, id);
      if (pincodeInput == null) throw new IllegalStateException();
      // findChildViewById is generic, so the declared type of each local decides the cast. A view
      // of another class under an id, such as a plain layout where a Group is expected, throws
      // ClassCastException at the assignment. The catch handles only IllegalStateException, so
      // that error escapes bind without the missing-view message.
      id = R.id.group_education;
      androidx.constraintlayout.widget.Group groupEducation = ViewBindings.findChildViewById(rootView, id);
      if (groupEducation == null) throw new IllegalStateException();
      id = R.id.group_tax_pan;
      androidx.constraintlayout.widget.Group groupTaxPan = ViewBindings.findChildViewById(rootView, id);
      if (groupTaxPan == null) throw new IllegalStateException();
      id = R.id.address_icon;
      androidx.appcompat.widget.AppCompatImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) throw new IllegalStateException();
      id = R.id.bank_details_icon;
      androidx.appcompat.widget.AppCompatImageView bankDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsIcon == null) throw new IllegalStateException();
      id = R.id.employment_type_icon;
      androidx.appcompat.widget.AppCompatImageView employmentTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (employmentTypeIcon == null) throw new IllegalStateException();
      id = R.id.personal_info_icon;
      androidx.appcompat.widget.AppCompatImageView personalInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoIcon == null) throw new IllegalStateException();
      id = R.id.info_icon;
      androidx.appcompat.widget.AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) throw new IllegalStateException();
      id = R.id.scroll_view;
      androidx.core.widget.NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) throw new IllegalStateException();
      id = R.id.loading_indicator;
      android.widget.ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) throw new IllegalStateException();
      id = R.id.address_input_layout;
      com.google.android.material.textfield.TextInputLayout addressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInputLayout == null) throw new IllegalStateException();
      id = R.id.dob_layout;
      com.google.android.material.textfield.TextInputLayout dobLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobLayout == null) throw new IllegalStateException();
      id = R.id.email_layout;
      com.google.android.material.textfield.TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) throw new IllegalStateException();
      id = R.id.name_layout;
      com.google.android.material.textfield.TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) throw new IllegalStateException();
      id = R.id.pan_layout;
      com.google.android.material.textfield.TextInputLayout panLayout = ViewBindings.findChildViewById(rootView, id);
      if (panLayout == null) throw new IllegalStateException();
      id = R.id.phone_layout;
      com.google.android.material.textfield.TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) throw new IllegalStateException();
      id = R.id.pincode_layout;
      com.google.android.material.textfield.TextInputLayout pincodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pincodeLayout == null) throw new IllegalStateException();
      id = R.id.address_label;
      android.widget.TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) throw new IllegalStateException();
      id = R.id.bsm_bank_label;
      android.widget.TextView bsmBankLabel = ViewBindings.findChildViewById(rootView, id);
      if (bsmBankLabel == null) throw new IllegalStateException();
      id = R.id.subtitle_text;
      androidx.appcompat.widget.AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) throw new IllegalStateException();
      id = R.id.title_text;
      androidx.appcompat.widget.AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) throw new IllegalStateException();
      id = R.id.dob_label;
      android.widget.TextView dobLabel = ViewBindings.findChildViewById(rootView, id);
      if (dobLabel == null) throw new IllegalStateException();
      id = R.id.email_label;
      android.widget.TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) throw new IllegalStateException();
      id = R.id.name_label;
      android.widget.TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) throw new IllegalStateException();
      id = R.id.pan_label;
      android.widget.TextView panLabel = ViewBindings.findChildViewById(rootView, id);
      if (panLabel == null) throw new IllegalStateException();
      id = R.id.taxpayer_title;
      android.widget.TextView taxpayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (taxpayerTitle == null) throw new IllegalStateException();
      id = R.id.label_email;
      android.widget.TextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) throw new IllegalStateException();
      id = R.id.label_name;
      android.widget.TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) throw new IllegalStateException();
      id = R.id.label_phone;
      android.widget.TextView labelPhone = ViewBindings.findChildViewById(rootView, id);
      if (labelPhone == null) throw new IllegalStateException();
      id = R.id.label_dob;
      android.widget.TextView labelDob = ViewBindings.findChildViewById(rootView, id);
      if (labelDob == null) throw new IllegalStateException();
      // Declared as TextView, so this lookup succeeds whether the view under full_name_input is a
      // TextView or any subclass of it, such as an EditText.
      id = R.id.full_name_input;
      android.widget.TextView fullNameInput = ViewBindings.findChildViewById(rootView, id);
      if (fullNameInput == null) throw new IllegalStateException();
      id = R.id.tv_otp_info;
      android.widget.TextView tvOtpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpInfo == null) throw new IllegalStateException();
      id = R.id.tv_submit;
      android.widget.TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) throw new IllegalStateException();
      id = R.id.tv_send_otp;
      android.widget.TextView tvSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOtp == null) throw new IllegalStateException();
      id = R.id.tv_verify_via_otp;
      android.widget.TextView tvVerifyViaOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyViaOtp == null) throw new IllegalStateException();
      id = R.id.tv_captcha_info;
      android.widget.TextView tvCaptchaInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptchaInfo == null) throw new IllegalStateException();
      id = R.id.tv_aadhaar_status;
      android.widget.TextView tvAadhaarStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaarStatus == null) throw new IllegalStateException();
      id = R.id.submit_text;
      android.widget.TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) throw new IllegalStateException();
      id = R.id.selected_option_text;
      android.widget.TextView selectedOptionText = ViewBindings.findChildViewById(rootView, id);
      if (selectedOptionText == null) throw new IllegalStateException();
      id = R.id.confirm_input;
      androidx.appcompat.widget.AppCompatEditText confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) throw new IllegalStateException();
      id = R.id.original_input;
      androidx.appcompat.widget.AppCompatEditText originalInput = ViewBindings.findChildViewById(rootView, id);
      if (originalInput == null) throw new IllegalStateException();
      id = R.id.close_icon;
      androidx.appcompat.widget.AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) throw new IllegalStateException();
      id = R.id.help_icon;
      androidx.appcompat.widget.AppCompatImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) throw new IllegalStateException();
      id = R.id.edit_icon;
      androidx.appcompat.widget.AppCompatImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) throw new IllegalStateException();
      id = R.id.back_icon;
      androidx.appcompat.widget.AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) throw new IllegalStateException();
      id = R.id.iv_done;
      androidx.appcompat.widget.AppCompatImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) throw new IllegalStateException();
      id = R.id.pb_pan;
      android.widget.ProgressBar pbPan = ViewBindings.findChildViewById(rootView, id);
      if (pbPan == null) throw new IllegalStateException();
      id = R.id.til_kyc_doc_num;
      com.google.android.material.textfield.TextInputLayout tilKycDocNum = ViewBindings.findChildViewById(rootView, id);
      if (tilKycDocNum == null) throw new IllegalStateException();
      id = R.id.til_select_state;
      com.google.android.material.textfield.TextInputLayout tilSelectState = ViewBindings.findChildViewById(rootView, id);
      if (tilSelectState == null) throw new IllegalStateException();
      // The header include is found as a plain View and handed to CaptchaBinding.bind. An
      // exception from that call propagates out of bind unchanged, except an
      // IllegalStateException: the catch reports that one under include_header, because id still
      // holds that value.
      id = R.id.include_header;
      View includeHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (includeHeaderView == null) throw new IllegalStateException();
      CaptchaBinding includeHeader = CaptchaBinding.bind(includeHeaderView);
      // The button bar is bound here, not through a bind method. Its include root is found below
      // rootView, and then primary_button and secondary_button are searched only below that
      // include root. A button with one of these ids elsewhere in the layout is not picked up, and
      // a missing button reports its own id rather than include_button_bar.
      id = R.id.include_button_bar;
      androidx.constraintlayout.widget.ConstraintLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) throw new IllegalStateException();
      id = R.id.primary_button;
      androidx.appcompat.widget.AppCompatButton primaryButton = ViewBindings.findChildViewById(buttonBar, id);
      if (primaryButton == null) throw new IllegalStateException();
      id = R.id.secondary_button;
      androidx.appcompat.widget.AppCompatButton secondaryButton = ViewBindings.findChildViewById(buttonBar, id);
      if (secondaryButton == null) throw new IllegalStateException();
      // ButtonBarBinding receives the include root and the two buttons, in primary then secondary
      // order.
      ButtonBarBinding includeButtonBar = new ButtonBarBinding(buttonBar, primaryButton, secondaryButton);
      // The cast of rootView runs inside the try, but a failed cast is not an
      // IllegalStateException. A root that is not a ConstraintLayout therefore fails with
      // ClassCastException instead of the missing-view message. The arguments must follow the
      // constructor's parameter order, not the lookup order above.
      return new FormBinding12((androidx.constraintlayout.widget.ConstraintLayout) rootView, addressLayout, bankDetailsLayout, employmentLayout, personalInfoLayout, addressInput, dobInput, emailInput, nameInput, panInput, phoneInput, pincodeInput, groupEducation, groupTaxPan, includeButtonBar, includeHeader, addressIcon, bankDetailsIcon, employmentTypeIcon, personalInfoIcon, infoIcon, scrollView, loadingIndicator, addressInputLayout, dobLayout, emailLayout, nameLayout, panLayout, phoneLayout, pincodeLayout, addressLabel, bsmBankLabel, subtitleText, titleText, dobLabel, emailLabel, nameLabel, panLabel, taxpayerTitle, labelEmail, labelName, labelPhone, labelDob, fullNameInput, tvOtpInfo, tvSubmit, tvSendOtp, tvVerifyViaOtp, tvCaptchaInfo, tvAadhaarStatus, submitText, selectedOptionText, confirmInput, originalInput, closeIcon, helpIcon, editIcon, backIcon, ivDone, pbPan, tilKycDocNum, tilSelectState);
    } catch (IllegalStateException missing) {
      // getResourceName turns the last assigned id into its full package:type/entry name. The
      // error is rethrown as a NullPointerException with the same message prefix the other bind
      // methods here use, so callers see one failure type for a missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
