// Stand-in backend (see StandInServer): the side menu's Help (job J14) - the FAQ dashboard that the
// help screen asks for on open: the FAQ categories (quick links), the most asked questions, the
// section headings and the help settings (feedback, tickets, videos). The content lives in
// BackendState (faq); tests fill it with addCategory() and addQuestion().
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HelpRoutes {
    /** A FAQ category: its id, the name the tile shows and the tile's icon. */
    public static final class Category {
        public final int id;
        public final String name;
        public final String iconPath;

        public Category(int id, String name, String iconPath) {
            this.id = id;
            this.name = name;
            this.iconPath = iconPath;
        }
    }

    /** A most asked question: the id its answer is fetched by, and its text. */
    public static final class Question {
        public final int id;
        public final String question;

        public Question(int id, String question) {
            this.id = id;
            this.question = question;
        }
    }

    /** What the help dashboard shows: categories and questions in order, headings, the help settings. */
    public static final class Faq {
        public final List<Category> categories = Collections.synchronizedList(new ArrayList<>());
        public final List<Question> questions = Collections.synchronizedList(new ArrayList<>());
        public volatile String title = "Help", categoriesTitle = "Quick links", questionsTitle = "Most asked questions";
        public volatile boolean feedbackOption = true, ticketOption = true, ticketCreateOption = true,
                ticketIconOption = true, videoOption = false;
    }

    private final BackendState state;

    HelpRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "thinlayer/faq-service/dashboard", this::dashboard);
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
     * CAT ([{id, name, icon_path}]) and MAQ ([{id, question}]); a section with no entries is left out.
     */
    Reply dashboard(RecordedRequest r) {
        if (state.userByPasskey(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        Faq faq = state.faq;
        JsonArray priority = new JsonArray();
        JsonObject settings = new JsonObject();
        settings.addProperty("faq_feedback_option", faq.feedbackOption);
        settings.addProperty("faq_ticket_option", faq.ticketOption);
        settings.addProperty("faq_ticket_create_option", faq.ticketCreateOption);
        settings.addProperty("faq_ticket_icon_option", faq.ticketIconOption);
        settings.addProperty("faq_video_option", faq.videoOption);
        JsonArray global = new JsonArray();
        global.add(settings);
        priority.add(section("GLOBAL", global));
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
        JsonObject title = new JsonObject();
        title.addProperty("FAQ", faq.title);
        title.addProperty("CAT", faq.categoriesTitle);
        title.addProperty("MAQ", faq.questionsTitle);
        JsonObject data = new JsonObject();
        data.add("priority", priority);
        data.add("title", title);
        return Reply.data("Success", data);
    }

    private static JsonObject section(String name, JsonArray content) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.add("content", content);
        return o;
    }
}
