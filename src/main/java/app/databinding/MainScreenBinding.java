/*
 * Abstract binding contract for a main screen with two tab bars, two ViewPager2 pagers, a
 * RecyclerView, a ScrollView and several cards and panels. Five members, the ones named included,
 * are typed as other binding classes rather than views, so their views are reached through them. A
 * subclass builds every reference and passes them to the one constructor, which stores each in a
 * final field; the two slots passed to ViewDataBinding are for observed fields that subclasses
 * track.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.nordavex.app.foundationui.CustomFontTextView;

/** Aggregate binding that bundles multiple layout chunks into one contract. */
public abstract class MainScreenBinding extends ViewDataBinding {
        public static final int LAYOUT_LAYOUT = 0;

        /**
         * Nested binding object; its views are not mirrored as fields here.
         */
        @NonNull
        public final HomeLayoutBinding includedHeader;

        @NonNull
        public final ConstraintLayout rootLayout;

        @NonNull
        public final CardView summaryCard;

        @NonNull
        public final MaterialCardView firstCard;

        @NonNull
        public final MaterialCardView secondCard;

        /**
         * Shares its type with secondaryTabLayout, so only the name tells the two tab bars apart.
         */
        @NonNull
        public final TabLayout tabLayout;

        @NonNull
        public final AppCompatImageView leftIcon;

        @NonNull
        public final AppCompatImageView rightIcon;

        @NonNull
        public final RelativeLayoutBinding includedBanner;

        @NonNull
        public final CheckoutOptionsBinding includedFooter;

        @NonNull
        public final BorrowingLimitBinding includedSection;

        @NonNull
        public final BindingHolder includedNotice;

        @NonNull
        public final RelativeLayout leftPanel;

        @NonNull
        public final RelativeLayout rightPanel;

        @NonNull
        public final CardView infoCard;

        @NonNull
        public final RelativeLayout bottomPanel;

        @NonNull
        public final RecyclerView recyclerView;

        @NonNull
        public final ScrollView scrollView;

        @NonNull
        public final TabLayout secondaryTabLayout;

        @NonNull
        public final CustomFontTextView titleText;

        @NonNull
        public final TextView captionText;

        @NonNull
        public final TextView subtitleText;

        /**
         * Shares its type with bottomPager; swapping the two in the constructor call compiles but
         * crosses the pagers.
         */
        @NonNull
        public final ViewPager2 topPager;

        @NonNull
        public final ViewPager2 bottomPager;

        /**
         * Takes the root plus 24 references in a fixed order and stores each unchanged. Several
         * parameters share a type (two CardViews, two MaterialCardViews, two TabLayouts, two image
         * views, three RelativeLayouts, two ViewPager2s), so a call in the wrong order still
         * compiles.
         */
        public MainScreenBinding(Object bindingComponent, View root
                    , HomeLayoutBinding includedHeader
        , ConstraintLayout rootLayout
        , CardView summaryCard
        , MaterialCardView firstCard
        , MaterialCardView secondCard
        , TabLayout tabLayout
        , AppCompatImageView leftIcon
        , AppCompatImageView rightIcon
        , RelativeLayoutBinding includedBanner
        , CheckoutOptionsBinding includedFooter
        , BorrowingLimitBinding includedSection
        , BindingHolder includedNotice
        , RelativeLayout leftPanel
        , RelativeLayout rightPanel
        , CardView infoCard
        , RelativeLayout bottomPanel
        , RecyclerView recyclerView
        , ScrollView scrollView
        , TabLayout secondaryTabLayout
        , CustomFontTextView titleText
        , TextView captionText
        , TextView subtitleText
        , ViewPager2 topPager
        , ViewPager2 bottomPager
                ) {
                // The 2 is the number of local observed-field slots given to ViewDataBinding,
                // which subclasses index from 0 in onFieldChange.
                super(bindingComponent, root, 2);
                // @NonNull on these fields is an annotation only; the constructor stores whatever
                // it is given.
                this.includedHeader = includedHeader;
                this.rootLayout = rootLayout;
                this.summaryCard = summaryCard;
                this.firstCard = firstCard;
                this.secondCard = secondCard;
                this.tabLayout = tabLayout;
                this.leftIcon = leftIcon;
                this.rightIcon = rightIcon;
                this.includedBanner = includedBanner;
                this.includedFooter = includedFooter;
                this.includedSection = includedSection;
                this.includedNotice = includedNotice;
                this.leftPanel = leftPanel;
                this.rightPanel = rightPanel;
                this.infoCard = infoCard;
                this.bottomPanel = bottomPanel;
                this.recyclerView = recyclerView;
                this.scrollView = scrollView;
                this.secondaryTabLayout = secondaryTabLayout;
                this.titleText = titleText;
                this.captionText = captionText;
                this.subtitleText = subtitleText;
                this.topPager = topPager;
                this.bottomPager = bottomPager;
        }
}
