package app.databinding;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the email-us screen: a scrolling root with header, content and ilShareBankOnline sections, a search
 * input, two lists and three text views. Nothing here is bound or observed; callers use the fields
 * directly.
 */
public final class EmailUsBinding2 implements ViewBinding {
   @NonNull
   public final ScrollView rootView;

   @NonNull
   public final ConstraintLayout clMiddleLevelContainer;

   @NonNull
   public final ConstraintLayout clSearchViewContainer;

   @NonNull
   public final ConstraintLayout clTopOrContainer;

   @NonNull
   public final AppCompatAutoCompleteTextView etBankSearch;

   /**
    * ilBankStatementDetails and ilShareBankOnline are nested bindings, not views; their views are reached through those
    * bindings' own fields.
    */
   @NonNull
   public final BankItemBinding ilBankStatementDetails;

   @NonNull
   public final ShareBankOnlineBinding ilShareBankOnline;

   @NonNull
   public final RecyclerView rvBank;

   @NonNull
   public final RecyclerView rvDocs;

   @NonNull
   public final TextView tvInfo;

   @NonNull
   public final TextView tvOrMiddle;

   @NonNull
   public final MaterialTextView tvPreviousBankStatement;

   public EmailUsBinding2(@NonNull ScrollView rootView,
       @NonNull ConstraintLayout clMiddleLevelContainer, @NonNull ConstraintLayout clSearchViewContainer,
       @NonNull ConstraintLayout clTopOrContainer,
       @NonNull AppCompatAutoCompleteTextView etBankSearch, @NonNull BankItemBinding ilBankStatementDetails,
       @NonNull ShareBankOnlineBinding ilShareBankOnline, @NonNull RecyclerView rvBank,
       @NonNull RecyclerView rvDocs, @NonNull TextView tvInfo,
       @NonNull TextView tvOrMiddle, @NonNull MaterialTextView tvPreviousBankStatement) {
     this.rootView = rootView;
     this.clMiddleLevelContainer = clMiddleLevelContainer;
     this.clSearchViewContainer = clSearchViewContainer;
     this.clTopOrContainer = clTopOrContainer;
     this.etBankSearch = etBankSearch;
     this.ilBankStatementDetails = ilBankStatementDetails;
     this.ilShareBankOnline = ilShareBankOnline;
     this.rvBank = rvBank;
     this.rvDocs = rvDocs;
     this.tvInfo = tvInfo;
     this.tvOrMiddle = tvOrMiddle;
     this.tvPreviousBankStatement = tvPreviousBankStatement;
   }

   @Override
   @NonNull
   public ScrollView getRoot() {
     return rootView;
   }
}
