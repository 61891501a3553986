package app.databinding;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the email-us screen: a scrolling root with header, content and footer sections, a search
 * input, two lists and three text views. Nothing here is bound or observed; callers use the fields
 * directly.
 */
public final class EmailUsBinding2 {
   @NonNull
   public final ScrollView rootView;

   @NonNull
   public final ConstraintLayout headerLayout;

   @NonNull
   public final ConstraintLayout contentLayout;

   @NonNull
   public final ConstraintLayout footerLayout;

   @NonNull
   public final AppCompatAutoCompleteTextView searchInput;

   /**
    * topBar and footer are nested bindings, not views; their views are reached through those
    * bindings' own fields.
    */
   @NonNull
   public final BankItemBinding topBar;

   @NonNull
   public final ShareBankOnlineBinding footer;

   @NonNull
   public final RecyclerView listOne;

   @NonNull
   public final RecyclerView listTwo;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final MaterialTextView disclaimerText;

   public EmailUsBinding2(@NonNull ScrollView rootView,
       @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout contentLayout,
       @NonNull ConstraintLayout footerLayout,
       @NonNull AppCompatAutoCompleteTextView searchInput, @NonNull BankItemBinding topBar,
       @NonNull ShareBankOnlineBinding footer, @NonNull RecyclerView listOne,
       @NonNull RecyclerView listTwo, @NonNull TextView titleText,
       @NonNull TextView subtitleText, @NonNull MaterialTextView disclaimerText) {
     this.rootView = rootView;
     this.headerLayout = headerLayout;
     this.contentLayout = contentLayout;
     this.footerLayout = footerLayout;
     this.searchInput = searchInput;
     this.topBar = topBar;
     this.footer = footer;
     this.listOne = listOne;
     this.listTwo = listTwo;
     this.titleText = titleText;
     this.subtitleText = subtitleText;
     this.disclaimerText = disclaimerText;
   }
}
