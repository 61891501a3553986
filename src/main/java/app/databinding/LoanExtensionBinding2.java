/*
 * Pushes one LoanData into the loan-extension screen. The status picks the button border, the note
 * text and its colour. The first days option supplies the amounts and aggregator charges, and the
 * extension's header, option and advance-date strings replace default texts only for an overdue
 * loan. setLoanData and onFieldChange record dirty bits and request a rebind; executeBindings then
 * snapshots and clears those bits, derives every value, and writes the views only for a new
 * loanData or a full invalidation. The included date-options binding shares invalidation, pending
 * checks, the lifecycle owner and every executeBindings pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;
import com.nordavex.app.norravia.models.Aggregator;
import com.nordavex.app.norravia.models.DatesOption;
import com.nordavex.app.norravia.models.DaysOption;
import com.nordavex.app.norravia.models.LoanData;
import com.nordavex.app.norravia.models.LoanExtension;
import com.nordavex.app.norravia.models.OptionLE;

import java.util.List;

/**
 * Binds a LoanData to the loan extension layout, plus the included leDateOptions. mDirtyFlags bit
 * 0x1 marks a field change on local field 0, 0x2 a new loanData, and 0x4 a full invalidation.
 * Higher bits are set only inside executeBindings. They record which branch each condition took,
 * so later steps call only the getters they need.
 */
public final class LoanExtensionBinding2 extends LoanExtensionBinding {

    /**
     * Shared by all instances; tells mapBindings that the root at slot 0 holds an include of the
     * date layout, whose binding lands in slot 11 and becomes leDateOptions.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 12 to 18 for views found only by id; of these, just slots 14 and 16
     * are handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * full-invalidation bit.
     */
    public long mDirtyFlags = -1L;

