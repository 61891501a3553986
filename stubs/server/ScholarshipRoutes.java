// Stand-in backend (see StandInServer): the scholarship application (job J19) - the calls the
// side menu's Scholarship screen sends on open: the applicant's existing-scholarship answer with its
// documents (held on the user, User.scholarship; tests set it with new ExistingScholarship(...)) and
// the lists the steps offer (institute types and CGPA range, parent occupations, where the student
// stays, contact relations), which the server keeps in BackendState.scholarshipConfig. The app
// declares these paths from the host root ("/scholarship/users/..."), so they are registered on the
// server's root table, not under /api/.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ScholarshipRoutes {
    /** A document the applicant uploaded: the path the app sends back and the URL it shows. */
    public static final class Document {
        public final String actualPath;
        public final String mediaPath;

        public Document(String actualPath, String mediaPath) {
            this.actualPath = actualPath;
            this.mediaPath = mediaPath;
        }
    }

    /** The applicant's answer to "do you already hold a scholarship?" and, when yes, its documents. */
    public static final class ExistingScholarship {
        public final boolean held;
        public final List<Document> documents;

        public ExistingScholarship(boolean held, Document... documents) {
            this.held = held;
            this.documents = List.of(documents);
        }
    }

    /** One choice of a list: its key (what the app sends back) and the label it shows. */
    public static final class Choice {
        public final String key;
        public final String value;

        public Choice(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /** A place the student may stay at; receiptRequired asks for a receipt of its yearly cost. */
    public static final class StayingAt {
        public final String key;
        public final String value;
        public final boolean receiptRequired;
        public final String amountText;
        public final String docUploadText;

        public StayingAt(String key, String value, boolean receiptRequired, String amountText, String docUploadText) {
            this.key = key;
            this.value = value;
            this.receiptRequired = receiptRequired;
            this.amountText = amountText;
            this.docUploadText = docUploadText;
        }
    }

    /** The lists the application's steps offer; live lists that tests may change. */
    public static final class Config {
        public final List<Choice> instituteTypes = Collections.synchronizedList(new ArrayList<>());
        public final List<String> gradingSystems = Collections.synchronizedList(new ArrayList<>());
        public volatile int cgpaMin = 4, cgpaMax = 10;
        public final List<Choice> parentOccupations = Collections.synchronizedList(new ArrayList<>());
        public final List<StayingAt> stayingAt = Collections.synchronizedList(new ArrayList<>());
        public final List<Choice> contactRelations = Collections.synchronizedList(new ArrayList<>());
        /** How many contacts the applicant may add, and how many the step needs before going on. */
        public volatile int maxContacts = 5, contactsRequired = 2;

        public Config() {
            instituteTypes.addAll(List.of(new Choice("1", "School"), new Choice("2", "Junior college"),
                    new Choice("3", "College"), new Choice("4", "University")));
            gradingSystems.addAll(List.of("CGPA", "Percentage"));
            parentOccupations.addAll(List.of(new Choice("salaried", "Salaried"), new Choice("self_employed", "Self-employed"),
                    new Choice("farmer", "Farmer"), new Choice("homemaker", "Homemaker"), new Choice("retired", "Retired")));
            stayingAt.addAll(List.of(new StayingAt("home", "At home", false, null, null),
                    new StayingAt("hostel", "Hostel", true, "Yearly hostel fee", "Upload the hostel fee receipt"),
                    new StayingAt("rented", "Rented room", true, "Yearly rent", "Upload the rent agreement")));
            contactRelations.addAll(List.of(new Choice("father", "Father"), new Choice("mother", "Mother"),
                    new Choice("sibling", "Sibling"), new Choice("relative", "Relative"), new Choice("friend", "Friend")));
        }
    }

    private final BackendState state;

    ScholarshipRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router root) {
        root.add("GET", "scholarship/users/scholarship-details", this::scholarshipDetails)
                .add("GET", "scholarship/users/education-config", this::educationConfig)
                .add("GET", "scholarship/users/parent-occupations", this::parentOccupations)
                .add("GET", "scholarship/users/staying-at-types", this::stayingAtTypes)
                .add("GET", "scholarship/users/contact-relation-types", this::contactRelationTypes);
    }

    /**
     * The signed-in user's (Bearer passkey) existing-scholarship answer: {code, status, message, data:
     * {existing_scholarship, scholarship_documents:[{actual_path, media_path}]}}. Before the user has
     * answered, data carries neither field.
     */
    Reply scholarshipDetails(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        ExistingScholarship s = user.scholarship;
        JsonObject data = new JsonObject();
        if (s != null) {
            data.addProperty("existing_scholarship", s.held);
            JsonArray docs = new JsonArray();
            for (Document d : s.documents) {
                JsonObject o = new JsonObject();
                o.addProperty("actual_path", d.actualPath);
                o.addProperty("media_path", d.mediaPath);
                docs.add(o);
            }
            data.add("scholarship_documents", docs);
        }
        return Reply.data("Scholarship details", data);
    }

    /** {data:{institute_types:[{id, value}], cgpa:{min, max}, grading_system:[...]}}. */
    Reply educationConfig(RecordedRequest r) {
        if (state.userByPasskey(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        Config c = state.scholarshipConfig;
        JsonArray types = new JsonArray();
        synchronized (c.instituteTypes) {
            for (Choice t : c.instituteTypes) {
                JsonObject o = new JsonObject();
                o.addProperty("id", t.key);
                o.addProperty("value", t.value);
                types.add(o);
            }
        }
        JsonObject cgpa = new JsonObject();
        cgpa.addProperty("min", c.cgpaMin);
        cgpa.addProperty("max", c.cgpaMax);
        JsonArray grading = new JsonArray();
        synchronized (c.gradingSystems) {
            c.gradingSystems.forEach(grading::add);
        }
        JsonObject data = new JsonObject();
        data.add("institute_types", types);
        data.add("cgpa", cgpa);
        data.add("grading_system", grading);
        return Reply.data("Education config", data);
    }

    /** {data:{allowed:[{key, value}]}}. */
    Reply parentOccupations(RecordedRequest r) {
        if (state.userByPasskey(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        JsonObject data = new JsonObject();
        data.add("allowed", choices(state.scholarshipConfig.parentOccupations));
        return Reply.data("Parent occupations", data);
    }

    /** {data:{allowed:[{key, value, required_receipt (0/1), amount_text, doc_upload_text}]}}. */
    Reply stayingAtTypes(RecordedRequest r) {
        if (state.userByPasskey(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        List<StayingAt> places = state.scholarshipConfig.stayingAt;
        JsonArray allowed = new JsonArray();
        synchronized (places) {
            for (StayingAt p : places) {
                JsonObject o = new JsonObject();
                o.addProperty("key", p.key);
                o.addProperty("value", p.value);
                o.addProperty("required_receipt", p.receiptRequired ? 1 : 0);
                o.addProperty("amount_text", p.amountText);
                o.addProperty("doc_upload_text", p.docUploadText);
                allowed.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.add("allowed", allowed);
        return Reply.data("Staying at types", data);
    }

    /** {data:{allowed:[{key, value}], max, required_to_proceed}}. */
    Reply contactRelationTypes(RecordedRequest r) {
        if (state.userByPasskey(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        Config c = state.scholarshipConfig;
        JsonObject data = new JsonObject();
        data.add("allowed", choices(c.contactRelations));
        data.addProperty("max", c.maxContacts);
        data.addProperty("required_to_proceed", c.contactsRequired);
        return Reply.data("Contact relation types", data);
    }

    private static JsonArray choices(List<Choice> list) {
        JsonArray allowed = new JsonArray();
        synchronized (list) {
            for (Choice c : list) {
                JsonObject o = new JsonObject();
                o.addProperty("key", c.key);
                o.addProperty("value", c.value);
                allowed.add(o);
            }
        }
        return allowed;
    }
}
