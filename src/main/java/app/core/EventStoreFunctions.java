/*
 * Bundles many unrelated single-method callbacks into one class, and the int kind fixed at
 * construction picks the behaviour only in methods that switch on it. apply(Object) carries most
 * of the kind-specific work: it raises a database-open timeout error, reads a Long from a cursor,
 * turns a list into an Observable, filters campaigns by message type and protobuf-encodes a
 * messaging event. accept(Object, Object) sleeps for kind 16, onConfigureTab skips kind 11, and
 * parse picks a reader for kind 3. The commons-lang Failable methods forward to the library's
 * no-op or always-false functions. Any Throwable caught in these methods reaches the caller
 * unwrapped through sneakyThrow.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;
import android.util.JsonReader;

import com.android.volley.Response;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.nordavex.app.creditbooster.ui.fragment.TutorialFragment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.function.FailableBiConsumer;
import org.apache.commons.lang3.function.FailableDoubleFunction;
import org.apache.commons.lang3.function.FailableDoublePredicate;
import org.apache.commons.lang3.function.FailableDoubleUnaryOperator;
import org.apache.commons.lang3.function.FailableFunction;
import org.apache.commons.lang3.function.FailableIntPredicate;
import org.apache.commons.lang3.function.FailableIntToDoubleFunction;
import org.apache.commons.lang3.function.FailableLongFunction;
import org.apache.commons.lang3.function.FailableObjDoubleConsumer;
import org.apache.commons.lang3.function.FailableToDoubleBiFunction;
import org.apache.commons.lang3.function.FailableToLongBiFunction;

import app.clicklisteners.BannerObserver;
import campaigns.Campaign;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import app.landing.AttributeUtils;
import otp.OtpFragment;
import io.reactivex.Maybe;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

/**
 * Every instance implements all of these interfaces at once, so the interface a caller uses
 * decides which method runs. Methods that do not switch on kind behave the same on every instance.
 */
