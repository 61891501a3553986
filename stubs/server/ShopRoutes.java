// Stand-in backend (see StandInServer): the Moby shop - the shop page that the side menu's
// Shop entry opens: its sections (offers, stores, categories), each a list of tiles that link to the
// partner's pages, and the shop's home and wallet pages. The page lives in BackendState (shop); tests
// fill it with addSection().
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShopRoutes {
    /** One tile of a section: the partner page it opens, its title and picture. */
    public static final class Tile {
        public final String actionUrl;
        public final String title;
        public final String imagePath;

        public Tile(String actionUrl, String title, String imagePath) {
            this.actionUrl = actionUrl;
            this.title = title;
            this.imagePath = imagePath;
        }
    }

    /** A section of the page; name is "Offers", "Stores" or "Categories" (the app's section types). */
    public static final class Section {
        public final String name;
        public final List<Tile> tiles;

        public Section(String name, List<Tile> tiles) {
            this.name = name;
            this.tiles = tiles;
        }
    }

    /** The shop page: its sections in order, and the shop's home and wallet pages (null when unset). */
    public static final class Page {
        public final List<Section> sections = Collections.synchronizedList(new ArrayList<>());
        public volatile String homeUrl;
        public volatile String walletUrl;
    }

    private final BackendState state;

    ShopRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "thinlayer/rensario/get-shop-page", this::shopPage);
    }

    /** Adds a section at the end of the shop page. */
    public static Section addSection(BackendState state, String name, Tile... tiles) {
        Section section = new Section(name, List.of(tiles));
        state.shop.sections.add(section);
        return section;
    }

    /**
     * The shop page for the signed-in user: the envelope {code, status, message, data:{moby_data:
     * [{name, content:[{action_url, title, image-path}]}], home_url, wallet_url}}.
     */
    Reply shopPage(RecordedRequest r) {
        if (state.userByPasskey(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        JsonArray sections = new JsonArray();
        synchronized (state.shop.sections) {
            for (Section s : state.shop.sections) {
                JsonArray content = new JsonArray();
                for (Tile t : s.tiles) {
                    JsonObject o = new JsonObject();
                    o.addProperty("action_url", t.actionUrl);
                    o.addProperty("title", t.title);
                    o.addProperty("image-path", t.imagePath);
                    content.add(o);
                }
                JsonObject section = new JsonObject();
                section.addProperty("name", s.name);
                section.add("content", content);
                sections.add(section);
            }
        }
        JsonObject data = new JsonObject();
        data.add("moby_data", sections);
        data.addProperty("home_url", state.shop.homeUrl);
        data.addProperty("wallet_url", state.shop.walletUrl);
        return Reply.data("Success", data);
    }
}
