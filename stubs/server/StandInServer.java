// Stands in for the Nordavex backend API (the server behind Constant.BASE_URL): an HTTP server on
// the loopback address with its state in memory (BackendState). Each route's handler computes its
// answer from the request and that state; routes are grouped by feature, a class each. Every
// request is kept in a log that tests read. The API sits under /api/ so that paths the app joins
// with a doubled slash (base + "/user/token") still reach it: the JDK server refuses a request
// path that starts with "//". Paths the app declares from the host root (ApiInterfaceStgUrl's
// "/scholarship/users/...") are served from a second table, root. Run alone: java server.StandInServer [port].
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    private static final String BASE_PATH = "/api/";
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in-server");
        t.setDaemon(true);
        return t;
    });
    private final Router router = new Router();
    /** Routes for paths outside /api/, at the server's root. */
    private final Router root = new Router();
    private final BackendState state = new BackendState();
    private final List<RecordedRequest> log = new CopyOnWriteArrayList<>();
    private final Gson gson = new Gson();

    /** Binds the loopback address; port 0 takes any free port. */
    public StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
        new StartRoutes(state).register(router);
        new LoginRoutes(state).register(router);
        new HomeRoutes(state).register(router);
        new NotificationRoutes(state).register(router);
        new ShopRoutes(state).register(router);
        new LoanRoutes(state).register(router);
        new SettingsRoutes(state).register(router);
        new SalariedRoutes(state).register(router);
        new SalariedCashRoutes(state).register(router);
        new SalariedProfileRoutes(state).register(router);
        new ProfileRoutes(state).register(router);
        new HelpRoutes(state).register(router);
        new BoosterRoutes(state).register(router);
        new OnboardingRoutes(state).register(router);
        new InsuranceRoutes(state).register(router);
        new CreditCheckRoutes(state).register(router);
        new ProfessionRoutes(state).register(router);
        new AgreementRoutes(state).register(router);
        new GetCashRoutes(state).register(router);
        new StudentKycRoutes(state).register(router);
        new KycRoutes(state).register(router);
        new AccountsRoutes(state).register(router);
        new AutoPayRoutes(state).register(router);
        new RepaymentRoutes(state).register(router);
        new EpfoRoutes(state).register(router);
        new BackgroundRoutes(state).register(router);
        new PrimaryDeviceRoutes(state).register(router);
        new InAppRatingRoutes(state).register(router);
        new DisbursementRoutes(state).register(router);
        new LoanRequestRoutes(state).register(router);
        new CareerRoutes(state).register(router, root);
        new ScholarshipRoutes(state).register(router, root);
        // the Google e-mail check before a disbursal
        new AuthRoutes(state).register(router);
        // the partner offer pages the home's promotions open
        new PartnerRoutes().register(router);
        // the mCoins screen's balance and history
        new RewardsRoutes(state).register(router);
        // the student information form's college and course (and its ID page's submit)
        new StudentInfoRoutes(state).register(router);
    }

    public StandInServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** e.g. "http://127.0.0.1:40123/api/", the value for the app's nordavex.server.url setting. */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port() + BASE_PATH;
    }

    public BackendState state() {
        return state;
    }

    public Router router() {
        return router;
    }

    /** Every request so far, oldest first. */
    public List<RecordedRequest> requests() {
        return new ArrayList<>(log);
    }

    /** The requests with this method and path (e.g. "POST", "user/token"), oldest first. */
    public List<RecordedRequest> requests(String method, String path) {
        List<RecordedRequest> found = new ArrayList<>();
        for (RecordedRequest r : log) {
            if (r.method.equalsIgnoreCase(method) && r.path.equals(RecordedRequest.normalise(path))) found.add(r);
        }
        return found;
    }

    public boolean received(String method, String path) {
        return !requests(method, path).isEmpty();
    }

    public void clearLog() {
        log.clear();
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        RecordedRequest request = null;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getRawPath();
            boolean inApi = path.startsWith(BASE_PATH);
            request = new RecordedRequest(exchange.getRequestMethod(), inApi ? path.substring(BASE_PATH.length()) : path,
                    exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), body);
            reply = inApi ? router.dispatch(request) : root.dispatch(request);
        } catch (RuntimeException e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        byte[] bytes = (reply.html != null ? reply.html : gson.toJson(reply.body)).getBytes(StandardCharsets.UTF_8);
        if (request != null) {
            request.status = reply.status;
            log.add(request);
        }
        exchange.getResponseHeaders().set("Content-Type", (reply.html != null ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println(server.baseUrl());
    }
}
