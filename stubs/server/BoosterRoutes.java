// Stand-in backend (see StandInServer): the side menu's Credit Booster (job J18) - the quiz's
// tutorial that the screen asks for on open: the tutorial pages (header, description, icon) in
// order, or, for a user who may not play now, why not (already played this hour, boost at its
// maximum, not eligible). Both live in BackendState (creditBooster); tests fill the pages with
// addPage() and stop a user with block().
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BoosterRoutes {
    /** Why a user may not play: 1 played this hour (nextQuizTime), 2 boost at its maximum, 3 not eligible. */
    public static final int PLAYED = 1, MAX_BOOST = 2, NOT_ELIGIBLE = 3;

    /** One page of the tutorial. */
    public static final class Page {
        public final String header;
        public final String description;
        public final String iconUrl;

        public Page(String header, String description, String iconUrl) {
            this.header = header;
            this.description = description;
            this.iconUrl = iconUrl;
        }
    }

    /** What stops a user from playing, with the screen's title, text and picture. */
    public static final class Block {
        public final int id;
        public final String title;
        public final String description;
        public final String image;
        public final String nextQuizTime;

        public Block(int id, String title, String description, String image, String nextQuizTime) {
            this.id = id;
            this.title = title;
            this.description = description;
            this.image = image;
            this.nextQuizTime = nextQuizTime;
        }
    }

    /** The tutorial's pages and the users who may not play now, by user id. */
    public static final class Booster {
        public final List<Page> pages = Collections.synchronizedList(new ArrayList<>());
        public final Map<Integer, Block> blocked = new ConcurrentHashMap<>();
    }

    private final BackendState state;

    BoosterRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "creditbooster/tutorial", this::tutorial);
    }

    /** Adds a page at the end of the tutorial. */
    public static Page addPage(BackendState state, String header, String description, String iconUrl) {
        Page page = new Page(header, description, iconUrl);
        state.creditBooster.pages.add(page);
        return page;
    }

    /** Stops the user from playing for the given reason; null lets them play again. */
    public static void block(BackendState state, BackendState.User user, Block block) {
        if (block == null) state.creditBooster.blocked.remove(user.id);
        else state.creditBooster.blocked.put(user.id, block);
    }

    /**
     * The tutorial for the user whose live pass_key the body carries (params "tutorial"): {code,
     * status, message, data:{tutorial_details:[{header, description, icon_url}]}}, or for a blocked
     * user data:{exception:{id, title, description, image, next_quiz_time}}. Like the other old-API
     * calls: 401 without a live credential, 403 when pass_key is not live (the app then logs out).
     */
    Reply tutorial(RecordedRequest r) {
        if (state.credential(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        BackendState.User user = state.userByPasskey(r.param("pass_key"));
        if (user == null) return Reply.error(403, "Session Out please login again");
        if (!"tutorial".equals(r.param("params"))) return Reply.error(400, "params must be tutorial");
        JsonObject data = new JsonObject();
        Block block = state.creditBooster.blocked.get(user.id);
        if (block != null) {
            JsonObject exception = new JsonObject();
            exception.addProperty("id", block.id);
            exception.addProperty("title", block.title);
            exception.addProperty("description", block.description);
            exception.addProperty("image", block.image);
            exception.addProperty("next_quiz_time", block.nextQuizTime);
            data.add("exception", exception);
            return Reply.data("Quiz not available", data);
        }
        JsonArray pages = new JsonArray();
        synchronized (state.creditBooster.pages) {
            for (Page p : state.creditBooster.pages) {
                JsonObject o = new JsonObject();
                o.addProperty("header", p.header);
                o.addProperty("description", p.description);
                o.addProperty("icon_url", p.iconUrl);
                pages.add(o);
            }
        }
        data.add("tutorial_details", pages);
        return Reply.data("Tutorial", data);
    }
}
