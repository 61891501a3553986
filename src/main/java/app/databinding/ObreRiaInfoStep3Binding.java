/*
 * Inflates the third step of the salaried employment form and checks that eighteen views exist
 * before it builds the binding. The lookups run in a fixed order, each nested inside the previous
 * one's success. The id variable is updated before each lookup, so the first absent view is the
 * one named in the thrown exception. Only the root, the four inputs and their four
 * TextInputLayouts, the bank info container, the progress bar, the list and two of the text views
 * are kept as fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

public final class ObreRiaInfoStep3Binding {
    /**
     * This is the inflated root itself, cast in inflate; a layout whose root is not a ScrollView
     * fails there with ClassCastException.
     */
    @NonNull public final ScrollView root;
    /**
     * The four text inputs are found under et_Account_Name, et_account_number, et_cnf_account_name
     * and et_ifsc, in that order.
     */
    @NonNull public final AppCompatEditText accountNameInput;
    @NonNull public final AppCompatEditText accountNumberInput;
    @NonNull public final AppCompatEditText confirmAccountNameInput;
    @NonNull public final AppCompatEditText ifscInput;
    /**
     * Found under ll_bank_info and cast to ConstraintLayout.
     */
    @NonNull public final ConstraintLayout bankInfoLayout;
    @NonNull public final ProgressBar progress;
    @NonNull public final RecyclerView recyclerView;
    /**
     * Found under til_account_name, til_account_number, til_cnf_account_name and til_ifsc, after
     * the list and before the text views.
     */
    @NonNull public final TextInputLayout accountNameLayout;
    @NonNull public final TextInputLayout accountNumberLayout;
    @NonNull public final TextInputLayout confirmAccountNameLayout;
    @NonNull public final TextInputLayout ifscLayout;
    /**
     * bankErrorText comes from tv_bank_error and salaryAccountText from tv_salary_account_last.
     */
    @NonNull public final TextView bankErrorText;
    @NonNull public final TextView salaryAccountText;

    /**
     * Stores the references as given, without checks; inflate is what guarantees that none of them
     * is null.
     */
    public ObreRiaInfoStep3Binding(@NonNull ScrollView root, @NonNull AppCompatEditText accountNameInput, @NonNull AppCompatEditText accountNumberInput,
            @NonNull AppCompatEditText confirmAccountNameInput, @NonNull AppCompatEditText ifscInput, @NonNull ConstraintLayout bankInfoLayout, @NonNull ProgressBar progress,
            @NonNull RecyclerView recyclerView, @NonNull TextInputLayout accountNameLayout, @NonNull TextInputLayout accountNumberLayout, @NonNull TextInputLayout confirmAccountNameLayout,
            @NonNull TextInputLayout ifscLayout, @NonNull TextView bankErrorText, @NonNull TextView salaryAccountText) {
        this.root = root;
        this.accountNameInput = accountNameInput;
        this.accountNumberInput = accountNumberInput;
        this.confirmAccountNameInput = confirmAccountNameInput;
        this.ifscInput = ifscInput;
        this.bankInfoLayout = bankInfoLayout;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.accountNameLayout = accountNameLayout;
        this.accountNumberLayout = accountNumberLayout;
        this.confirmAccountNameLayout = confirmAccountNameLayout;
        this.ifscLayout = ifscLayout;
        this.bankErrorText = bankErrorText;
        this.salaryAccountText = salaryAccountText;
    }

    @NonNull
    public static ObreRiaInfoStep3Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root) {
        // The parent only supplies layout parameters, because attachToRoot is false, so the caller
        // must add the returned root to a container itself.
        View rootView = inflater.inflate(R.layout.fragment_salaried_employment_info_step3, root, false);
        // id always holds the ID of the lookup in progress, and that is the ID the error path
        // reports.
        int id = R.id.et_Account_Name;
        // findChildViewById searches the whole tree under the root, so the views need not be
        // direct children.
        AppCompatEditText editText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_Account_Name);
        if (editText != null) {
            id = R.id.et_account_number;
            AppCompatEditText editText2 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_account_number);
            if (editText2 != null) {
                id = R.id.et_cnf_account_name;
                AppCompatEditText editText3 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_cnf_account_name);
                if (editText3 != null) {
                    id = R.id.et_ifsc;
                    AppCompatEditText editText4 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_ifsc);
                    if (editText4 != null) {
                        id = R.id.ll_bank_info;
                        // A null here skips the rest of the chain, so nothing after ll_bank_info
                        // is looked up once it is absent.
                        ConstraintLayout linearLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.ll_bank_info);
                        if (linearLayout != null) {
                            id = R.id.progress;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress);
                            if (progressBar != null) {
                                id = R.id.recyclerView;
                                // Cast to RecyclerView; a view with this ID but of another type
                                // throws ClassCastException instead of the missing-view error.
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                                if (recyclerView != null) {
                                    id = R.id.til_account_name;
                                    TextInputLayout layout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.til_account_name);
                                    if (layout != null) {
                                        id = R.id.til_account_number;
                                        TextInputLayout layout2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.til_account_number);
                                        if (layout2 != null) {
                                            id = R.id.til_cnf_account_name;
                                            TextInputLayout layout3 = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.til_cnf_account_name);
                                            if (layout3 != null) {
                                                id = R.id.til_ifsc;
                                                TextInputLayout layout4 = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.til_ifsc);
                                                if (layout4 != null) {
                                                    id = R.id.tv_bank_error;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_bank_error);
                                                    if (textView != null) {
                                                        // tv_enter_ifsc, tv_higher_limit, tv_ifsc_message,
                                                        // tv_supported_files and tv_verify_msg must be
                                                        // present for inflate to succeed, although the
                                                        // binding keeps none of them.
                                                        id = R.id.tv_enter_ifsc;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_enter_ifsc);
                                                        if (textView2 != null) {
                                                            id = R.id.tv_higher_limit;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_higher_limit);
                                                            if (textView3 != null) {
                                                                id = R.id.tv_ifsc_message;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_ifsc_message);
                                                                if (textView4 != null) {
                                                                    id = R.id.tv_salary_account_last;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_salary_account_last);
                                                                    if (textView5 != null) {
                                                                        id = R.id.tv_supported_files;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_supported_files);
                                                                        if (textView6 != null) {
                                                                            id = R.id.tv_verify_msg;
                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_verify_msg);
                                                                            // This is the last check; reaching the constructor
                                                                            // means all eighteen lookups returned a view.
                                                                            if (textView7 != null) {
                                                                                // Of the seven text views, only textView
                                                                                // (tv_bank_error) and textView5
                                                                                // (tv_salary_account_last) are passed, in the
                                                                                // constructor's order.
                                                                                return new ObreRiaInfoStep3Binding((ScrollView) rootView, editText, editText2, editText3, editText4, linearLayout, progressBar,
                                                                                        recyclerView, layout, layout2, layout3, layout4, textView, textView5);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if the layout lacks tv_higher_limit,
        // id was set to R.id.tv_higher_limit just before that lookup, textView3 is null, control
        // drops out of every enclosing if, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName yields the full package:type/entry name, so the message identifies the
        // view by more than its numeric ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
