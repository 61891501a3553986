// Stand-in backend (see StandInServer): the partners' offer pages (partners/{name}/offer) that the home's
// partner promotions open (remote config get_cash_promo_banners, action_url): a small HTML page for the
// partner named in the path.
// It also serves the pages that the Discover screen's banners open (remote config discover_banners, career_accelerator
// action_url: the EARN_ONLINE banners), in the partner web view.
package server;

import java.util.Locale;

public final class PartnerRoutes {
    void register(Router router) {
        router.add("GET", "partners/{name}/offer", this::offer);
    }

    /** The partner's page, headed by its name from the path (capitalised); 404 for a name that is not a slug. */
    Reply offer(RecordedRequest r) {
        String name = r.pathParam("name");
        if (!name.matches("[a-z0-9]+(-[a-z0-9]+)*")) return Reply.error(404, "No partner " + name);
        String partner = name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1).replace('-', ' ');
        return Reply.html(200, "<html><body><h1>" + partner + "</h1><p>Offers from " + partner
                + " for Nordavex users.</p></body></html>");
    }
}
