// Stand-in backend (see StandInServer): the scholarship application (job J19) - the calls the
// side menu's Scholarship screen sends on open and on its first steps' Next: the applicant's
// existing-scholarship answer with its documents (held on the user, User.scholarship; tests set it
// with new ExistingScholarship(...)), the education step's answers (User.scholarshipEducation) and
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

    /** The education step's answers: grading system, grade, institute type (its key), CGPA scale and mark sheets. */
    public static final class Education {
        public final String gradingSystem;
        public final double grade;
        public final String instituteType;
        public final Integer scale;
        public final List<String> marksheets;

        public Education(String gradingSystem, double grade, String instituteType, Integer scale, List<String> marksheets) {
            this.gradingSystem = gradingSystem;
            this.grade = grade;
            this.instituteType = instituteType;
            this.scale = scale;
            this.marksheets = marksheets;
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
                .add("POST", "scholarship/users/scholarship-details", this::saveScholarshipDetails)
                .add("GET", "scholarship/users/education", this::education)
                .add("POST", "scholarship/users/education", this::saveEducation)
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

    /**
     * The existing-scholarship step's Next: {existing_scholarship: 1 held or 0, scholarship_docs:[path]}.
     * A held scholarship needs documents, each one the applicant has on record (the uploads are not
     * served here); answers as the GET does, with the answer saved.
     */
    Reply saveScholarshipDetails(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        JsonObject body = r.json();
        int answer = body == null || !body.has("existing_scholarship") ? -1 : body.get("existing_scholarship").getAsInt();
        if (answer != 0 && answer != 1) return Reply.error(400, "Tell us whether you hold a scholarship");
        List<Document> docs = new ArrayList<>();
        if (answer == 1 && body.has("scholarship_docs")) {
            List<Document> onRecord = user.scholarship == null ? List.of() : user.scholarship.documents;
            for (var path : body.getAsJsonArray("scholarship_docs")) {
                Document d = onRecord.stream().filter(o -> o.actualPath.equals(path.getAsString())).findFirst().orElse(null);
                if (d == null) return Reply.error(400, "Unknown document " + path.getAsString());
                docs.add(d);
            }
        }
        if (answer == 1 && docs.isEmpty()) return Reply.error(400, "Upload your scholarship's documents");
        user.scholarship = new ExistingScholarship(answer == 1, docs.toArray(new Document[0]));
        return scholarshipDetails(r);
    }

    /**
     * The education step's saved answers: {data:{grading_system, grading_value, institute_type (the
     * type's label), college_max_grade, documents:[{actual_path, media_path}]}}; data is empty before.
     */
    Reply education(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        Education e = user.scholarshipEducation;
        JsonObject data = new JsonObject();
        if (e != null) {
            data.addProperty("grading_system", e.gradingSystem);
            data.addProperty("grading_value", e.grade);
            synchronized (state.scholarshipConfig.instituteTypes) {
                state.scholarshipConfig.instituteTypes.stream().filter(t -> t.key.equals(e.instituteType))
                        .forEach(t -> data.addProperty("institute_type", t.value));
            }
            data.addProperty("college_max_grade", e.scale);
            JsonArray docs = new JsonArray();
            for (String path : e.marksheets) {
                JsonObject o = new JsonObject();
                o.addProperty("actual_path", path);
                o.addProperty("media_path", path);
                docs.add(o);
            }
            data.add("documents", docs);
        }
        return Reply.data("Education details", data);
    }

    /**
     * The education step's Next: {grading_system, grading_value, institute_type (id), college_max_grade,
     * marksheet_file_path:[path]}. The grading system and institute type must be of the config; a
     * percentage lies in (0, 100], a CGPA in (0, scale] with the scale within the config's CGPA range.
     * Answers as the GET does, with the answers saved.
     */
    Reply saveEducation(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        Config c = state.scholarshipConfig;
        var f = r.fields();
        String system = f.get("grading_system"), type = f.get("institute_type");
        Integer scale = f.get("college_max_grade") == null ? null : Integer.valueOf(f.get("college_max_grade"));
        double grade = f.get("grading_value") == null ? 0 : Double.parseDouble(f.get("grading_value"));
        if (system == null || !c.gradingSystems.contains(system)) return Reply.error(400, "Choose a grading system");
        if (type == null || c.instituteTypes.stream().noneMatch(t -> t.key.equals(type))) return Reply.error(400, "Choose an institute type");
        boolean cgpa = "CGPA".equals(system);
        if (cgpa && (scale == null || scale < c.cgpaMin || scale > c.cgpaMax)) return Reply.error(400, "Choose a CGPA scale");
        if (grade <= 0 || grade > (cgpa ? scale : 100)) return Reply.error(400, "Enter a valid " + (cgpa ? "CGPA" : "percentage"));
        List<String> marksheets = new ArrayList<>();
        JsonObject body = r.json();
        if (body != null && body.has("marksheet_file_path")) body.getAsJsonArray("marksheet_file_path").forEach(p -> marksheets.add(p.getAsString()));
        user.scholarshipEducation = new Education(system, grade, type, cgpa ? scale : null, marksheets);
        return education(r);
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
