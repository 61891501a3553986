// Stand-in backend (see StandInServer): the mCoins screen (MCoinActivity, which My Loans' and the
// profile's mCoins entries and an mCoins notification open) - stands in for thinlayer/rewards/details,
// the signed-in user's mCoin balance and the activities that earned mCoins or took them back. Each
// user's history lives in BackendState.rewards; tests add to it with earn() and adjust().
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RewardsRoutes {
    /** One entry of a user's mCoin history: the activity's name and event key, its mCoins, and whether they were taken back. */
    public static final class Entry {
        public final String activity;
        public final String event;
        public final int mcoins;
        public final boolean adjusted;

        Entry(String activity, String event, int mcoins, boolean adjusted) {
            this.activity = activity;
            this.event = event;
            this.mcoins = mcoins;
            this.adjusted = adjusted;
        }
    }

    /** The users' mCoin histories, each newest first. */
    public static final class Rewards {
        private final Map<Integer, List<Entry>> entries = new ConcurrentHashMap<>();

        /** The user's history; a live list (synchronise on it to iterate). */
        public List<Entry> of(BackendState.User user) {
            return entries.computeIfAbsent(user.id, k -> Collections.synchronizedList(new ArrayList<>()));
        }
    }

    private final BackendState state;

    RewardsRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "thinlayer/rewards/details", this::details);
    }

    /** The user earns mcoins for an activity (e.g. "Loan repaid on time", event "REPAYMENT"). */
    public static Entry earn(BackendState state, BackendState.User user, String activity, String event, int mcoins) {
        Entry e = new Entry(activity, event, mcoins, false);
        state.rewards.of(user).add(0, e);
        return e;
    }

    /** mcoins the user earned for an activity are taken back (e.g. a referral that was not approved). */
    public static Entry adjust(BackendState state, BackendState.User user, String activity, String event, int mcoins) {
        Entry e = new Entry(activity, event, mcoins, true);
        state.rewards.of(user).add(0, e);
        return e;
    }

    /** What was earned less what was taken back. */
    static int balance(List<Entry> entries) {
        int total = 0;
        for (Entry e : entries) total += e.adjusted ? -e.mcoins : e.mcoins;
        return total;
    }

    /**
     * The signed-in user's balance and history; external_user_id must be theirs. The envelope
     * {code, status, message, data:{total_mcoins, earnings:[{activity, event, mcoins, type}]}}: type
     * "C" for mCoins earned, "R" for mCoins taken back; the total is what was earned less what was taken back.
     */
    Reply details(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        String externalUserId = r.param("external_user_id");
        if (externalUserId == null || externalUserId.isBlank()) return Reply.error(400, "external_user_id is required");
        if (!externalUserId.trim().equals(user.externalUserId)) return Reply.error(403, "Not this user's rewards");
        List<Entry> history = state.rewards.of(user);
        List<Entry> copy;
        synchronized (history) {
            copy = new ArrayList<>(history);
        }
        JsonArray earnings = new JsonArray();
        for (Entry e : copy) {
            JsonObject o = new JsonObject();
            o.addProperty("activity", e.activity);
            o.addProperty("event", e.event);
            o.addProperty("mcoins", e.mcoins);
            o.addProperty("type", e.adjusted ? "R" : "C");
            earnings.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_mcoins", String.valueOf(balance(copy)));
        data.add("earnings", earnings);
        return Reply.data("Rewards", data);
    }
}