    static {
        // Nineteen slots in total, matching the count the constructor gives mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(
                0
                , new String[]{"loan_extension_date"}
                , new int[]{11}
                , new int[]{com.nordavex.app.R.layout.loan_extension_date});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_part_payment, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.tv_new_date, 14);
        sViewsWithIds.put(R.id.view2, 15);
        sViewsWithIds.put(R.id.tv_amount_payable_label, 16);
        sViewsWithIds.put(R.id.view3, 17);
        sViewsWithIds.put(R.id.tv_extra_amount_payable_label, 18);
    }

    public LoanExtensionBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 19-slot array using the include and id tables
        // above; the private constructor then unpacks that array by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private LoanExtensionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the inflated layout, otherwise
        // construction fails with a ClassCastException.
        super(bindingComponent, root, (Button) bindings[10], (ConstraintLayout) bindings[0],
                (LoanOptionBinding) bindings[11], (RecyclerView) bindings[4], (TextView) bindings[9],
                (TextView) bindings[6], (TextView) bindings[16], (TextView) bindings[3], (TextView) bindings[8],
                (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[14], (TextView) bindings[5],
                (TextView) bindings[2]);
        // Clears the tags that were used to locate these views, now that each one is held in a
        // field.
        this.closeButton.setTag(null);
        this.clRoot.setTag(null);
        if (this.leDateOptions != null) {
            // Registering the include as contained routes its own rebind requests through this
            // binding.
            setContainedBinding(this.leDateOptions);
        }
        this.optionsList.setTag(null);
        this.tvAggCharges.setTag(null);
        this.amountText.setTag(null);
        this.payableOnText.setTag(null);
        this.totalAmountText.setTag(null);
        this.tvOverdue.setTag(null);
        this.noteText.setTag(null);
        this.tvReason.setTag(null);
        this.tvSummaryReason.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x4, which
            // executeBindings handles exactly like a new loanData.
            mDirtyFlags = 0x4L;
        }
        // Runs outside the lock; the include keeps its own flags and is rebound at the end of
        // executeBindings.
        leDateOptions.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leDateOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 on local field 0 sets bit 0x1 and returns true; anything else returns
        // false and nothing is scheduled. Bit 0x1 alone makes executeBindings skip every view
        // write here and only rebind the include.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to the include so both bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        leDateOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setLoanData(LoanData newData) {
        // Stored before bit 0x2 is set, so the scheduled pass reads the new value; null is
        // accepted and yields null texts, default strings and GONE for the overdue, dates, days
        // and charges views.
        this.loanData = newData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners with this property's id, then schedules the rebind.
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the bits in one locked step, so a change arriving during this pass
            // sets fresh bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the field once; every later step, including the include's setLoan, uses this
        // local.
        LoanData loanData = this.loanData;
        LoanExtension loanExtension;
        String loanDataStatus;
        boolean hasAggregator;
        boolean isStatusOverdue;
        String aggCharges;
        int daysVisibility;
        String totalInRupees;
        String amtInRupees;
        int datesVisibility;
        int overdueVisibility;

        // visibility values: 0 = VISIBLE, 8 = GONE
        if ((dirtyFlags & 0x6L) != 0) {
            // A null loanData leaves aggregator, status and extension all null, and everything
            // derived from them follows from those nulls.
            Aggregator aggregator;
            if (loanData != null) {
                aggregator = loanData.getAggregator();
                loanDataStatus = loanData.getStatus();
                loanExtension = loanData.getLe();
            } else {
                loanDataStatus = null;
                aggregator = null;
                loanExtension = null;
            }

            // null check
            hasAggregator = aggregator != null;

            if ((dirtyFlags & 0x6L) != 0) {
                if (hasAggregator) {
                    // Later blocks test these branch bits instead of the condition; for example
                    // 0x1000000000000 stands for an aggregator being present and gates the charges
                    // text.
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }

            // comparison
            if (loanDataStatus != null) {
                // Only the exact string "1-O" counts as overdue; a null status is treated as not
                // overdue.
                isStatusOverdue = loanDataStatus.equals("1-O");
            } else {
                isStatusOverdue = false;
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (isStatusOverdue) {
                    // The overdue branch sets the bits that unlock the header, option and
                    // advance-date reads (0x4000000000, 0x10000, 0x40000); the other branch sets
                    // the bits that unlock the upcoming check (0x20, 0x20000000, 0x8000000000).
                    dirtyFlags |= 0x40L | 0x10000L | 0x40000L | 0x10000000L | 0x40000000L |
                            0x4000000000L | 0x10000000000L;
                } else {
                    dirtyFlags |= 0x20L | 0x8000L | 0x20000L | 0x8000000L | 0x20000000L |
                            0x2000000000L | 0x8000000000L;
                }
            }

            OptionLE options;
            if (loanExtension != null) {
                options = loanExtension.getOptions();
            } else {
                options = null;
            }
            // value if check
            overdueVisibility = isStatusOverdue ? 0 : 8;

            List<DaysOption> days;
            List<DatesOption> dates;
            if (options != null) {
                dates = options.getDate();
                days = options.getDays();
            } else {
                days = null;
                dates = null;
            }
            // A null dates list counts as size 0, the same as an empty one, so both give GONE for
            // the date options container.
            int datesSize = dates != null ? dates.size() : 0;
            DaysOption firstDayOption;
            int daysSize;
            if (days != null) {
                // Only the first days option feeds the amounts; an empty list yields null, so
                // get(0) is never called on it. Example: two days options give daysSize 2, hasDays
                // true and visibility 0.
                firstDayOption = days.isEmpty() ? null : days.get(0);
                daysSize = days.size();
            } else {
                firstDayOption = null;
                daysSize = 0;
            }
            boolean hasDates = datesSize != 0;
            boolean hasDays = daysSize != 0;

            if ((dirtyFlags & 0x6L) != 0) {
                if (hasDates) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasDays) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }

            String daysOptionGetTotal;
            Integer daysOptionGetAmt;
            // Total, amount and aggregator charges all come from that first option, or are all
            // null without one.
            if (firstDayOption != null) {
                daysOptionGetTotal = firstDayOption.getTotal();
                daysOptionGetAmt = firstDayOption.getAmt();
                aggCharges = firstDayOption.getAggCharges();
            } else {
                daysOptionGetTotal = null;
                aggCharges = null;
                daysOptionGetAmt = null;
            }
            // value if check
            datesVisibility = hasDates ? 0 : 8;
            // value if check
            daysVisibility = hasDays ? 0 : 8;

            // Both amounts use the same rupees resource string as the format; without a first days
            // option the argument passed in is null.
            totalInRupees = String.format(this.totalAmountText.getResources().getString(R.string.rupees), daysOptionGetTotal);
            amtInRupees = String.format(this.amountText.getResources().getString(R.string.rupees), daysOptionGetAmt);
        } else {
            // These defaults never reach a view: without bit 0x2 or 0x4 the whole write block at
            // the end is skipped.
            isStatusOverdue = false;
            overdueVisibility = 0;
            daysVisibility = 0;
            datesVisibility = 0;
            hasAggregator = false;
            totalInRupees = null;
            amtInRupees = null;
            aggCharges = null;
            loanDataStatus = null;
            loanExtension = null;
        }

        boolean hasLeHeader;
        String leHeader;
        // Runs only for an overdue status. An empty header fails this test, while a null header
        // passes here and is rejected by the null test further down.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (loanExtension != null) {
                leHeader = loanExtension.getLe_header();
            } else {
                leHeader = null;
            }
            hasLeHeader = !(leHeader != null ? leHeader.isEmpty() : false);
        } else {
            hasLeHeader = false;
            leHeader = null;
        }

        // null check
        boolean showAggCharges = (dirtyFlags & 0x1000000000000L) != 0 && aggCharges != null;

        boolean isStatusUpcoming;
        // All three bits are set only when the status is not "1-O", so "3-U" is checked only for
        // non-overdue loans; the status is read from loanData again.
        if ((dirtyFlags & 0x8020000020L) != 0) {
            if (loanData != null) {
                loanDataStatus = loanData.getStatus();
            }

            // comparison
            if (loanDataStatus != null) {
                isStatusUpcoming = loanDataStatus.equals("3-U");
            } else {
                isStatusUpcoming = false;
            }

            // Each of the three non-overdue branches splits again on "3-U": 0x100 or 0x80 for the
            // button background, 0x4000 or 0x2000 for the note text, 0x40000000000 or
            // 0x20000000000 for the note colour.
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (isStatusUpcoming) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                if (isStatusUpcoming) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if (isStatusUpcoming) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
        } else {
            isStatusUpcoming = false;
        }

        String leOption;
        boolean hasLeOption;
        // Same two-stage rule as the header: an empty option fails here, and a null one fails at
        // the later null test.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (loanExtension != null) {
                leOption = loanExtension.getLe_option();
            } else {
                leOption = null;
            }
            hasLeOption = !(leOption != null ? leOption.isEmpty() : false);
        } else {
            leOption = null;
            hasLeOption = false;
        }

        String leAdvanceDate;
        boolean hasLeAdvanceDate;
        // The advance date gets the same empty-then-null treatment, again only for an overdue
        // status.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (loanExtension != null) {
                leAdvanceDate = loanExtension.getLe_advance_date();
            } else {
                leAdvanceDate = null;
            }
            hasLeAdvanceDate = !(leAdvanceDate != null ? leAdvanceDate.isEmpty() : false);
        } else {
            leAdvanceDate = null;
            hasLeAdvanceDate = false;
        }

        int aggChargesVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            // Outside an overdue status the three extension strings are ignored, so their views
            // fall back to default resource texts.
            if (!isStatusOverdue) {
                hasLeOption = false;
            }
            if (!isStatusOverdue) {
                hasLeAdvanceDate = false;
            }
            if (!isStatusOverdue) {
                hasLeHeader = false;
            }
            // Charges show only when an aggregator exists and the first days option has non-null
            // charges; otherwise the text view is GONE.
            if (!hasAggregator) {
                showAggCharges = false;
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (hasLeOption) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasLeAdvanceDate) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasLeHeader) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (showAggCharges) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            // value if check
            aggChargesVisibility = showAggCharges ? 0 : 8;
        } else {
            aggChargesVisibility = 0;
            hasLeHeader = false;
            hasLeAdvanceDate = false;
            hasLeOption = false;
        }

        boolean leHeaderNotNull;
        // Reads the header again only if it passed the emptiness test, then keeps the result of
        // the null test.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (loanExtension != null) {
                leHeader = loanExtension.getLe_header();
            }
            // null check
            leHeaderNotNull = leHeader != null;
        } else {
            leHeaderNotNull = false;
        }

        String overdueText;
        Drawable applyBtnBackground;
        int overdueTextColor;
        // Covers statuses that are neither "1-O" nor "3-U". The button gets the light orange
        // border and noteText the overdue text. Only the colour depends on "1-E":
        // light_orange if it matches, black_4D4D50 otherwise.
        if ((dirtyFlags & 0x20000002080L) != 0) {
            boolean isStatusE;
            if (loanDataStatus != null) {
                // comparison
                isStatusE = loanDataStatus.equals("1-E");
            } else {
                isStatusE = false;
            }
            if ((dirtyFlags & 0x20000000000L) != 0) {
                if (isStatusE) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if (isStatusE) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (isStatusE) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }

            if ((dirtyFlags & 0x20000000000L) != 0) {
                if (isStatusE) {
                    overdueTextColor = getColorFromResource(noteText, R.color.light_orange);
                } else {
                    overdueTextColor = getColorFromResource(noteText, R.color.black_4D4D50);
                }
            } else {
                overdueTextColor = 0;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                applyBtnBackground = AppCompatResources.getDrawable(closeButton.getContext(), R.drawable.btnborder_lightorange_color);
            } else {
                applyBtnBackground = null;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                overdueText = noteText.getResources().getString(R.string.loan_extension_overdue);
            } else {
                overdueText = null;
            }
        } else {
            applyBtnBackground = null;
            overdueText = null;
            overdueTextColor = 0;
        }

        boolean leOptionNotNull;
        // The option and the advance date get their null test only after passing the emptiness
        // test.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (loanExtension != null) {
                leOption = loanExtension.getLe_option();
            }
            // null check
            leOptionNotNull = leOption != null;
        } else {
            leOptionNotNull = false;
        }

        boolean leAdvanceDateNotNull;
        if ((dirtyFlags & 0x400000L) != 0) {
            if (loanExtension != null) {
                leAdvanceDate = loanExtension.getLe_advance_date();
            }
            // null check
            leAdvanceDateNotNull = leAdvanceDate != null;
        } else {
            leAdvanceDateNotNull = false;
        }

        // An upcoming status gets the yellow border; other non-overdue statuses keep the light
        // orange one chosen above, and an overdue status is reset to null here and gets its red
        // border below.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (isStatusUpcoming) {
                applyBtnBackground = AppCompatResources.getDrawable(closeButton.getContext(), R.drawable.btnborder_yellow_color);
            }
        } else {
            applyBtnBackground = null;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Each final flag needs all three conditions: overdue status, non-empty text and
            // non-null text.
            if (!hasLeOption) {
                leOptionNotNull = false;
            }
            if (!hasLeHeader) {
                leHeaderNotNull = false;
            }
            if (!hasLeAdvanceDate) {
                leAdvanceDateNotNull = false;
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (leOptionNotNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (leHeaderNotNull) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (leAdvanceDateNotNull) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            leOptionNotNull = false;
            leHeaderNotNull = false;
            leAdvanceDateNotNull = false;
        }

        // An upcoming status replaces the note text with the upcoming string; an overdue status
        // clears it here because the next block supplies the overdue string.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            if (isStatusUpcoming) {
                overdueText = noteText.getResources().getString(R.string.loan_extension_upcoming);
            }
        } else {
            overdueText = null;
        }

        // Upcoming sets the dark yellow colour; an overdue status resets it to 0 before the error
        // colour is applied below.
        if ((dirtyFlags & 0x20L) != 0) {
            if (isStatusUpcoming) {
                overdueTextColor = getColorFromResource(noteText, R.color.darkYellow);
            }
        } else {
            overdueTextColor = 0;
        }

        String overdueInfoText;
        if ((dirtyFlags & 0x6L) != 0) {
            // Overdue is applied last. Traces: "1-O" gives the red border and error_text; "3-U"
            // gives yellow, darkYellow and the upcoming text; "1-E" gives the light orange border
            // and colour; any other or null status gives light orange with black_4D4D50. All
            // except "3-U" show the overdue string.
            if (isStatusOverdue) {
                overdueTextColor = getColorFromResource(noteText, R.color.error_text);
            }
            if (isStatusOverdue) {
                applyBtnBackground = AppCompatResources.getDrawable(closeButton.getContext(), R.drawable.btnborder_red_color);
            }
            overdueInfoText = isStatusOverdue ? noteText.getResources().getString(R.string.loan_extension_overdue) : overdueText;
        } else {
            applyBtnBackground = null;
            overdueInfoText = null;
            overdueTextColor = 0;
        }

        // Reads each extension string again only if its final flag passed, so only a non-empty,
        // non-null value is used; otherwise the local stays null and the default text wins.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (loanExtension != null) {
                leHeader = loanExtension.getLe_header();
            }
        } else {
            leHeader = null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (loanExtension != null) {
                leOption = loanExtension.getLe_option();
            }
        } else {
            leOption = null;
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (loanExtension != null) {
                leAdvanceDate = loanExtension.getLe_advance_date();
            }
        } else {
            leAdvanceDate = null;
        }

        String headerText;
        String optionText;
        String dueDateText;
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: an overdue loan whose le_option is "30 days" shows that text, while an
            // empty or null option, or any non-overdue status, shows the choose-period string.
            optionText = leOptionNotNull ? leOption : payableOnText.getResources().getString(R.string.choose_le_extension_period);
            dueDateText = !leAdvanceDateNotNull ? tvReason.getResources().getString(R.string.new_due_date) : leAdvanceDate;
            headerText = leHeaderNotNull ? leHeader : tvSummaryReason.getResources().getString(R.string.loan_extension_overdue_note);
        } else {
            optionText = null;
            dueDateText = null;
            headerText = null;
        }

        // All view writes happen together and only for bit 0x2 or 0x4; a field change alone (bit
        // 0x1) leaves these views untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.closeButton.setBackground(applyBtnBackground);
            // The options container is visible only when dates is non-empty, and optionsList only when
            // days is non-empty.
            this.leDateOptions.container.setVisibility(datesVisibility);
            // The include receives the same loanData local, which may be null.
            this.leDateOptions.setLoan(loanData);
            this.optionsList.setVisibility(daysVisibility);
            TextViewBindingAdapter.setText(tvAggCharges, aggCharges);
            tvAggCharges.setVisibility(aggChargesVisibility);
            TextViewBindingAdapter.setText(amountText, amtInRupees);
            TextViewBindingAdapter.setText(payableOnText, optionText);
            TextViewBindingAdapter.setText(totalAmountText, totalInRupees);
            tvOverdue.setVisibility(overdueVisibility);
            TextViewBindingAdapter.setText(noteText, overdueInfoText);
            noteText.setTextColor(overdueTextColor);
            TextViewBindingAdapter.setText(tvReason, dueDateText);
            TextViewBindingAdapter.setText(tvSummaryReason, headerText);
        }
        // Runs on every pass, even when only bit 0x1 was set, so the include's own pending changes
        // are applied too.
        executeBindingsOn(leDateOptions);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
