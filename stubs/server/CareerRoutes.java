// Stand-in backend (see StandInServer): the career accelerator - the AI mock interview and
// career guidance that the home's career banners open (InterviewsActivity): the industries the career
// guidance form suggests, and the interview the form starts, whose first message is the interviewer's
// opening; and the learning (English) test of the career banners' partner Obretec (ObretecActivity),
// whose link opens the partner's test page for the user. Interviews, industries and the test links
// given live in BackendState (career); the state starts with a short list of industries, and tests may
// add more with addIndustry().
// The interview's chat, end and summary e-mail stand in for the partner's AI service: the interviewer's
// next question is picked from a short list per source by the number of answers, filled in with the
// interview's role and company (or industry); the e-mails sent are kept in Career.emails.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class CareerRoutes {
    /** An interview a user started: its id, the user, the form's values as sent, and the messages so far. */
    public static final class Interview {
        public final String id;
        public final int userId;
        /** "in" for the mock interview, "cg" for career guidance (the request's source; null means "in"). */
        public final String source;
        public final String dreamCompany, designation, resumeSummary;
        public final double yearsOfExperience;
        public final List<String> messages = Collections.synchronizedList(new ArrayList<>());
        /** The role of each of messages, in step: "assistant" (the interviewer) or "user". */
        public final List<String> roles = Collections.synchronizedList(new ArrayList<>());
        /** The e-mail address the start request gave (the app's session e-mail), or null. */
        public volatile String email;
        /** Whether the user ended the interview (end). */
        public volatile boolean ended;

        /** Adds a message said by role. */
        void say(String role, String content) {
            synchronized (messages) {
                messages.add(content);
                roles.add(role);
            }
        }

        /** How many messages the user sent. */
        public int answers() {
            synchronized (messages) {
                return Collections.frequency(roles, "user");
            }
        }

        Interview(String id, int userId, String source, String dreamCompany, double yearsOfExperience,
                  String designation, String resumeSummary) {
            this.id = id;
            this.userId = userId;
            this.source = source;
            this.dreamCompany = dreamCompany;
            this.yearsOfExperience = yearsOfExperience;
            this.designation = designation;
            this.resumeSummary = resumeSummary;
        }
    }

    /** The industries the career guidance form offers, in order, and the interviews started, oldest first. */
    public static final class Career {
        public final List<String> industries = Collections.synchronizedList(new ArrayList<>());
        public final List<Interview> interviews = Collections.synchronizedList(new ArrayList<>());
        /** The learning test's link last given to each user (by user id). */
        public final Map<Integer, String> learningTests = new ConcurrentHashMap<>();
        /** The version of the jobs partner's terms each user consented to (by user id). */
        public final Map<Integer, String> jobsConsents = new ConcurrentHashMap<>();
        /** The interview summaries e-mailed (sendemail), oldest first. */
        public final List<Email> emails = Collections.synchronizedList(new ArrayList<>());
        /** The users whose plan has no mock interview: the products give them no interview details (by user id). */
        public final java.util.Set<Integer> withoutInterview = ConcurrentHashMap.newKeySet();
    }

    /** A summary e-mail sent to a user about one of their interviews. */
    public static final class Email {
        public final int userId;
        public final String interviewId, to, subject, body;

        Email(int userId, String interviewId, String to, String subject, String body) {
            this.userId = userId;
            this.interviewId = interviewId;
            this.to = to;
            this.subject = subject;
            this.body = body;
        }
    }

    private final BackendState state;

    CareerRoutes(BackendState state) {
        this.state = state;
    }

    /** The app declares the industry list from the host root ("/thinlayer/..."), so it goes on the server's root table. */
    void register(Router router, Router root) {
        router.add("POST", "thinlayer/partner/v1/interview/start", this::startInterview);
        router.add("POST", "thinlayer/partner/v1/interview/{interview_id}/chat", this::chat);
        router.add("GET", "thinlayer/partner/v1/interview/{interview_id}/end", this::endInterview);
        router.add("GET", "thinlayer/partner/v1/interview/{interview_id}/sendemail", this::sendEmail);
        router.add("GET", "thinlayer/partner/v1/learning/obretec/{partnerId}", this::learningTest);
        router.add("GET", "thinlayer/partner/v1/jobs/dorveno/{partnerId}", this::jobs);
        router.add("POST", "thinlayer/partner/v1/userconsent", this::jobsConsent);
        root.add("GET", "thinlayer/partner/v1/non-lending/industry-list", this::industryList);
    }

    /** Adds an industry at the end of the list; its id is its position from 1. */
    public static void addIndustry(BackendState state, String name) {
        state.career.industries.add(name);
    }

    /** The interviews this user started, oldest first. */
    public static List<Interview> interviewsOf(BackendState state, BackendState.User user) {
        List<Interview> found = new ArrayList<>();
        synchronized (state.career.interviews) {
            for (Interview i : state.career.interviews) if (i.userId == user.id) found.add(i);
        }
        return found;
    }

    /** The envelope of the partner API: {data, message, status} with the HTTP status as a number. */
    private static Reply partner(int status, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        if (data != null) o.add("data", data);
        o.addProperty("message", message);
        o.addProperty("status", status);
        return new Reply(status, o);
    }

    /** {data:[{industry_name, id}], message, status} for the signed-in user (Bearer passkey). */
    Reply industryList(RecordedRequest r) {
        if (state.userByPasskey(r.header("Authorization")) == null) return partner(401, "Unauthorised", null);
        JsonArray list = new JsonArray();
        synchronized (state.career.industries) {
            for (int i = 0; i < state.career.industries.size(); i++) {
                JsonObject o = new JsonObject();
                o.addProperty("industry_name", state.career.industries.get(i));
                o.addProperty("id", i + 1);
                list.add(o);
            }
        }
        return partner(200, "Success", list);
    }

    /**
     * Starts an interview for the signed-in user (Bearer passkey; the body's userId must be theirs):
     * {data:{id, message:{content, role:"assistant", timeStamp}}, message, status}. The opening message
     * is made from the form: the role and company the user aims at and their years of experience (for
     * career guidance, the industry sent as designation). 400 without yearsOfExperience.
     */
    Reply startInterview(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return partner(401, "Unauthorised", null);
        JsonObject body = r.json();
        if (body == null || !body.has("userId") || body.get("userId").getAsInt() != user.id) {
            return partner(403, "Session Out please login again", null);
        }
        if (!body.has("yearsOfExperience")) return partner(400, "yearsOfExperience is required", null);
        String source = text(body, "source");
        Interview interview = new Interview(UUID.randomUUID().toString(), user.id, source == null ? "in" : source,
                text(body, "dreamCompany"), body.get("yearsOfExperience").getAsDouble(), text(body, "designation"),
                text(body, "resumeSummary"));
        String name = text(body, "name");
        String greeting = "Hi" + (name == null || name.isBlank() ? "" : " " + name.trim()) + "! ";
        String years = formatYears(interview.yearsOfExperience);
        String opening = "cg".equals(interview.source)
                ? greeting + "Let's plan your career in " + interview.designation + " with your " + years
                        + " of experience. What do you enjoy most in your work?"
                : greeting + "This is your practice interview for " + interview.designation + " at "
                        + interview.dreamCompany + ". Tell me about your " + years + " of experience.";
        interview.email = text(body, "email");
        interview.say("assistant", opening);
        state.career.interviews.add(interview);
        JsonObject data = new JsonObject();
        data.addProperty("id", interview.id);
        data.add("message", assistant(opening));
        return partner(200, "Interview started", data);
    }

    /** The interviewer's questions after the opening, in order; %1$s the role (or industry), %2$s the company. */
    private static final String[] INTERVIEW_QUESTIONS = {
        "Why do you want to work as %1$s at %2$s?",
        "What would you do in your first three months as %1$s at %2$s?",
        "Tell me about a hard problem at work and how you solved it. How would that help you as %1$s?",
        "Why should %2$s choose you for the %1$s role over other candidates?",
    };
    private static final String[] GUIDANCE_QUESTIONS = {
        "What role in %1$s would you like to have in five years?",
        "Which of your skills help you in %1$s, and which would you like to learn?",
        "Would you rather grow as a specialist or lead a team in %1$s?",
        "How many hours a week can you give to learning for your next step in %1$s?",
    };

    /** The signed-in user's interview that the path names (interview_id), or null when it is not theirs. */
    private Interview interviewOf(BackendState.User user, RecordedRequest r) {
        String id = r.pathParam("interview_id");
        for (Interview i : interviewsOf(state, user)) if (i.id.equals(id)) return i;
        return null;
    }

    /** A message's timeStamp as the chat shows it as it comes (ChatAdapter): the short time of day, like the user's own. */
    private static String shownTime() {
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date());
    }

    /** The interviewer's message: {content, role:"assistant", timeStamp}. */
    private static JsonObject assistant(String content) {
        JsonObject said = new JsonObject();
        said.addProperty("content", content);
        said.addProperty("role", "assistant");
        said.addProperty("timeStamp", shownTime());
        return said;
    }

    /** {data:{interviewId, lastMessage, message:{content, role:"assistant", timeStamp}}, message, status}. */
    private static Reply said(Interview interview, String content, boolean last, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("interviewId", interview.id);
        data.addProperty("lastMessage", last);
        data.add("message", assistant(content));
        return partner(200, message, data);
    }

    /**
     * The user's answer (body {userMessage, source}) in the signed-in user's interview, answered with the
     * interviewer's next question: picked by the number of answers so far and made from the interview's
     * role and company (source "in") or industry ("cg"); after the last question the interviewer asks the
     * user to end. A retry (query retry=true) of the answer last kept does not keep it twice. 404 for an
     * interview that is not the user's, 400 without a message or once the interview has ended.
     */
    Reply chat(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return partner(401, "Unauthorised", null);
        Interview interview = interviewOf(user, r);
        if (interview == null) return partner(404, "Interview not found", null);
        JsonObject body = r.json();
        String answer = body == null ? null : text(body, "userMessage");
        if (answer == null || answer.isBlank()) return partner(400, "userMessage is required", null);
        if (interview.ended) return partner(400, "The interview has ended", null);
        synchronized (interview.messages) {
            int last = interview.messages.size() - 1;
            boolean kept = "true".equals(r.query.get("retry")) && "user".equals(interview.roles.get(last))
                    && answer.equals(interview.messages.get(last));
            if (!kept) interview.say("user", answer);
        }
        boolean cg = "cg".equals(interview.source);
        String[] questions = cg ? GUIDANCE_QUESTIONS : INTERVIEW_QUESTIONS;
        int answers = interview.answers();
        String next = answers <= questions.length
                ? "Question " + (answers + 1) + " of " + (questions.length + 1) + ": "
                        + String.format(questions[answers - 1], interview.designation, interview.dreamCompany)
                : "Thank you, that was my last question" + (cg ? " about " + interview.designation
                        : " for " + interview.designation + " at " + interview.dreamCompany) + ". Tap Exit to end.";
        interview.say("assistant", next);
        return said(interview, next, answers > questions.length, "Success");
    }

    /**
     * Ends the signed-in user's interview: {data:{interviewId, lastMessage:true, message:{content,
     * role:"assistant", timeStamp}}, message, status}, the interviewer's closing that counts the user's
     * answers. 404 for an interview that is not the user's.
     */
    Reply endInterview(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return partner(401, "Unauthorised", null);
        Interview interview = interviewOf(user, r);
        if (interview == null) return partner(404, "Interview not found", null);
        int answers = interview.answers();
        String closing = "Thank you for your time. You answered " + answers + (answers == 1 ? " question" : " questions")
                + ("cg".equals(interview.source) ? " about your career in " + interview.designation
                        : " in your practice interview for " + interview.designation + " at " + interview.dreamCompany)
                + ". Go back to get your summary by e-mail.";
        interview.say("assistant", closing);
        interview.ended = true; // after the closing is kept, so a reader that sees ended sees the closing too
        return said(interview, closing, true, "Interview ended");
    }

    /**
     * E-mails the signed-in user a summary of their interview (to the user's e-mail, else the one the start
     * request gave), kept in Career.emails: {data:{available_attempts}, message, status}, the interviews of
     * that source the user has left (attemptsLeft).
     * 404 for an interview that is not the user's, 400 without an address.
     */
    Reply sendEmail(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return partner(401, "Unauthorised", null);
        Interview interview = interviewOf(user, r);
        if (interview == null) return partner(404, "Interview not found", null);
        String to = user.email != null ? user.email : interview.email;
        if (to == null || to.isBlank()) return partner(400, "No e-mail address", null);
        boolean cg = "cg".equals(interview.source);
        StringBuilder text = new StringBuilder();
        synchronized (interview.messages) {
            for (int i = 0; i < interview.messages.size(); i++) {
                text.append("user".equals(interview.roles.get(i)) ? "You: " : cg ? "Career adviser: " : "Interviewer: ")
                        .append(interview.messages.get(i)).append('\n');
            }
        }
        String subject = cg ? "Your career guidance in " + interview.designation
                : "Your practice interview for " + interview.designation + " at " + interview.dreamCompany;
        state.career.emails.add(new Email(user.id, interview.id, to, subject, text.toString()));
        JsonObject data = new JsonObject();
        data.addProperty("available_attempts", attemptsLeft(state, user, cg));
        return partner(200, "E-mail sent", data);
    }

    /**
     * The partner's test page for the signed-in user (Bearer passkey): {data:{link}, message, status}, a
     * link to the partner's assessment that carries the user's external id and a new session token.
     */
    Reply learningTest(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return partner(401, "Unauthorised", null);
        String link = "https://assess.obretec.example/partner/" + r.pathParam("partnerId") + "/test?candidate="
                + user.externalUserId + "&session=" + UUID.randomUUID();
        state.career.learningTests.put(user.id, link);
        JsonObject data = new JsonObject();
        data.addProperty("link", link);
        return partner(200, "Success", data);
    }

    /** The AI mock interviews a user's career accelerator allows. */
    public static final int INTERVIEW_ATTEMPTS = 3;

    /** The career guidance sessions a user's career accelerator allows. */
    public static final int CAREER_GUIDANCE_ATTEMPTS = 3;

    /** The career guidance sessions (cg) or mock interviews the user has left: those allowed less those started. */
    public static int attemptsLeft(BackendState state, BackendState.User user, boolean cg) {
        long started = interviewsOf(state, user).stream().filter(i -> "cg".equals(i.source) == cg).count();
        return (int) Math.max(0, (cg ? CAREER_GUIDANCE_ATTEMPTS : INTERVIEW_ATTEMPTS) - started);
    }

    /** The jobs partner's terms version that a consent must name. */
    public static final String JOBS_TERMS_VERSION = "v2";

    /**
     * The jobs partner (DorveNo) for the signed-in user (Bearer passkey): {data:{consent, link, partner,
     * version, title, description}, message, status}; the link to the partner's jobs page (carrying the
     * user's external id) only once the user has consented to the current terms.
     */
    Reply jobs(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return partner(401, "Unauthorised", null);
        return partner(200, "Success", jobsData(user));
    }

    /** Keeps the user's consent to the partner's terms ({partner, version}); 400 for another partner or version. */
    Reply jobsConsent(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return partner(401, "Unauthorised", null);
        JsonObject body = r.json();
        if (body == null || !"dorveno".equals(text(body, "partner")) || !JOBS_TERMS_VERSION.equals(text(body, "version"))) {
            return partner(400, "Unknown partner terms", null);
        }
        state.career.jobsConsents.put(user.id, JOBS_TERMS_VERSION);
        return partner(200, "Consent saved", jobsData(user));
    }

    private JsonObject jobsData(BackendState.User user) {
        boolean consent = JOBS_TERMS_VERSION.equals(state.career.jobsConsents.get(user.id));
        JsonObject data = new JsonObject();
        data.addProperty("consent", consent);
        if (consent) data.addProperty("link", "https://jobs.dorveno.example/candidate/" + user.externalUserId);
        data.addProperty("partner", "dorveno");
        data.addProperty("version", JOBS_TERMS_VERSION);
        data.addProperty("title", "Share your profile with DorveNo");
        data.addProperty("description", "DorveNo shows you jobs that match your profile.");
        return data;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** 1 -> "1 year", 2.5 -> "2.5 years". */
    private static String formatYears(double years) {
        String n = years == Math.rint(years) ? String.valueOf((long) years) : String.valueOf(years);
        return n + (years == 1 ? " year" : " years");
    }
}
