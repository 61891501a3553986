// Stand-in backend (see StandInServer): the notification inbox - the signed-in user's
// notifications page by page, and marking one read. Each user's inbox lives in BackendState
// (notificationsOf); tests fill it with add().
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class NotificationRoutes {
    /** One inbox entry; code picks the screen the app opens for it (e.g. "USR-MCN", "TRN-CAP"). */
    public static final class Notification {
        public final String id;
        public final int userId;
        public final String code;
        public final String title;
        public final String message;
        public final String iconUrl;
        /** "yyyy-MM-dd'T'HH:mm:ss", the form the app converts for display. */
        public final String datetime;
        public volatile boolean read;

        public Notification(String id, int userId, String code, String title, String message, String iconUrl, String datetime) {
            this.id = id;
            this.userId = userId;
            this.code = code;
            this.title = title;
            this.message = message;
            this.iconUrl = iconUrl;
            this.datetime = datetime;
        }
    }

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final int DEFAULT_PAGE_SIZE = 10;
    private final BackendState state;

    NotificationRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "user-metadata-service/v1/notification/me/all", this::getAll);
        router.add("POST", "transaction/updateUnreadNotification", this::updateRead);
    }

    /** Puts a new unread notification, stamped now, at the top of the user's inbox. */
    public static Notification add(BackendState state, BackendState.User user, String code, String title, String message) {
        Notification n = new Notification("N" + NEXT_ID.getAndIncrement(), user.id, code, title, message, "",
                LocalDateTime.now().withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        state.notificationsOf(user).add(0, n);
        return n;
    }

    /**
     * One page of the signed-in user's inbox, newest first: page (0-based) and page_size from the
     * query. Answers the envelope {code, status, message, data:{notifications:[...]}}; a page past
     * the end has an empty list.
     */
    Reply getAll(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        int page;
        int size;
        try {
            page = r.param("page") == null ? 0 : Integer.parseInt(r.param("page"));
            size = r.param("page_size") == null ? DEFAULT_PAGE_SIZE : Integer.parseInt(r.param("page_size"));
        } catch (NumberFormatException e) {
            return Reply.error(400, "page and page_size must be numbers");
        }
        if (page < 0 || size <= 0) return Reply.error(400, "page must be 0 or more and page_size more than 0");
        List<Notification> inbox = state.notificationsOf(user);
        List<Notification> copy;
        synchronized (inbox) {
            copy = new ArrayList<>(inbox);
        }
        JsonArray list = new JsonArray();
        long from = (long) page * size;
        for (long i = from; i < Math.min(copy.size(), from + size); i++) {
            list.add(toJson(copy.get((int) i)));
        }
        JsonObject data = new JsonObject();
        data.add("notifications", list);
        return Reply.data("Notifications", data);
    }

    /**
     * Marks notification_id read for user_id, whose pass_key must be live (the old API's body). The
     * old API's envelope {"raws":{"data":{"notification_id"}, "success_message"}}; errors carry
     * raws.error_message, which the app shows.
     */
    Reply updateRead(RecordedRequest r) {
        if (state.credential(r.header("Authorization")) == null) return Reply.rawsError(401, "Unauthorised");
        String userId = r.param("user_id");
        String passkey = r.param("pass_key");
        String notificationId = r.param("notification_id");
        if (userId == null || userId.isBlank() || passkey == null || passkey.isBlank()
                || notificationId == null || notificationId.isBlank()) {
            return Reply.rawsError(400, "user_id, pass_key and notification_id are required");
        }
        BackendState.User user = state.liveUser(userId, passkey);
        if (user == null) return Reply.rawsError(403, "Session Out please login again");
        Notification found = null;
        List<Notification> inbox = state.notificationsOf(user);
        synchronized (inbox) {
            for (Notification n : inbox) {
                if (n.id.equals(notificationId)) found = n;
            }
        }
        if (found == null) return Reply.rawsError(404, "No such notification");
        found.read = true;
        JsonObject data = new JsonObject();
        data.addProperty("notification_id", found.id);
        JsonObject raws = new JsonObject();
        raws.add("data", data);
        raws.addProperty("success_message", "Notification marked as read");
        return Reply.raws(200, raws);
    }

    private static JsonObject toJson(Notification n) {
        JsonObject o = new JsonObject();
        o.addProperty("id", n.id);
        o.addProperty("user_id", String.valueOf(n.userId));
        o.addProperty("is_read", n.read);
        o.addProperty("code", n.code);
        o.addProperty("icon_url", n.iconUrl);
        o.addProperty("message", n.message);
        o.addProperty("title", n.title);
        o.addProperty("datetime", n.datetime);
        return o;
    }
}