public final class EventStoreFunctions implements SQLiteEventStore.Function, com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor,
        com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform.ObjectParser, io.reactivex.functions.Action, io.reactivex.functions.Function, io.reactivex.functions.Predicate, com.google.android.gms.tasks.Continuation,
        com.google.android.datatransport.Transformer, TabLayoutMediator.TabConfigurationStrategy, Response.Listener, io.realm.Realm.Transaction,
        com.tordaza.b.a.e_2, FailableBiConsumer, FailableDoubleFunction, FailableDoublePredicate,
        FailableDoubleUnaryOperator, FailableFunction, FailableIntPredicate, FailableIntToDoubleFunction,
        FailableLongFunction, FailableObjDoubleConsumer, FailableToDoubleBiFunction, FailableToLongBiFunction {

    public static final EventStoreFunctions TIMEOUT_WRAPPER;
    public static final EventStoreFunctions CURSOR_TO_LONG;
    public static final EventStoreFunctions PASS_THROUGH;
    public static final EventStoreFunctions MAPPER_5;
    public static final EventStoreFunctions LIST_TO_OBSERVABLE;
    public static final EventStoreFunctions DISPLAYABLE_FILTER;
    public static final EventStoreFunctions MAPPER_8;
    public static final EventStoreFunctions MAPPER_9;
    public static final EventStoreFunctions BYTE_SERIALIZER;
    public static final EventStoreFunctions TAB_SELECTOR;
    public static final EventStoreFunctions MAPPER_12;
    public static final EventStoreFunctions MAPPER_13;
    public static final EventStoreFunctions MAPPER_15;
    public static final EventStoreFunctions SLEEPER;
    public static final EventStoreFunctions MAPPER_17;
    public static final EventStoreFunctions MAPPER_18;
    public static final EventStoreFunctions MAPPER_19;
    public static final EventStoreFunctions MAPPER_20;
    public static final EventStoreFunctions MAPPER_21;
    public static final EventStoreFunctions MAPPER_22;
    public static final EventStoreFunctions MAPPER_23;
    public static final EventStoreFunctions MAPPER_24;
    public static final EventStoreFunctions MAPPER_25;
    public static final EventStoreFunctions MAPPER_26;
    public static final EventStoreFunctions MAPPER_27;
    /**
     * Set once in the constructor. A value that has no case in a switching method falls to that
     * method's default branch. None of the constants below uses kinds 3, 4 or 14.
     */
    public final int kind;

    static {
        TIMEOUT_WRAPPER = new EventStoreFunctions(0);
        CURSOR_TO_LONG = new EventStoreFunctions(1);
        // Kind 2 matches no case in any switching method, so apply(Object) on this constant yields
        // null from the no-op default.
        PASS_THROUGH = new EventStoreFunctions(2);
        MAPPER_5 = new EventStoreFunctions(5);
        LIST_TO_OBSERVABLE = new EventStoreFunctions(6);
        DISPLAYABLE_FILTER = new EventStoreFunctions(7);
        MAPPER_8 = new EventStoreFunctions(8);
        MAPPER_9 = new EventStoreFunctions(9);
        BYTE_SERIALIZER = new EventStoreFunctions(10);
        TAB_SELECTOR = new EventStoreFunctions(11);
        MAPPER_12 = new EventStoreFunctions(12);
        MAPPER_13 = new EventStoreFunctions(13);
        MAPPER_15 = new EventStoreFunctions(15);
        // Kind 16 is the only kind whose accept(Object, Object) does anything beyond the no-op.
        SLEEPER = new EventStoreFunctions(16);
        MAPPER_17 = new EventStoreFunctions(17);
        MAPPER_18 = new EventStoreFunctions(18);
        MAPPER_19 = new EventStoreFunctions(19);
        MAPPER_20 = new EventStoreFunctions(20);
        MAPPER_21 = new EventStoreFunctions(21);
        MAPPER_22 = new EventStoreFunctions(22);
        MAPPER_23 = new EventStoreFunctions(23);
        MAPPER_24 = new EventStoreFunctions(24);
        MAPPER_25 = new EventStoreFunctions(25);
        MAPPER_26 = new EventStoreFunctions(26);
        MAPPER_27 = new EventStoreFunctions(27);
    }

    public EventStoreFunctions(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores both arguments for every kind.
     */
    @Override // org.apache.commons.lang3.function.FailableObjDoubleConsumer
    public final void accept(Object obj, double d) {
        try {
            FailableObjDoubleConsumer.nop().accept(obj, d);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableBiConsumer
    public void accept(Object obj, Object obj2) {
        try {
            switch (this.kind) {
                case 16:
                    // Kind 16 needs a Long millisecond count and an Integer nanosecond part, and
                    // other types fail the cast. Thread.sleep rejects negative milliseconds, or
                    // nanoseconds outside 0 to 999999, with IllegalArgumentException. An interrupt
                    // arrives as InterruptedException and is rethrown unwrapped. Example: (5L,
                    // 500000) sleeps about 5.5 ms.
                    Thread.sleep(((Long) obj).longValue(), ((Integer) obj2).intValue());
                    return;
                default:
                    FailableBiConsumer.nop().accept(obj, obj2);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableDoubleFunction
    public Object apply(double d) {
        try {
            return FailableDoubleFunction.nop().apply(d);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Dispatches on kind, and each branch casts obj to the type it needs, so an argument of the
     * wrong type throws ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        try {
            int i = this.kind;
            if (i == 0) {
                // Kind 0 never returns. It makes the given throwable the cause of a
                // SynchronizationException, which the catch below rethrows unchanged.
                Throwable throwable = (Throwable) obj;
                Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
                throw new SynchronizationException("Timed out while trying to open db.", throwable);
            } else if (i == 1) {
                // Kind 1 reads column 0 of the next row as a long. A cursor before a row holding
                // 42 gives 42L, and an empty or exhausted cursor gives null.
                Cursor cursor = (Cursor) obj;
                Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
                if (!cursor.moveToNext()) {
                    return null;
                }
                return Long.valueOf(cursor.getLong(0));
            } else if (i == 6) {
                // Kind 6: a null list fails here with NullPointerException. Otherwise the
                // Observable emits the elements in list order and then completes, at once if the
                // list is empty.
                List list = (List) obj;
                Objects.requireNonNull(list, "source is null");
                return io.reactivex.Observable.fromIterable(list);
            } else if (i == 7) {
                // Kind 7 keeps the four displayable message types and wraps the campaign itself in
                // a Maybe. Any other type is logged and mapped to an empty Maybe, which emits
                // nothing. A null content or message type throws NullPointerException.
                Campaign campaign = (Campaign) obj;
                Maybe result;
                switch (campaign.getContent().getMessageType()) {
                    case BANNER:
                    case IMAGE_ONLY:
                    case MODAL:
                    case CARD:
                        result = Maybe.just(campaign);
                        break;
                    default:
                        AttributeUtils.logDebug("Filtering non-displayable message");
                        result = Maybe.empty();
                        break;
                }
                return result;
            } else if (i == 10) {
                MessagingClientEventExtension event = (MessagingClientEventExtension) obj;
                Objects.requireNonNull(event);
                ProtobufEncoder encoder = ProtobufEncoder.builder().configureWith(com.google.firebase.messaging.AutoProtoEncoderDoNotUseEncoder.CONFIG).build();
                Objects.requireNonNull(encoder);
                // Kind 10 encodes the event into a new byte buffer on each call, using an encoder
                // configured with the messaging protos' config.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.encode(event, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                // toByteArray returns a fresh copy of the buffer, so each call hands the caller
                // its own array.
                return byteArrayOutputStream.toByteArray();
            } else {
                // Every other kind gets the library's no-op function, which returns null.
                return FailableFunction.nop().apply(obj);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The composed function first runs this object's apply(Object), so kind decides that step, and
     * then passes the result to the given function.
     */
    @Override // org.apache.commons.lang3.function.FailableFunction
    public FailableFunction andThen(FailableFunction function) {
        return FailableFunction.super.andThen(function);
    }

    @Override // org.apache.commons.lang3.function.FailableBiConsumer
    public FailableBiConsumer andThen(FailableBiConsumer biConsumer) {
        switch (this.kind) {
            case 16:
                return FailableBiConsumer.super.andThen(biConsumer);
            default:
                return FailableBiConsumer.super.andThen(biConsumer);
        }
    }

    /**
     * applyAsDouble(double) always gives 0.0 here, so the given operator always receives 0.0,
     * whatever the input.
     */
    @Override // org.apache.commons.lang3.function.FailableDoubleUnaryOperator
    public FailableDoubleUnaryOperator andThen(FailableDoubleUnaryOperator doubleUnaryOperator) {
        return FailableDoubleUnaryOperator.super.andThen(doubleUnaryOperator);
    }

    /**
     * Runs the given operator first and then this one, so the result is 0.0 for any input the
     * given operator accepts.
     */
    @Override // org.apache.commons.lang3.function.FailableDoubleUnaryOperator
    public final FailableDoubleUnaryOperator compose(FailableDoubleUnaryOperator doubleUnaryOperator) {
        return FailableDoubleUnaryOperator.super.compose(doubleUnaryOperator);
    }

    /**
     * Runs the given function first and feeds its result to this object's kind-dependent
     * apply(Object).
     */
    @Override // org.apache.commons.lang3.function.FailableFunction
    public final FailableFunction compose(FailableFunction function) {
        return FailableFunction.super.compose(function);
    }

    /**
     * Kind 11 returns without touching the tab. Every other kind passes the tab and its position
     * to BannerObserver.configureTab.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        int currentKind = this.kind;
        if (currentKind == 11) {
            int initialState = TutorialFragment.INITIAL_STATE;
            return;
        }
        BannerObserver.configureTab(tab, position);
    }

    @Override
    public final long intercept(long j) {
        return com.tordaza.b.a.d_2.d(j);
    }

    /**
     * Ignores the task and its outcome, and returns the Integer 403 for every kind.
     */
    @Override
    public final Object then(Task task) {
        Object state = serialization.SerializationState.CURRENT;
        return 403;
    }

    /**
     * test(double) is always false and and() short-circuits, so the combined predicate is always
     * false and never calls the given one.
     */
    @Override // org.apache.commons.lang3.function.FailableDoublePredicate
    public final FailableDoublePredicate and(FailableDoublePredicate doublePredicate) {
        return FailableDoublePredicate.super.and(doublePredicate);
    }

    /**
     * Works as the double version does: the result is always false and the given predicate is
     * never evaluated.
     */
    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public final FailableIntPredicate and(FailableIntPredicate intPredicate) {
        return FailableIntPredicate.super.and(intPredicate);
    }

    // Negation of the double predicate; both predicate interfaces declare a negate() of their own
    public FailableDoublePredicate negateDouble() {
        return FailableDoublePredicate.super.negate();
    }

    // Negation of the int predicate
    public FailableIntPredicate negateInt() {
        return FailableIntPredicate.super.negate();
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object obj) {
        String str;
        str = (String) obj;
    }

    /**
     * Runs RealmTransactions.execute on the supplied realm, the same for every kind.
     */
    @Override
    public final void execute(io.realm.Realm realm) {
        storage.RealmTransactions.execute(realm);
    }

    /**
     * This side is always false, so the combined predicate answers exactly as the given one does.
     */
    @Override // org.apache.commons.lang3.function.FailableDoublePredicate
    public FailableDoublePredicate or(FailableDoublePredicate doublePredicate) {
        return FailableDoublePredicate.super.or(doublePredicate);
    }

    /**
     * As with the double version, the result tests the same as the given predicate.
     */
    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public FailableIntPredicate or(FailableIntPredicate intPredicate) {
        return FailableIntPredicate.super.or(intPredicate);
    }

    /**
     * This method and the other Failable methods below ignore kind and return the library no-ops'
     * fixed results: 0 or 0.0 for numeric results, null for objects and false for the two
     * predicates.
     */
    @Override // org.apache.commons.lang3.function.FailableToLongBiFunction
    public long applyAsLong(Object obj, Object obj2) {
        try {
            return FailableToLongBiFunction.nop().applyAsLong(obj, obj2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableDoubleUnaryOperator
    public double applyAsDouble(double d) {
        try {
            return FailableDoubleUnaryOperator.nop().applyAsDouble(d);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableDoublePredicate
    public boolean test(double d) {
        try {
            return FailableDoublePredicate.falsePredicate().test(d);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableToDoubleBiFunction
    public double applyAsDouble(Object obj, Object obj2) {
        try {
            return FailableToDoubleBiFunction.nop().applyAsDouble(obj, obj2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The argument must be a Context. Features are checked in a fixed order: television, watch,
     * automotive, then embedded, which is checked only on API level 26 or higher. The first match
     * wins, so a device that reports both television and automotive gives tv. A device that
     * reports none gives an empty string.
     */
    @Override
    public final String extract(Object obj) {
        Context context = (Context) obj;
        int i = Build.VERSION.SDK_INT;
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }

    @Override // org.apache.commons.lang3.function.FailableIntToDoubleFunction
    public double applyAsDouble(int i) {
        try {
            return FailableIntToDoubleFunction.nop().applyAsDouble(i);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public boolean test(int i) {
        try {
            return FailableIntPredicate.falsePredicate().test(i);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 3 reads with readEntry and every other kind with readObject; none of the constants
     * above has kind 3.
     */
    @Override
    public Object parse(JsonReader jsonReader) {
        switch (this.kind) {
            case 3:
                return parsing.JsonParsers.readEntry(jsonReader);
            default:
                return parsing.JsonParsers.readObject(jsonReader);
        }
    }

    /**
     * True only when both the code and the details text are non-empty. TextUtils.isEmpty treats
     * null as empty, so code 1234 with null text gives false. A null getDetails() throws
     * NullPointerException.
     */
    @Override
    public boolean test(Object obj) {
        boolean valid;
        OtpFragment otpFragment = (OtpFragment) obj;
        if (!TextUtils.isEmpty(otpFragment.getCode()) && !TextUtils.isEmpty(otpFragment.getDetails().getText())) {
            valid = true;
        } else {
            valid = false;
        }
        return valid;
    }

    /**
     * Logs the same debug line for every kind and changes nothing else.
     */
    @Override
    public void run() {
        AttributeUtils.logDebug("Rate limiter client write success");
    }

    @Override // org.apache.commons.lang3.function.FailableLongFunction
    public Object apply(long l) {
        try {
            return FailableLongFunction.nop().apply(l);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The caller's T is inferred as RuntimeException, so no checked exception has to be
        // declared. The cast is erased, so the original throwable, checked or not, propagates
        // unchanged. The method never returns; its return type only lets callers write throw
        // sneakyThrow(t), so the compiler sees that path end.
        throw (T) thrown;
    }
}
