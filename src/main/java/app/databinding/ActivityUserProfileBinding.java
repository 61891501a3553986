package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.nordavex.app.R;

import app.account.model.PersonInfoDataset;

/**
 * Base of the user profile screen (activity_user_profile): the header, the name, number and
 * alternate number with their edit links, email and office edits, personal data, the incorporation
 * section and settings.
 */
public abstract class ActivityUserProfileBinding extends ViewDataBinding {
    @NonNull
    public final LayoutProfileHeaderBinding includedHeader;

    @NonNull
    public final LayoutIncorporationDetailsBinding incorporationDetails;

    @NonNull
    public final TextView txtUserName;

    @NonNull
    public final TextView txtUserNumber;

    @NonNull
    public final TextView otpLogin;

    @NonNull
    public final TextView editTextMobile;

    @NonNull
    public final MaterialCardView cardAlternateNumber;

    @NonNull
    public final TextView txtAltNumberInfo;

    @NonNull
    public final TextView editEmail;

    @NonNull
    public final TextView editOffice;

    @NonNull
    public final TextView bPersonalData;

    @NonNull
    public final TextView settings;

    /**
     * Set through the setters (Kotlin's property syntax calls them), so the subclass can mark
     * them dirty.
     */
    protected PersonInfoDataset item;

    protected String referralCode;

    public ActivityUserProfileBinding(Object bindingComponent, View root,
            LayoutProfileHeaderBinding includedHeader,
            LayoutIncorporationDetailsBinding incorporationDetails, TextView txtUserName,
            TextView txtUserNumber, TextView otpLogin, TextView editTextMobile,
            MaterialCardView cardAlternateNumber, TextView txtAltNumberInfo, TextView editEmail,
            TextView editOffice, TextView bPersonalData, TextView settings) {
        super(bindingComponent, root, 0);
        this.includedHeader = includedHeader;
        this.incorporationDetails = incorporationDetails;
        this.txtUserName = txtUserName;
        this.txtUserNumber = txtUserNumber;
        this.otpLogin = otpLogin;
        this.editTextMobile = editTextMobile;
        this.cardAlternateNumber = cardAlternateNumber;
        this.txtAltNumberInfo = txtAltNumberInfo;
        this.editEmail = editEmail;
        this.editOffice = editOffice;
        this.bPersonalData = bPersonalData;
        this.settings = settings;
    }

    public PersonInfoDataset getItem() {
        return item;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public abstract void setItem(PersonInfoDataset item);

    public abstract void setReferralCode(String referralCode);

    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_user_profile; the mapper makes the concrete binding.
     */
    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_user_profile, root, attachToRoot);
    }
}
