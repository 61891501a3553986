/*
 * Builds the binding for a screen that hosts two included layouts and three groups of views whose
 * children are checked one by one. bindViews maps the layout's views into 29 slots, validates the
 * bottom menu, the borrowing details card and the profile banner, and packs the results into an
 * array whose order the private constructor passes on to the superclass. After construction,
 * invalidation, pending checks and the lifecycle owner are passed down to the two included
 * bindings. executeBindings does nothing but run theirs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.nordavex.app.R;
import com.nordavex.app.foundationui.CustomFontTextView;

import androidx.viewbinding.ViewBindings;

public final class BorrowingDetailsBinding extends MainScreenBinding {
    /**
     * Table of the two included layouts. The static block fills it, and that block runs before any
     * constructor, so mapBindings always sees it complete.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(29);
    /**
     * Maps view ids to slots in the array that mapBindings returns. Slots 3 to 5 and 8 to 28 come
     * from here, slots 6 and 7 come from INCLUDES, and slots 0 to 2 appear in neither table.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll writes 4. Bit 1 marks a change
     * reported by the banner include, bit 2 a change reported by the footer include, and bit 4 a
     * full rebind.
     */
    public long mDirtyFlags = -1L;

    public BorrowingDetailsBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // By the time bindViews runs here as an argument, the static initializer has already
        // filled INCLUDES and sViewsWithIds.
        this(bindingComponent, view, bindViews(bindingComponent, view));
    }

    /**
     * Finds every view and included binding, in the order the superclass constructor takes them.
     */
    private static Object[] bindViews(DataBindingComponent bindingComponent, View view) {
        // An entry is left null when its view is not in the inflated layout. For the three checked
        // groups, a null slot gives a null binding instead of a check.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 29, INCLUDES, sViewsWithIds);
        // Bottom menu: every child view is required.
        HomeLayoutBinding homeLayoutBinding;
        // Labeled block: full success leaves it through break, and any failed check falls out of
        // the nested ifs to the throw at its end. missingId is set to each id just before that id
        // is looked up, so at the throw it holds the first child that was missing.
        bottomLayout: {
            // When the bottom layout is absent, none of the child checks run, and
            // homeLayoutBinding is set to null at the end of this block.
            if (bindings[5] != null) {
                View bottomView = (View) bindings[5];
                int missingId = R.id.csl_account;
                ConstraintLayout cslAccount = (ConstraintLayout) ViewBindings.findChildViewById(bottomView, R.id.csl_account);
                if (cslAccount != null) {
                    missingId = R.id.csl_activity;
                    ConstraintLayout cslActivity = (ConstraintLayout) ViewBindings.findChildViewById(bottomView, R.id.csl_activity);
                    if (cslActivity != null) {
                        missingId = R.id.csl_getCash;
                        // Some children are only checked for presence and are not kept. They must
                        // still exist, because a null here ends the chain just as a kept view
                        // would.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(bottomView, R.id.csl_getCash) != null) {
                            missingId = R.id.csl_mcoins;
                            ConstraintLayout cslMcoins = (ConstraintLayout) ViewBindings.findChildViewById(bottomView, R.id.csl_mcoins);
                            if (cslMcoins != null) {
                                missingId = R.id.csl_profile;
                                ConstraintLayout cslProfile = (ConstraintLayout) ViewBindings.findChildViewById(bottomView,
                                        R.id.csl_profile);
                                if (cslProfile != null) {
                                    missingId = R.id.in_app_alert_rc;
                                    RecyclerView renvaTorList = (RecyclerView) ViewBindings.findChildViewById(bottomView,
                                            R.id.in_app_alert_rc);
                                    if (renvaTorList != null) {
                                        missingId = R.id.iv_accounts;
                                        if ((AppCompatImageView) ViewBindings.findChildViewById(bottomView, R.id.iv_accounts) != null) {
                                            missingId = R.id.iv_activity;
                                            if ((AppCompatImageView) ViewBindings.findChildViewById(bottomView, R.id.iv_activity) != null) {
                                                missingId = R.id.iv_getcash;
                                                if ((AppCompatImageView) ViewBindings.findChildViewById(bottomView, R.id.iv_getcash) != null) {
                                                    missingId = R.id.iv_mcoins;
                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(bottomView, R.id.iv_mcoins) != null) {
                                                        missingId = R.id.iv_profile;
                                                        AppCompatImageView profileIcon = (AppCompatImageView) ViewBindings.findChildViewById(
                                                                bottomView, R.id.iv_profile);
                                                        if (profileIcon != null) {
                                                            missingId = R.id.tv_accounts;
                                                            if ((TextView) ViewBindings.findChildViewById(bottomView, R.id.tv_accounts) != null) {
                                                                missingId = R.id.tv_activity;
                                                                if ((TextView) ViewBindings.findChildViewById(bottomView, R.id.tv_activity)
                                                                        != null) {
                                                                    missingId = R.id.tv_getCash;
                                                                    if ((TextView) ViewBindings.findChildViewById(bottomView, R.id.tv_getCash)
                                                                            != null) {
                                                                        missingId = R.id.tv_mcoins;
                                                                        if ((TextView) ViewBindings.findChildViewById(bottomView, R.id.tv_mcoins)
                                                                                != null) {
                                                                            missingId = R.id.tv_profile;
                                                                            if ((TextView) ViewBindings.findChildViewById(bottomView,
                                                                                    R.id.tv_profile) != null) {
                                                                                ConstraintLayout bottomRoot = (ConstraintLayout) bottomView;
                                                                                // Built only after all sixteen lookups succeed, so a
                                                                                // partly present menu never yields a binding. It
                                                                                // receives six of the views found above, in the
                                                                                // order its constructor declares.
                                                                                homeLayoutBinding = new HomeLayoutBinding(cslAccount,
                                                                                        cslActivity, cslMcoins, cslProfile,
                                                                                        renvaTorList, profileIcon);
                                                                                break bottomLayout;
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
                // Example: if csl_account and csl_activity are found but csl_getCash is not,
                // missingId still holds csl_getCash, and getResourceName turns it into the full
                // resource name shown in the message.
                String message = "Missing required view with ID: ".concat(bottomView.getResources().getResourceName(missingId));
                // A missing required child stops construction with this exception rather than
                // giving back a binding with null fields.
                throw new NullPointerException(message);
            }
            // Reached only when slot 5 is null, that is, when the bottom layout is absent.
            homeLayoutBinding = null;
        }
        // Plain slots are read by index with no null check. Each cast must match the view type in
        // the layout for that slot's id, or a ClassCastException is thrown here.
        ConstraintLayout mobyOfferBanner = (ConstraintLayout) bindings[26];
        ConstraintLayout promoBannersLayout = (ConstraintLayout) bindings[21];
        ConstraintLayout subscriptionBannersLayout = (ConstraintLayout) bindings[14];
        CardView caOptedOutCard = (CardView) bindings[18];
        MaterialCardView promoBannersCard = (MaterialCardView) bindings[20];
        MaterialCardView subscriptionBannersCard = (MaterialCardView) bindings[13];
        TabLayout indicator = (TabLayout) bindings[12];
        AppCompatImageView caOptedOutBanner = (AppCompatImageView) bindings[19];
        AppCompatImageView rensarioOffer = (AppCompatImageView) bindings[28];
        // Slots 6 and 7 hold the included bindings created through INCLUDES, not views, so they
        // are cast to binding classes.
        RelativeLayoutBinding relativeLayoutBinding = (RelativeLayoutBinding) bindings[6];
        CheckoutOptionsBinding checkoutOptionsBinding = (CheckoutOptionsBinding) bindings[7];
        // Borrowing details card: every child view is required.
        BorrowingLimitBinding borrowingLimitBinding;
        // Same pattern as the bottom menu: missingId follows the lookup order, and the first
        // absent child is the one named in the exception. A null slot 3 skips all thirty checks.
        borrowingDetails: {
            if (bindings[3] != null) {
                View detailsView = (View) bindings[3];
                int missingId = R.id.AvailLimitPB;
                ProgressBar availLimitProgress = (ProgressBar) ViewBindings.findChildViewById(detailsView, R.id.AvailLimitPB);
                if (availLimitProgress != null) {
                    missingId = R.id.btn_accept;
                    MaterialButton acceptButton = (MaterialButton) ViewBindings.findChildViewById(detailsView, R.id.btn_accept);
                    if (acceptButton != null) {
                        missingId = R.id.cl_available_limit;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(detailsView, R.id.cl_available_limit) != null) {
                            missingId = R.id.cl_borrowing_limit;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(detailsView, R.id.cl_borrowing_limit) != null) {
                                missingId = R.id.cl_borrowing_limit_unapproved;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(detailsView, R.id.cl_borrowing_limit_unapproved) != null) {
                                    missingId = R.id.cl_container;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(detailsView, R.id.cl_container) != null) {
                                        missingId = R.id.cl_eligible;
                                        ConstraintLayout eligibleLayout = (ConstraintLayout) ViewBindings.findChildViewById(detailsView,
                                                R.id.cl_eligible);
                                        if (eligibleLayout != null) {
                                            missingId = R.id.cl_pocketmonew;
                                            ConstraintLayout pocketMoneyLayout = (ConstraintLayout) ViewBindings.findChildViewById(detailsView,
                                                    R.id.cl_pocketmonew);
                                            if (pocketMoneyLayout != null) {
                                                missingId = R.id.cl_total_limit;
                                                ConstraintLayout totalLimitLayout = (ConstraintLayout) ViewBindings.findChildViewById(detailsView,
                                                        R.id.cl_total_limit);
                                                if (totalLimitLayout != null) {
                                                    CardView detailsCard = (CardView) detailsView;
                                                    missingId = R.id.gl_borrowing_limit;
                                                    // Guidelines and label-only views are checked but
                                                    // not kept. Taking one out of the layout still makes
                                                    // construction fail.
                                                    if ((Guideline) ViewBindings.findChildViewById(detailsView, R.id.gl_borrowing_limit) != null) {
                                                        missingId = R.id.gl_borrowing_limit_unapproved;
                                                        if ((Guideline) ViewBindings.findChildViewById(detailsView,
                                                                R.id.gl_borrowing_limit_unapproved) != null) {
                                                            missingId = R.id.gl_split_total;
                                                            if ((Guideline) ViewBindings.findChildViewById(detailsView, R.id.gl_split_total)
                                                                    != null) {
                                                                missingId = R.id.income_animation;
                                                                LottieAnimationView incomeAnimation = (LottieAnimationView) ViewBindings.findChildViewById(detailsView,
                                                                        R.id.income_animation);
                                                                if (incomeAnimation != null) {
                                                                    missingId = R.id.iv_help;
                                                                    AppCompatImageView helpIcon = (AppCompatImageView) ViewBindings.findChildViewById(detailsView,
                                                                            R.id.iv_help);
                                                                    if (helpIcon != null) {
                                                                        missingId = R.id.iv_help_unapproved;
                                                                        AppCompatImageView helpUnapprovedIcon = (AppCompatImageView) ViewBindings.findChildViewById(detailsView,
                                                                                R.id.iv_help_unapproved);
                                                                        if (helpUnapprovedIcon != null) {
                                                                            missingId = R.id.iv_plus;
                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(detailsView,
                                                                                    R.id.iv_plus) != null) {
                                                                                missingId = R.id.totalLimitPB;
                                                                                ProgressBar totalLimitProgress = (ProgressBar) ViewBindings.findChildViewById(detailsView,
                                                                                        R.id.totalLimitPB);
                                                                                if (totalLimitProgress != null) {
                                                                                    missingId = R.id.tv_availableborowing;
                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(detailsView,
                                                                                            R.id.tv_availableborowing) != null) {
                                                                                        missingId = R.id.tv_availableborowing_unapproved;
                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(detailsView,
                                                                                                R.id.tv_availableborowing_unapproved)
                                                                                                != null) {
                                                                                            missingId = R.id.tv_availbleamount;
                                                                                            AppCompatTextView availableAmount = (AppCompatTextView) ViewBindings.findChildViewById(detailsView,
                                                                                                    R.id.tv_availbleamount);
                                                                                            if (availableAmount != null) {
                                                                                                missingId = R.id.tv_availbleamount_unapproved;
                                                                                                AppCompatTextView availableAmountUnapproved = (AppCompatTextView) ViewBindings.findChildViewById(detailsView,
                                                                                                        R.id.tv_availbleamount_unapproved);
                                                                                                if (availableAmountUnapproved != null) {
                                                                                                missingId = R.id.tv_consent;
                                                                                                AppCompatTextView consentText = (AppCompatTextView) ViewBindings.findChildViewById(detailsView,
                                                                                                        R.id.tv_consent);
                                                                                                if (consentText != null) {
                                                                                                missingId = R.id.tv_credit_boost;
                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(detailsView,
                                                                                                        R.id.tv_credit_boost) != null) {
                                                                                                missingId = R.id.tv_credit_boost_amount;
                                                                                                AppCompatTextView creditBoostAmount = (AppCompatTextView) ViewBindings.findChildViewById(detailsView,
                                                                                                        R.id.tv_credit_boost_amount);
                                                                                                if (creditBoostAmount != null) {
                                                                                                missingId = R.id.tv_credit_limit;
                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(detailsView,
                                                                                                        R.id.tv_credit_limit) != null) {
                                                                                                missingId = R.id.tv_credit_limit_amount;
                                                                                                AppCompatTextView creditLimitAmount = (AppCompatTextView) ViewBindings.findChildViewById(detailsView,
                                                                                                        R.id.tv_credit_limit_amount);
                                                                                                if (creditLimitAmount != null) {
                                                                                                missingId = R.id.tv_equals;
                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(detailsView,
                                                                                                        R.id.tv_equals) != null) {
                                                                                                missingId = R.id.tv_pocketamount;
                                                                                                AppCompatTextView pocketAmount = (AppCompatTextView) ViewBindings.findChildViewById(detailsView,
                                                                                                        R.id.tv_pocketamount);
                                                                                                if (pocketAmount != null) {
                                                                                                missingId = R.id.tv_pocketmoney;
                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(detailsView,
                                                                                                        R.id.tv_pocketmoney) != null) {
                                                                                                missingId = R.id.view;
                                                                                                // The result of this lookup is not cast, so a view
                                                                                                // of any type with this id passes.
                                                                                                if (ViewBindings.findChildViewById(detailsView, R.id.view) != null) {
                                                                                                // Receives 15 of the 30 children checked above, in
                                                                                                // the order its constructor declares. Adding a
                                                                                                // required child means adding both a check in this
                                                                                                // chain and a constructor argument.
                                                                                                borrowingLimitBinding = new BorrowingLimitBinding(availLimitProgress,
                                                                                                        acceptButton, eligibleLayout, pocketMoneyLayout,
                                                                                                        totalLimitLayout, incomeAnimation, helpIcon,
                                                                                                        helpUnapprovedIcon, totalLimitProgress,
                                                                                                        availableAmount, availableAmountUnapproved,
                                                                                                        consentText, creditBoostAmount, creditLimitAmount,
                                                                                                        pocketAmount);
                                                                                                break borrowingDetails;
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
                // Example: if only tv_consent is absent, every earlier check passes, missingId was
                // set to tv_consent just before that lookup, and the message names it.
                String message = "Missing required view with ID: ".concat(detailsView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            // Reached only when slot 3, the borrowing details card, is absent.
            borrowingLimitBinding = null;
        }
        // Profile banner: holds the initiate and the pending profile containers.
        BindingHolder employmentDetailBinding;
        // Two labeled blocks are nested here. profileBanner is left on full success, and
        // initiateContainer is left when the initiate container is complete but the pending
        // container is missing, which leads to the banner-level throw.
        profileBanner: {
            if (bindings[4] != null) {
                View bannerView = (View) bindings[4];
                int missingId = R.id.llInitiateProfileContainer;
                // Each container is first found under bannerView, and its children are then
                // searched only under that container. So the ids ivBanner, tvDesc and tvTitle,
                // used in both containers, resolve to a different view in each.
                View initiateView = ViewBindings.findChildViewById(bannerView, R.id.llInitiateProfileContainer);
                initiateContainer: {
                    if (initiateView != null) {
                        Button getStartedButton = (Button) ViewBindings.findChildViewById(initiateView, R.id.btn_get_started);
                        // Preset to tvDesc because the path for a missing description sets no id
                        // of its own: when initiateDesc is null, control goes straight to the
                        // initiate throw with this value.
                        int initiateMissingId = R.id.tvDesc;
                        if (getStartedButton != null) {
                            ImageView initiateBanner = (ImageView) ViewBindings.findChildViewById(initiateView, R.id.ivBanner);
                            if (initiateBanner != null) {
                                RecyclerView benefitsList = (RecyclerView) ViewBindings.findChildViewById(initiateView, R.id.rvBenefits);
                                if (benefitsList != null) {
                                    TextView initiateDesc = (TextView) ViewBindings.findChildViewById(initiateView, R.id.tvDesc);
                                    if (initiateDesc != null) {
                                        TextView initiateTitle = (TextView) ViewBindings.findChildViewById(initiateView, R.id.tvTitle);
                                        if (initiateTitle != null) {
                                            RelativeLayout initiateRoot = (RelativeLayout) initiateView;
                                            ListFooterBinding initiateBinding = new ListFooterBinding(initiateRoot,
                                                    getStartedButton, initiateBanner, benefitsList, initiateTitle, initiateDesc);
                                            // The pending container is looked up only after every
                                            // child of the initiate container has been found.
                                            View pendingView = ViewBindings.findChildViewById(bannerView, R.id.llPendingProfileContainer);
                                            if (pendingView != null) {
                                                ImageView pendingBanner = (ImageView) ViewBindings.findChildViewById(pendingView, R.id.ivBanner);
                                                // Tracks the missing child inside the pending
                                                // container. A null pendingBanner sets it in the
                                                // else branch, and each later check sets it before
                                                // its own lookup.
                                                int pendingMissingId;
                                                if (pendingBanner != null) {
                                                    pendingMissingId = R.id.ivFactsBackground;
                                                    ImageView factsBackground = (ImageView) ViewBindings.findChildViewById(pendingView,
                                                            R.id.ivFactsBackground);
                                                    if (factsBackground != null) {
                                                        pendingMissingId = R.id.llFactContainer;
                                                        if ((LinearLayout) ViewBindings.findChildViewById(pendingView, R.id.llFactContainer)
                                                                != null) {
                                                            pendingMissingId = R.id.tvDesc;
                                                            TextView pendingDesc = (TextView) ViewBindings.findChildViewById(pendingView, R.id.tvDesc);
                                                            if (pendingDesc != null) {
                                                                pendingMissingId = R.id.tvFinFacts;
                                                                TextView finFacts = (TextView) ViewBindings.findChildViewById(pendingView,
                                                                        R.id.tvFinFacts);
                                                                if (finFacts != null) {
                                                                    pendingMissingId = R.id.tvTitle;
                                                                    TextView pendingTitle = (TextView) ViewBindings.findChildViewById(pendingView,
                                                                            R.id.tvTitle);
                                                                    if (pendingTitle != null) {
                                                                        RelativeLayout pendingRoot = (RelativeLayout) pendingView;
                                                                        PendingProfileBinding pendingBinding = new PendingProfileBinding(
                                                                                pendingRoot, pendingBanner, factsBackground,
                                                                                pendingDesc, finFacts, pendingTitle);
                                                                        RelativeLayout bannerRoot = (RelativeLayout) bannerView;
                                                                        // The holder pairs the two container bindings, so
                                                                        // the banner binds only when both containers are
                                                                        // complete.
                                                                        employmentDetailBinding = new BindingHolder(initiateBinding,
                                                                                pendingBinding);
                                                                        break profileBanner;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    pendingMissingId = R.id.ivBanner;
                                                }
                                                // Resolved with the pending container's resources.
                                                // Example: when only tvFinFacts is absent,
                                                // pendingMissingId holds tvFinFacts here.
                                                String message = "Missing required view with ID: "
                                                        .concat(pendingView.getResources().getResourceName(pendingMissingId));
                                                throw new NullPointerException(message);
                                            }
                                            // The initiate container is complete but the pending
                                            // one is missing. The break skips the initiate throw
                                            // and reaches the banner-level throw with this id.
                                            missingId = R.id.llPendingProfileContainer;
                                            break initiateContainer;
                                        }
                                        // Reached when the description exists but the title does
                                        // not.
                                        initiateMissingId = R.id.tvTitle;
                                    }
                                } else {
                                    // Each else branch records the child whose lookup just failed,
                                    // so the message names the first missing view in lookup order.
                                    initiateMissingId = R.id.rvBenefits;
                                }
                            } else {
                                initiateMissingId = R.id.ivBanner;
                            }
                        } else {
                            initiateMissingId = R.id.btn_get_started;
                        }
                        // Reached only for a missing child inside the initiate container, because
                        // a complete initiate container leaves through one of the breaks or the
                        // pending throw.
                        String message = "Missing required view with ID: ".concat(initiateView.getResources().getResourceName(initiateMissingId));
                        throw new NullPointerException(message);
                    }
                }
                // Reached either with llInitiateProfileContainer, when the initiate container
                // itself is absent, or with llPendingProfileContainer, set just before the break
                // above.
                String message = "Missing required view with ID: ".concat(bannerView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            // Reached only when slot 4, the profile banner, is absent.
            employmentDetailBinding = null;
        }
        // Slots 0 to 2 are not in sViewsWithIds. Slots 1 and 2 are the views that INCLUDES names
        // as the hosts of the two included layouts.
        RelativeLayout getCashContainerLayout = (RelativeLayout) bindings[2];
        RelativeLayout rootRelativeLayout = (RelativeLayout) bindings[0];
        CardView referCard = (CardView) bindings[9];
        RelativeLayout creditContainerLayout = (RelativeLayout) bindings[1];
        RecyclerView subscriptionList = (RecyclerView) bindings[17];
        ScrollView scrollView = (ScrollView) bindings[8];
        TabLayout promoBannersTabs = (TabLayout) bindings[25];
        CustomFontTextView customFontTextView = (CustomFontTextView) bindings[10];
        TextView discoverTitle = (TextView) bindings[15];
        TextView rensaRioTitle = (TextView) bindings[27];
        TextView showAllBanners = (TextView) bindings[23];
        TextView showAllSubBanners = (TextView) bindings[16];
        TextView bannersTitle = (TextView) bindings[22];
        // All lookups and throws happen here, so a missing required view fails before the
        // superclass constructor runs.
        return new Object[]{homeLayoutBinding, mobyOfferBanner, caOptedOutCard, promoBannersCard,
                subscriptionBannersCard, indicator, caOptedOutBanner, rensarioOffer, relativeLayoutBinding,
                checkoutOptionsBinding, borrowingLimitBinding, employmentDetailBinding, getCashContainerLayout,
                rootRelativeLayout, referCard, creditContainerLayout, subscriptionList, scrollView, promoBannersTabs,
                customFontTextView, discoverTitle, showAllSubBanners, bindings[11], bindings[24]};
    }

    /**
     * Each a[i] is cast in the same order bindViews packed it. a[22] and a[23] are slots 11 and
     * 24, the two ViewPager2 views, which reach this point uncast. Reordering either the array or
     * this call breaks the casts.
     */
    private BorrowingDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] a) {
        super(bindingComponent, view, (HomeLayoutBinding) a[0], (ConstraintLayout) a[1], (CardView) a[2],
                (MaterialCardView) a[3], (MaterialCardView) a[4], (TabLayout) a[5], (AppCompatImageView) a[6],
                (AppCompatImageView) a[7], (RelativeLayoutBinding) a[8], (CheckoutOptionsBinding) a[9],
                (BorrowingLimitBinding) a[10], (BindingHolder) a[11], (RelativeLayout) a[12], (RelativeLayout) a[13],
                (CardView) a[14], (RelativeLayout) a[15], (RecyclerView) a[16], (ScrollView) a[17], (TabLayout) a[18],
                (CustomFontTextView) a[19], (TextView) a[20], (TextView) a[21], (ViewPager2) a[22], (ViewPager2) a[23]);
        // Links each included binding to this one as its container, which is why invalidation,
        // pending checks, the lifecycle owner and executeBindings are all passed down to them
        // below.
        setContainedBinding(this.includedBanner);
        setContainedBinding(this.includedFooter);
        // Resets the tags of three views kept by the superclass to null before the first bind.
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.bottomPanel.setTag(null);
        // Stores this binding on the root view under the data binding tag, so the library can get
        // it back from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Writes 4 to the flags, invalidates both includes and schedules the first bind.
        invalidateAll();
    }

    static {
        // Container slot 1 holds layout_credit_and_update, bound into slot 6. Container slot 2
        // holds layout_disbursal_get_cash, bound into slot 7. The constructor's casts of bindings[6]
        // and bindings[7] depend on this pairing.
        INCLUDES.setIncludes(1, new String[]{"layout_credit_and_update"}, new int[]{6}, new int[]{R.layout.layout_credit_and_update});
        INCLUDES.setIncludes(2, new String[]{"layout_disbursal_get_cash"}, new int[]{7}, new int[]{R.layout.layout_disbursal_get_cash});
        sViewsWithIds = new SparseIntArray();
        // Slots 3, 4 and 5 are the three groups that bindViews checks child by child, and these
        // indexes must match the ones read there.
        sViewsWithIds.put(R.id.layout_my_borrowing_details, 3);
        sViewsWithIds.put(R.id.llUserProfileBannerContainer, 4);
        sViewsWithIds.put(R.id.bottom_layout, 5);
        sViewsWithIds.put(com.nordavex.app.R.id.scrollView, 8);
        sViewsWithIds.put(R.id.rl_refer, 9);
        sViewsWithIds.put(R.id.tv_cashback, 10);
        // Slot 11 and slot 24, below, are passed on uncast and become the two ViewPager2 arguments
        // of the superclass constructor.
        sViewsWithIds.put(R.id.vp_banner, 11);
        sViewsWithIds.put(R.id.indicator, 12);
        sViewsWithIds.put(R.id.cv_subscription_banners, 13);
        sViewsWithIds.put(R.id.cl_subscription_banners, 14);
        sViewsWithIds.put(R.id.tv_discover_title, 15);
        sViewsWithIds.put(R.id.tv_show_all_sub_banners, 16);
        sViewsWithIds.put(R.id.rv_subscription, 17);
        sViewsWithIds.put(R.id.cv_ca_opted_out, 18);
        sViewsWithIds.put(R.id.iv_ca_opted_out_banner, 19);
        sViewsWithIds.put(R.id.cv_promo_banners, 20);
        sViewsWithIds.put(R.id.cl_promo_banners, 21);
        sViewsWithIds.put(R.id.tv_title_banners, 22);
        sViewsWithIds.put(R.id.tv_show_all_banners, 23);
        sViewsWithIds.put(R.id.vp_promo_banners, 24);
        sViewsWithIds.put(R.id.tab_layout_promo_banners, 25);
        sViewsWithIds.put(R.id.cl_moby_offer_banner, 26);
        sViewsWithIds.put(R.id.tv_moby_ads_title, 27);
        sViewsWithIds.put(R.id.iv_rensario_offer, 28);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's own flags first, under the lock, and then each include outside it.
        // A pending include makes the whole screen pending even when this binding's own flags are
        // zero.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBanner.hasPendingBindings()) {
            return true;
        }
        if (this.includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writes 4 over the flags instead of combining it with them, so bits 1 and 2 set
            // earlier are dropped.
            this.mDirtyFlags = 4;
        }
        // Both includes are invalidated too, so a full rebind reaches their views as well as this
        // binding's.
        this.includedBanner.invalidateAll();
        this.includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the banner include and local field 1 the footer include, matching the
        // casts. Any other local id reports no change.
        if (localFieldId == 0) {
            return onChangeContainerB((RelativeLayoutBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeContainerC((CheckoutOptionsBinding) object, fieldId);
    }

    private boolean onChangeContainerB(RelativeLayoutBinding relativeLayoutBinding, int i) {
        // Only field id 0 marks the include dirty. For any other id it returns false and sets no
        // bit.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 belongs to the banner include and onChangeContainerC uses bit 2, so the two
            // changes stay apart in mDirtyFlags.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeContainerC(CheckoutOptionsBinding checkoutOptionsBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes, so their bindings observe the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBanner.setLifecycleOwner(lifecycleOwner);
        this.includedFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared without being read. This binding sets no values of its own, so its
        // only work is to run the includes' bindings.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings inside this pass, the banner
        // first and then the footer.
        executeBindingsOn(this.includedBanner);
        executeBindingsOn(this.includedFooter);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
