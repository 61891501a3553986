// Stand-in backend (see StandInServer): the route table, "METHOD path" with {name} segments.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Router {
    public interface Handler {
        Reply handle(RecordedRequest request);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.segments = RecordedRequest.normalise(path).split("/");
            this.handler = handler;
        }

        boolean matches(RecordedRequest r) {
            String[] parts = r.path.split("/");
            if (!method.equals(r.method) || parts.length != segments.length) return false;
            for (int i = 0; i < parts.length; i++) {
                if (!segments[i].startsWith("{") && !segments[i].equals(parts[i])) return false;
            }
            for (int i = 0; i < parts.length; i++) {
                if (segments[i].startsWith("{")) r.pathParams.put(segments[i].substring(1, segments[i].length() - 1), parts[i]);
            }
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public Router add(String method, String path, Handler handler) {
        routes.add(new Route(method.toUpperCase(Locale.ROOT), path, handler));
        return this;
    }

    Reply dispatch(RecordedRequest request) {
        for (Route route : routes) {
            if (route.matches(request)) return route.handler.handle(request);
        }
        return Reply.error(404, "No route for " + request.method + " " + request.path);
    }
}
