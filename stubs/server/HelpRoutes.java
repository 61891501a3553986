// Stand-in backend (see StandInServer): the side menu's Help - the FAQ dashboard that the
// help screen asks for on open: the FAQ categories (quick links), the most asked questions, the
// section headings, the help settings (feedback, tickets, videos) and the user's recent tickets;
// then a question's answer, the options of "not helpful" feedback, raising a ticket for a question
// and the user's tickets by status; and the support messages screen's list of them (old API), a
// ticket's chat and the user's replies in it. The content lives in BackendState (faq); tests fill
// it with addCategory() (and a category's questions), addQuestion() and addTicket().
// Also the dashboard's search row, the search's results and a result's answer, the quick links'
// full list of categories, the feedback on an answer (general-feedback), and the issues reported
// from a screen's help sheet (report-issue/status gives the report id of the screen's module,
// report-issue/report keeps the issue), as the credit check's contacts sheet sends them.
// And a quick link's category page: the dashboard for a selected category with its questions, a
// category question's answer and the category's questions page by page; and the most asked
// questions' "View all" (most-asked-questions?page=), page by page.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class HelpRoutes {
    /** A FAQ category: its id, the name the tile shows, the tile's icon and its own questions, in order. */
    public static final class Category {
        public final int id;
        public final String name;
        public final String iconPath;
        public final List<Question> questions = Collections.synchronizedList(new ArrayList<>());

        public Category(int id, String name, String iconPath) {
            this.id = id;
            this.name = name;
            this.iconPath = iconPath;
        }
    }

    /** A most asked question, or a category's: the id its answer is fetched by, its text and its answer. */
    public static final class Question {
        public final int id;
        public final String question;
        public volatile String answer;
        /** The users' feedback on its answer, by user id: "YES", or the not-helpful option they picked. */
        public final Map<Integer, String> feedback = new ConcurrentHashMap<>();

        public Question(int id, String question) {
            this.id = id;
            this.question = question;
        }
    }

    /** A ticket a user raised for a question: its reference, the question (subject), what the user wrote and its status. */
    public static final class Ticket {
        public final int id;
        public final String refId, itemMapId, subject, description, createdAt;
        public volatile String status = "New";
        /** What the user wrote in the ticket's chat after the description, oldest first: {text, date}. */
        public final List<String[]> replies = Collections.synchronizedList(new ArrayList<>());
        /** The names of the files sent with the ticket. */
        public final List<String> attachments = Collections.synchronizedList(new ArrayList<>());
        /** False for a ticket whose answer leaves attachment_path out. */
        public volatile boolean attachmentsListed = true;

        Ticket(int id, String itemMapId, String subject, String description) {
            this.id = id;
            this.refId = "TKT" + id;
            this.itemMapId = itemMapId;
            this.subject = subject;
            this.description = description;
            this.createdAt = LocalDate.now().toString();
        }
    }

    /**
     * What the help dashboard shows: categories and questions in order, headings, the help settings
     * (a ticket's description takes ticketDescriptionMin to ticketDescriptionMax characters), and the
     * users' tickets by user id, oldest first.
     */
    public static final class Faq {
        public final List<Category> categories = Collections.synchronizedList(new ArrayList<>());
        public final List<Question> questions = Collections.synchronizedList(new ArrayList<>());
        public volatile String title = "Help", categoriesTitle = "Quick links", questionsTitle = "Most asked questions";
        public volatile boolean feedbackOption = true, ticketOption = true, ticketCreateOption = true,
                ticketIconOption = true, videoOption = false;
        public volatile int ticketDescriptionMin = 20, ticketDescriptionMax = 500;
        public final Map<Integer, List<Ticket>> tickets = new ConcurrentHashMap<>();
        final AtomicInteger lastTicketId = new AtomicInteger(1000);
        /** The report ids handed out, by "module/sub_module", and the issues each user reported, oldest first. */
        public final Map<String, String> reportIds = new ConcurrentHashMap<>();
        public final Map<Integer, List<ReportedIssue>> reports = new ConcurrentHashMap<>();
        final AtomicInteger lastReportId = new AtomicInteger(500);
    }

    /** An issue a user reported from a screen's help sheet: the report id of its module, what the user wrote and the loan it names, if any. */
    public static final class ReportedIssue {
        public final String reportId, issue, loanId, createdAt;

        ReportedIssue(String reportId, String issue, String loanId) {
            this.reportId = reportId;
            this.issue = issue;
            this.loanId = loanId;
            this.createdAt = LocalDate.now().toString();
        }
    }

    /** How many of a category's questions a page holds (the category's full list pages by ten). */
    static final int PAGE_SIZE = 10;

    private final BackendState state;

    HelpRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "thinlayer/faq-service/dashboard", this::dashboard);
        router.add("GET", "thinlayer/faq-service/most-asked-questions", this::mostAsked);
        router.add("GET", "thinlayer/faq-service/general-feedback-options", this::feedbackOptions);
        router.add("POST", "thinlayer/faq-service/create-ticket", this::createTicket);
        router.add("GET", "thinlayer/faq-service/tickets", this::tickets);
        router.add("POST", "settings/fetchTickit", this::supportMessages);
        router.add("POST", "settings/fetchTickitDetails", this::supportChat);
        router.add("POST", "settings/replyTickit", this::supportReply);
        router.add("GET", "thinlayer/faq-service/categories", this::categories);
        router.add("POST", "thinlayer/faq-service/general-feedback", this::generalFeedback);
        router.add("GET", "report-issue/status", this::reportStatus);
        router.add("POST", "report-issue/report", this::report);
        router.add("POST", "thinlayer/faq-service/search", this::search);
    }

    /**
     * The search row's search (JSON: keyword, page): the questions whose text holds the keyword,
     * ignoring case, as {data:[{id, title}], current_page}; with item_map_id (a result opened), that
     * question's answer as answer() gives it. 400 without a keyword.
     */
    Reply search(RecordedRequest r) {
        if (state.userByPasskey(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        if (r.param("item_map_id") != null) return answer(r);
        String keyword = r.param("keyword");
        if (keyword == null || keyword.isBlank()) return Reply.error(400, "keyword is required");
        JsonArray data = new JsonArray();
        synchronized (state.faq.questions) {
            for (Question q : state.faq.questions) {
                if (!q.question.toLowerCase(Locale.ROOT).contains(keyword.trim().toLowerCase(Locale.ROOT))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", q.id);
                o.addProperty("title", q.question);
                data.add(o);
            }
        }
        Reply reply = Reply.data("Success", data);
        ((JsonObject) reply.body).addProperty("current_page", 1);
        return reply;
    }

    /**
     * All the FAQ categories, which the quick links' header asks for when tapped: {data:[{id, name,
     * icon_path}]}. With ?id=&item_map_id= that category's question's answer as answer() gives it;
     * with ?id=&source=&page= the category's questions, PAGE_SIZE a page: {data:{category:{id, name,
     * icon_path}, faq_items:[{id, title}]}, current_page, per_page, total_count}. 404 for an
     * unknown category or a question not in it.
     */
    Reply categories(RecordedRequest r) {
        if (state.userByPasskey(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        if (r.param("id") != null) {
            Category c = category(r.param("id"));
            if (c == null) return Reply.error(404, "No such category");
            if (r.param("item_map_id") != null) {
                Question q = question(r.param("item_map_id"));
                return q == null || !c.questions.contains(q) ? Reply.error(404, "No such question") : answer(r);
            }
            int page = r.param("page") == null ? 1 : Integer.parseInt(r.param("page"));
            return page(selected(c, page), page, PAGE_SIZE, c.questions.size());
        }
        JsonArray data = new JsonArray();
        synchronized (state.faq.categories) {
            for (Category c : state.faq.categories) {
                JsonObject o = new JsonObject();
                o.addProperty("id", c.id);
                o.addProperty("name", c.name);
                o.addProperty("icon_path", c.iconPath);
                data.add(o);
            }
        }
        return Reply.data("Success", data);
    }

    /**
     * A user's feedback on a question's answer (JSON: item_map_id, option_id, action: "YES" or the
     * not-helpful option's text), kept as the question's feedback from that user, the last one
     * counting: {data:{fkFaqItemId, fkUserId}}; 404 for an unknown question.
     */
    Reply generalFeedback(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        Question q = question(r.param("item_map_id"));
        String action = r.param("action");
        if (q == null) return Reply.error(404, "No such question");
        if (action == null || action.isBlank()) return Reply.error(400, "action is required");
        q.feedback.put(user.id, action);
        JsonObject data = new JsonObject();
        data.addProperty("fkFaqItemId", q.id);
        data.addProperty("fkUserId", user.id);
        return Reply.data("Thanks for your feedback", data);
    }

    /**
     * The report id under which a screen's issues are reported (?module=&sub_module=), one per
     * module and sub-module, made when first asked for: {data:[{report_id}]}; 400 without both.
     */
    Reply reportStatus(RecordedRequest r) {
        if (state.userByPasskey(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        String module = r.param("module"), subModule = r.param("sub_module");
        if (module == null || module.isBlank() || subModule == null || subModule.isBlank()) {
            return Reply.error(400, "module and sub_module are required");
        }
        String reportId = state.faq.reportIds.computeIfAbsent(module + "/" + subModule,
                k -> "RPT" + state.faq.lastReportId.incrementAndGet());
        JsonObject o = new JsonObject();
        o.addProperty("report_id", reportId);
        JsonArray data = new JsonArray();
        data.add(o);
        return Reply.data("Success", data);
    }

    /**
     * Reports an issue (JSON: report_id, data:{issue, user_id, loan_id}), kept in the user's
     * reports: {message, data:{}}; 400 for a report id the status call never handed out or an
     * empty issue.
     */
    Reply report(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        JsonObject body = r.json();
        String reportId = r.param("report_id");
        JsonObject data = body == null || !body.has("data") || !body.get("data").isJsonObject() ? new JsonObject() : body.getAsJsonObject("data");
        String issue = data.has("issue") && !data.get("issue").isJsonNull() ? data.get("issue").getAsString() : null;
        String loanId = data.has("loan_id") && !data.get("loan_id").isJsonNull() ? data.get("loan_id").getAsString() : null;
        if (reportId == null || !state.faq.reportIds.containsValue(reportId)) return Reply.error(400, "Unknown report");
        if (issue == null || issue.isBlank()) return Reply.error(400, "Please describe the issue");
        state.faq.reports.computeIfAbsent(user.id, k -> Collections.synchronizedList(new ArrayList<>()))
                .add(new ReportedIssue(reportId, issue, loanId));
        return Reply.data("Your issue has been reported", new JsonObject());
    }

    /** Adds a ticket the user raised for question itemMapId, as create-ticket does. */
    public static Ticket addTicket(BackendState state, BackendState.User user, String itemMapId, String subject, String description) {
        Ticket ticket = new Ticket(state.faq.lastTicketId.incrementAndGet(), itemMapId, subject, description);
        state.faq.tickets.computeIfAbsent(user.id, k -> Collections.synchronizedList(new ArrayList<>())).add(ticket);
        return ticket;
    }

    /**
     * The support messages screen's list (old API, user_id and a live pass_key): the user's tickets,
     * newest first, as {"raws":{"dataset":{"ticket_details":[{id, ticket_id, title, status ("R" once
     * closed), category_id, latest_conversetion, added_timestamp}]}}}; no tickets leaves the list out.
     */
    Reply supportMessages(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        List<Ticket> tickets = new ArrayList<>(ticketsOf(user));
        Collections.reverse(tickets);
        JsonObject dataset = new JsonObject();
        if (!tickets.isEmpty()) {
            JsonArray details = new JsonArray();
            for (Ticket t : tickets) {
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(t.id));
                o.addProperty("ticket_id", String.valueOf(t.id));
                o.addProperty("title", t.subject);
                o.addProperty("status", "Closed".equals(t.status) ? "R" : t.status);
                o.addProperty("category_id", t.itemMapId);
                o.addProperty("latest_conversetion", t.description);
                o.addProperty("added_timestamp", t.createdAt);
                details.add(o);
            }
            dataset.add("ticket_details", details);
        }
        return ticketsReply(dataset, "Tickets");
    }

    /** The old API's answer carrying the dataset: {"raws":{"dataset", "success_message", "status"}}. */
    private static Reply ticketsReply(JsonObject dataset, String message) {
        JsonObject raws = new JsonObject();
        raws.add("dataset", dataset);
        raws.addProperty("success_message", message);
        raws.add("status", Reply.rawsStatus(200, ""));
        return Reply.raws(200, raws);
    }

    /**
     * A ticket's chat (old API, user_id, pass_key and ticket_id): its description, then the user's
     * replies, as {"raws":{"dataset":{"ticket_details":[{id, ticket_id, title, description, fk_user_id,
     * status, added_timestamp}]}}}; 404 for a ticket not the user's.
     */
    Reply supportChat(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        Ticket t = ticketOf(user, r.param("ticket_id"));
        if (t == null) return Reply.rawsError(404, "No such ticket");
        List<String[]> messages = new ArrayList<>();
        messages.add(new String[] {t.description, t.createdAt});
        synchronized (t.replies) {
            messages.addAll(t.replies);
        }
        JsonArray details = new JsonArray();
        for (String[] m : messages) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(details.size() + 1));
            o.addProperty("ticket_id", String.valueOf(t.id));
            o.addProperty("title", t.subject);
            o.addProperty("description", m[0]);
            o.addProperty("fk_user_id", String.valueOf(user.id));
            o.addProperty("status", t.status);
            o.addProperty("added_timestamp", m[1]);
            details.add(o);
        }
        JsonObject dataset = new JsonObject();
        dataset.add("ticket_details", details);
        return ticketsReply(dataset, "Ticket details");
    }

    /**
     * The user's reply in a ticket's chat (old API, multipart: user_id, pass_key, ticket_id,
     * description, file), kept in the ticket's replies: raws.success_message; 404 for a ticket not
     * the user's, 400 for an empty reply.
     */
    Reply supportReply(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        Ticket t = ticketOf(user, r.param("ticket_id"));
        String text = r.param("description");
        if (t == null) return Reply.rawsError(404, "No such ticket");
        if (text == null || text.isBlank()) return Reply.rawsError(400, "Please type a message");
        t.replies.add(new String[] {text, LocalDate.now().toString()});
        return Reply.rawsOk("Message sent", null);
    }

    /** Adds a category at the end of the quick links. */
    public static Category addCategory(BackendState state, int id, String name, String iconPath) {
        Category category = new Category(id, name, iconPath);
        state.faq.categories.add(category);
        return category;
    }

    /** Adds a question at the end of the most asked questions. */
    public static Question addQuestion(BackendState state, int id, String question) {
        Question q = new Question(id, question);
        state.faq.questions.add(q);
        return q;
    }

    /**
     * The dashboard for the signed-in user (Bearer passkey): {code, status, message, data:{priority:
     * [{name, content:[...]}], title:{FAQ, CAT, MAQ}}}. Sections in order: GLOBAL (the help settings),
     * SRH (the search row, no entries: the app shows its own hint), CAT ([{id, name, icon_path}]), MAQ
     * ([{id, question}]) and RT (the user's tickets, newest first); another section with no entries
     * is left out. A quick link's page (?key=CAT,MAQ,TTR&selected=category id) gets {data:{priority}}
     * with the sections that key names, then SELECTED ([{category, faq_items}], the category's first page
     * of questions as categories() gives it); 404 for an unknown category.
     */
    Reply dashboard(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        Category chosen = category(r.param("selected"));
        if (r.param("selected") != null && chosen == null) return Reply.error(404, "No such category");
        Faq faq = state.faq;
        JsonArray priority = new JsonArray();
        JsonObject settings = new JsonObject();
        settings.addProperty("faq_feedback_option", faq.feedbackOption);
        settings.addProperty("faq_ticket_option", faq.ticketOption);
        settings.addProperty("faq_ticket_create_option", faq.ticketCreateOption);
        settings.addProperty("faq_ticket_icon_option", faq.ticketIconOption);
        settings.addProperty("faq_video_option", faq.videoOption);
        settings.addProperty("ticket_description_min", String.valueOf(faq.ticketDescriptionMin));
        settings.addProperty("ticket_description_max", String.valueOf(faq.ticketDescriptionMax));
        settings.addProperty("ticket_description_message",
                "Please describe the issue in at least " + faq.ticketDescriptionMin + " characters");
        JsonArray global = new JsonArray();
        global.add(settings);
        priority.add(section("GLOBAL", global));
        priority.add(section("SRH", new JsonArray()));
        JsonArray categories = new JsonArray();
        synchronized (faq.categories) {
            for (Category c : faq.categories) {
                JsonObject o = new JsonObject();
                o.addProperty("id", c.id);
                o.addProperty("name", c.name);
                o.addProperty("icon_path", c.iconPath);
                categories.add(o);
            }
        }
        if (categories.size() > 0) priority.add(section("CAT", categories));
        JsonArray questions = new JsonArray();
        synchronized (faq.questions) {
            for (Question q : faq.questions) {
                JsonObject o = new JsonObject();
                o.addProperty("id", q.id);
                o.addProperty("question", q.question);
                questions.add(o);
            }
        }
        if (questions.size() > 0) priority.add(section("MAQ", questions));
        JsonArray recent = new JsonArray();
        List<Ticket> tickets = ticketsOf(user);
        synchronized (tickets) {
            for (int i = tickets.size() - 1; i >= 0; i--) recent.add(ticketJson(tickets.get(i)));
        }
        if (recent.size() > 0) priority.add(section("RT", recent));
        if (chosen != null) {
            JsonArray sections = new JsonArray();
            List<String> keys = List.of(String.valueOf(r.param("key")).split(","));
            for (JsonElement s : priority) if (keys.contains(s.getAsJsonObject().get("name").getAsString())) sections.add(s);
            JsonArray content = new JsonArray();
            content.add(selected(chosen, 1));
            sections.add(section("SELECTED", content));
            JsonObject data = new JsonObject();
            data.add("priority", sections);
            return Reply.data("Success", data);
        }
        JsonObject title = new JsonObject();
        title.addProperty("FAQ", faq.title);
        title.addProperty("CAT", faq.categoriesTitle);
        title.addProperty("MAQ", faq.questionsTitle);
        JsonObject data = new JsonObject();
        data.add("priority", priority);
        data.add("title", title);
        return Reply.data("Success", data);
    }

    /**
     * A question's answer (?item_map_id=): {data:{id, title, description, feedback_option,
     * raise_ticket_option, upload_ticket_file_required, upload_ticket_file_hide}}; 404 for an
     * unknown question.
     */
    Reply answer(RecordedRequest r) {
        if (state.userByPasskey(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        Question q = question(r.param("item_map_id"));
        if (q == null) return Reply.error(404, "No such question");
        JsonObject o = new JsonObject();
        o.addProperty("id", q.id);
        o.addProperty("title", q.question);
        o.addProperty("description", q.answer);
        o.addProperty("feedback_option", state.faq.feedbackOption);
        o.addProperty("raise_ticket_option", state.faq.ticketCreateOption);
        o.addProperty("upload_ticket_file_required", false);
        o.addProperty("upload_ticket_file_hide", false);
        return Reply.data("Success", o);
    }

    /**
     * The most asked questions' "View all" (?page=, from 1; the app asks only page 1): that page of
     * the questions in order, 20 a page, as {data:[{id, question}], current_page, per_page,
     * total_count}; a page past the end has an empty list. With item_map_id, that question's answer
     * as answer() gives it. 400 for a page that is not a number from 1.
     */
    Reply mostAsked(RecordedRequest r) {
        if (r.param("item_map_id") != null) return answer(r);
        if (state.userByPasskey(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        String page = r.param("page");
        if (page == null || !page.matches("[1-9][0-9]{0,5}")) return Reply.error(400, "page must be a number from 1");
        int perPage = 20, from = (Integer.parseInt(page) - 1) * perPage;
        JsonArray data = new JsonArray();
        int total;
        synchronized (state.faq.questions) {
            total = state.faq.questions.size();
            for (Question q : state.faq.questions.subList(Math.min(total, from), Math.min(total, from + perPage))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", q.id);
                o.addProperty("question", q.question);
                data.add(o);
            }
        }
        return page(data, Integer.parseInt(page), perPage, total);
    }

    /**
     * What a user may answer when a question's answer did not help (?item_map_id=): {data:{NO:[{id,
     * option, feedback (its text), can_raise_ticket}]}}; the "still need help" option raises a ticket
     * while ticket creation is on.
     */
    Reply feedbackOptions(RecordedRequest r) {
        if (state.userByPasskey(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        if (question(r.param("item_map_id")) == null) return Reply.error(404, "No such question");
        JsonArray no = new JsonArray();
        no.add(option(2, "The answer is not clear", false));
        no.add(option(3, "I still need help", state.faq.ticketCreateOption));
        JsonObject data = new JsonObject();
        data.add("NO", no);
        return Reply.data("Success", data);
    }

    /**
     * Raises a ticket for a question (multipart: item_map_id, subject, description): {message,
     * data:[ticket reference]}. Refused with 400 while ticket creation is off, for an unknown
     * question or a description out of the settings' bounds, and with 410 (errors:[{key, value:
     * the open ticket's reference}]) while the user has a ticket for that question not yet closed.
     */
    Reply createTicket(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        Faq faq = state.faq;
        Question q = question(r.param("item_map_id"));
        String description = r.param("description");
        if (!faq.ticketCreateOption || q == null) return Reply.error(400, "A ticket can't be raised for this question");
        if (description == null || description.trim().length() < faq.ticketDescriptionMin
                || description.length() > faq.ticketDescriptionMax) {
            return Reply.error(400, "Please describe the issue in at least " + faq.ticketDescriptionMin + " characters");
        }
        List<Ticket> tickets = ticketsOf(user);
        synchronized (tickets) {
            for (Ticket t : tickets) {
                if (t.itemMapId.equals(String.valueOf(q.id)) && !"Closed".equals(t.status)) {
                    Reply refused = Reply.error(410, "You already have an open ticket for this question");
                    JsonArray errors = new JsonArray();
                    JsonObject e = new JsonObject();
                    e.addProperty("key", "ticket_ref_id");
                    e.addProperty("value", t.refId);
                    errors.add(e);
                    ((JsonObject) refused.body).add("errors", errors);
                    return refused;
                }
            }
            Ticket ticket = new Ticket(faq.lastTicketId.incrementAndGet(), String.valueOf(q.id), r.param("subject"), description);
            r.parts.values().forEach(p -> { if (p.filename != null) ticket.attachments.add(p.filename); });
            tickets.add(ticket);
            JsonArray data = new JsonArray();
            data.add(ticket.refId);
            return Reply.data("Your ticket has been raised", data);
        }
    }

    /**
     * The user's tickets grouped by status, newest first: {data:{"New":[{id, title, status, ticket_ref_id, created_at,
     * description, attachment_path:[{url, type}]}], ...}}; with ?status= that status's list, with ?id= that ticket.
     */
    Reply tickets(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        String id = r.param("id"), status = r.param("status");
        if (id != null) {
            Ticket t = ticketOf(user, id);
            return t == null ? Reply.error(404, "No such ticket") : Reply.data("Success", ticketJson(t));
        }
        JsonObject data = new JsonObject();
        JsonArray ofStatus = new JsonArray();
        List<Ticket> tickets = ticketsOf(user);
        synchronized (tickets) {
            for (int i = tickets.size() - 1; i >= 0; i--) {
                Ticket t = tickets.get(i);
                if (t.status.equals(status)) ofStatus.add(ticketJson(t));
                if (!data.has(t.status)) data.add(t.status, new JsonArray());
                data.getAsJsonArray(t.status).add(ticketJson(t));
            }
        }
        return Reply.data("Success", status != null ? ofStatus : data);
    }

    private List<Ticket> ticketsOf(BackendState.User user) {
        return state.faq.tickets.computeIfAbsent(user.id, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    private Ticket ticketOf(BackendState.User user, String ticketId) {
        List<Ticket> tickets = ticketsOf(user);
        synchronized (tickets) {
            for (Ticket t : tickets) if (String.valueOf(t.id).equals(ticketId)) return t;
        }
        return null;
    }

    private Question question(String id) {
        synchronized (state.faq.questions) {
            for (Question q : state.faq.questions) if (String.valueOf(q.id).equals(id)) return q;
        }
        synchronized (state.faq.categories) {
            for (Category c : state.faq.categories) {
                synchronized (c.questions) {
                    for (Question q : c.questions) if (String.valueOf(q.id).equals(id)) return q;
                }
            }
        }
        return null;
    }

    private Category category(String id) {
        synchronized (state.faq.categories) {
            for (Category c : state.faq.categories) if (String.valueOf(c.id).equals(id)) return c;
        }
        return null;
    }

    /** A category and its questions on page (from 1): {category:{id, name, icon_path}, faq_items:[{id, title}]}. */
    private static JsonObject selected(Category c, int page) {
        JsonObject category = new JsonObject();
        category.addProperty("id", c.id);
        category.addProperty("name", c.name);
        category.addProperty("icon_path", c.iconPath);
        JsonArray items = new JsonArray();
        synchronized (c.questions) {
            for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(page * PAGE_SIZE, c.questions.size()); i++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", c.questions.get(i).id);
                o.addProperty("title", c.questions.get(i).question);
                items.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("category", category);
        o.add("faq_items", items);
        return o;
    }

    /** A page of a list: {data, current_page, per_page, total_count}. */
    private static Reply page(JsonElement data, int page, int perPage, int total) {
        Reply reply = Reply.data("Success", data);
        ((JsonObject) reply.body).addProperty("current_page", page);
        ((JsonObject) reply.body).addProperty("per_page", perPage);
        ((JsonObject) reply.body).addProperty("total_count", total);
        return reply;
    }

    private static JsonObject option(int id, String option, boolean canRaiseTicket) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("option", option);
        o.addProperty("feedback", option);
        o.addProperty("can_raise_ticket", canRaiseTicket);
        return o;
    }

    private static JsonObject ticketJson(Ticket t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("title", t.subject);
        o.addProperty("status", t.status);
        o.addProperty("ticket_ref_id", t.refId);
        o.addProperty("created_at", t.createdAt);
        o.addProperty("description", t.description);
        JsonArray files = new JsonArray();
        synchronized (t.attachments) {
            for (String name : t.attachments) {
                JsonObject file = new JsonObject();
                file.addProperty("url", name);
                file.addProperty("type", java.net.URLConnection.guessContentTypeFromName(name));
                files.add(file);
            }
        }
        if (t.attachmentsListed) o.add("attachment_path", files);
        return o;
    }

    private static JsonObject section(String name, JsonArray content) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.add("content", content);
        return o;
    }
}
