// Stand-in backend (see StandInServer): the side menu's Credit Booster - the quiz's
// tutorial that the screen asks for on open: the tutorial pages (header, description, icon) in
// order, or, for a user who may not play now, why not (already played, boost at its
// maximum, not eligible); then the quiz (creditbooster/external): its questions, and the answers
// given, whose boost raises the user's credit limit and stops them until the next day. All live in
// BackendState (creditBooster); tests fill the pages with addPage(), the quiz with addQuestion()
// and stop a user with block().
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BoosterRoutes {
    /** Why a user may not play: 1 played until nextQuizTime, 2 boost at its maximum, 3 not eligible. */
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

    /**
     * One question of the quiz: its text, the options (answer ids id*10+1, id*10+2, ... in order),
     * the right option's index, how many picks it allows and the boost (rupees) it earns when the
     * first pick is right.
     */
    public static final class Question {
        public final int id;
        public final String text;
        public final List<String> options;
        public final int right;
        public final int attempts;
        public final int boost;

        public Question(int id, String text, List<String> options, int right, int attempts, int boost) {
            this.id = id;
            this.text = text;
            this.options = options;
            this.right = right;
            this.attempts = attempts;
            this.boost = boost;
        }

        int answerId(int option) {
            return id * 10 + option + 1;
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

    /** The tutorial's pages, the quiz's questions and the users who may not play now, by user id. */
    public static final class Booster {
        public final List<Page> pages = Collections.synchronizedList(new ArrayList<>());
        public final List<Question> questions = Collections.synchronizedList(new ArrayList<>());
        public final Map<Integer, Block> blocked = new ConcurrentHashMap<>();
    }

    private final BackendState state;

    BoosterRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "creditbooster/tutorial", this::tutorial)
                .add("POST", "creditbooster/external", this::quiz);
    }

    /** Adds a page at the end of the tutorial. */
    public static Page addPage(BackendState state, String header, String description, String iconUrl) {
        Page page = new Page(header, description, iconUrl);
        state.creditBooster.pages.add(page);
        return page;
    }

    /** Adds a question at the end of the quiz. */
    public static Question addQuestion(BackendState state, Question question) {
        state.creditBooster.questions.add(question);
        return question;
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
        Block block = state.creditBooster.blocked.get(user.id);
        if (block != null) return blocked(block);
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
        JsonObject data = new JsonObject();
        data.add("tutorial_details", pages);
        return Reply.data("Tutorial", data);
    }

    /**
     * The quiz for the user whose live pass_key the body carries, by its action: "getquestions"
     * answers data:{quiz_id (params as sent), questionnaire:[{question_data:{question_id, question,
     * allowed_attempt, mime_type}, answer_data:{answer_id (the right one), answers:[{id, answer}],
     * mime_type}}]}; "submitanswer" (data:[{question_id, answers:[{answer_id, selected_at}]}]) adds
     * the boost of each question whose one pick was right to the user's credit limit, answers
     * data:{reward, new_available_limit, ref_id} and stops the user until the next day (id 1; the
     * app counts down to next_quiz_time's date). A
     * user who may not play gets data:{exception} for the questions and 409 for the answers.
     */
    Reply quiz(RecordedRequest r) {
        if (state.credential(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        BackendState.User user = state.userByPasskey(r.param("pass_key"));
        if (user == null) return Reply.error(403, "Session Out please login again");
        Block block = state.creditBooster.blocked.get(user.id);
        String action = r.param("action");
        if ("getquestions".equals(action)) {
            if (block != null) return blocked(block);
            JsonArray questionnaire = new JsonArray();
            synchronized (state.creditBooster.questions) {
                for (Question q : state.creditBooster.questions) {
                    JsonObject question = new JsonObject();
                    question.addProperty("question_id", q.id);
                    question.addProperty("question", q.text);
                    question.addProperty("allowed_attempt", q.attempts);
                    question.addProperty("mime_type", "text");
                    JsonArray answers = new JsonArray();
                    for (int i = 0; i < q.options.size(); i++) {
                        JsonObject answer = new JsonObject();
                        answer.addProperty("id", q.answerId(i));
                        answer.addProperty("answer", q.options.get(i));
                        answers.add(answer);
                    }
                    JsonObject answerData = new JsonObject();
                    answerData.addProperty("answer_id", q.answerId(q.right));
                    answerData.add("answers", answers);
                    answerData.addProperty("mime_type", "text");
                    JsonObject item = new JsonObject();
                    item.add("question_data", question);
                    item.add("answer_data", answerData);
                    questionnaire.add(item);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("quiz_id", r.param("params"));
            data.add("questionnaire", questionnaire);
            return Reply.data("Quiz", data);
        }
        if (!"submitanswer".equals(action)) return Reply.error(400, "Unknown action");
        if (block != null) return Reply.error(409, block.title);
        int reward = 0;
        for (JsonElement e : r.json().getAsJsonArray("data")) {
            JsonObject given = e.getAsJsonObject();
            JsonArray picks = given.getAsJsonArray("answers");
            synchronized (state.creditBooster.questions) {
                for (Question q : state.creditBooster.questions) {
                    if (q.id == given.get("question_id").getAsInt() && picks.size() == 1
                            && picks.get(0).getAsJsonObject().get("answer_id").getAsInt() == q.answerId(q.right)) reward += q.boost;
                }
            }
        }
        user.creditLimit += reward;
        block(state, user, new Block(PLAYED, "Quiz played", "You boosted your limit by ₹" + reward
                + ". The next quiz opens tomorrow.", "", LocalDate.now().plusDays(1).toString()));
        JsonObject data = new JsonObject();
        data.addProperty("reward", reward);
        data.addProperty("new_available_limit", user.creditLimit);
        data.addProperty("ref_id", "CB" + user.id + "-" + System.currentTimeMillis());
        return Reply.data("Boost received", data);
    }

    /** The answer for a user who may not play: data:{exception:{id, title, description, image, next_quiz_time}}. */
    private static Reply blocked(Block block) {
        JsonObject exception = new JsonObject();
        exception.addProperty("id", block.id);
        exception.addProperty("title", block.title);
        exception.addProperty("description", block.description);
        exception.addProperty("image", block.image);
        exception.addProperty("next_quiz_time", block.nextQuizTime);
        JsonObject data = new JsonObject();
        data.add("exception", exception);
        return Reply.data("Quiz not available", data);
    }
}
