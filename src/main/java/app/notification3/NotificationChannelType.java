/*
 * Defines four notification channel kinds as singletons, each with a fixed id, a display name and
 * high importance. They are exposed through the read-only list allChannels in the order loan,
 * repayment, promotional, other.
 */
package app.notification3;

import android.app.NotificationManager;

import java.util.AbstractList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

public abstract class NotificationChannelType {
    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    public static final List<NotificationChannelType> allChannels = new AbstractList<NotificationChannelType>() {
        @Override
        public NotificationChannelType get(int index) {
            switch (index) {
                case 0: return LoanNotification.INSTANCE;
                case 1: return RepaymentNotification.INSTANCE;
                case 2: return PromotionalNotification.INSTANCE;
                case 3: return OtherNotification.INSTANCE;
                // Any index outside 0..3 throws, matching size 4; adding a channel needs a new
                // case and a larger size together.
                default: throw new IndexOutOfBoundsException("Index: " + index);
            }
        }

        @Override
        public int size() {
            return 4;
        }
    };
    @NotNull
    public final String channelId;
    @NotNull
    public final String channelName;
    /**
     * Every subclass gets IMPORTANCE_HIGH; the constructor offers no way to choose another level.
     */
    public final int importance;

    public NotificationChannelType(String channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.importance = NotificationManager.IMPORTANCE_HIGH;
    }

    /**
     * Empty holder with no members.
     */
    public static final class Companion {}

    /**
     * Channel ids contain no spaces and differ from the shown names; the id is what identifies a
     * channel to NotificationManager.
     */
    public static final class RepaymentNotification extends NotificationChannelType {
        @NotNull
        public static final RepaymentNotification INSTANCE = new RepaymentNotification();

        public RepaymentNotification() {
            super("Repayment_And_Collection", "Repayment & Collection");
        }
    }

    public static final class LoanNotification extends NotificationChannelType {
        @NotNull
        public static final LoanNotification INSTANCE = new LoanNotification();

        public LoanNotification() {
            super("Loan_Notification", "Loan Notification");
        }
    }

    public static final class PromotionalNotification extends NotificationChannelType {
        @NotNull
        public static final PromotionalNotification INSTANCE = new PromotionalNotification();

        public PromotionalNotification() {
            super("Promotional", "Promotional");
        }
    }

    public static final class OtherNotification extends NotificationChannelType {
        @NotNull
        public static final OtherNotification INSTANCE = new OtherNotification();

        public OtherNotification() {
            super("Other_Notification", "Other Notification");
        }
    }
}
