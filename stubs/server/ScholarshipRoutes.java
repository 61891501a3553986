// Stand-in backend (see StandInServer): the scholarship application - the calls the
// side menu's Scholarship screen sends on open and on each step's Next: the applicant's
// existing-scholarship answer with its documents (held on the user, User.scholarship; tests set it
// with new ExistingScholarship(...)), the answers of the education, parents, expense and faculty
// steps (User.scholarshipEducation, scholarshipParents, scholarshipExpense, scholarshipFaculty), the
// intended use of the money (User.scholarshipIntendedUse), the contacts step's list
// (User.scholarshipContacts: GET, add and delete) and the lists the steps offer (institute
// types and CGPA range, parent occupations, where the student stays, contact relations, intended
// uses), which the server keeps in BackendState.scholarshipConfig; and the steps' document uploads
// (document-upload), kept among the user's documents (User.documents) under their step's type. The app declares most of these
// paths from the host root ("/scholarship/users/..."), so they are registered on the server's root
// table; only the intended use is asked for under /api/.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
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

    /** The parents step's answers: a BPL/MGNREGA card held, with its documents' paths, else each parent's occupation (key) and yearly income. */
    public record Parents(boolean card, List<String> cardDocs, String fatherOccupation, int fatherIncome, String motherOccupation, int motherIncome) {}

    /** The expense step's answers: where the student stays (key), the yearly tuition fee and stay's cost, with their receipts' paths. */
    public record Expense(String stayingAt, int tuitionFee, List<String> tuitionReceipts, int yearlyExpense, List<String> expenseReceipts) {}

    /** The faculty step's reference: full name, designation, department, official e-mail and college website. */
    public record Faculty(String fullName, String designation, String department, String email, String website) {}

    /** A contact the applicant listed: server id, relation key and mobile number. */
    public record Contact(long id, String relation, String number) {}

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
        /** The uses of the money the applicant picks from after the faculty step: id and name. */
        public final List<Choice> intendedUses = Collections.synchronizedList(new ArrayList<>());

        public Config() {
            instituteTypes.addAll(List.of(new Choice("1", "School"), new Choice("2", "Junior college"),
                    new Choice("3", "College"), new Choice("4", "University")));
            gradingSystems.addAll(List.of("CGPA", "Percentage"));
            parentOccupations.addAll(List.of(new Choice("salaried", "Salaried"), new Choice("own_business", "Own business"),
                    new Choice("farmer", "Farmer"), new Choice("homemaker", "Homemaker"), new Choice("retired", "Retired")));
            stayingAt.addAll(List.of(new StayingAt("home", "At home", false, null, null),
                    new StayingAt("hostel", "Hostel", true, "Yearly hostel fee", "Upload the hostel fee receipt"),
                    new StayingAt("rented", "Rented room", true, "Yearly rent", "Upload the rent agreement")));
            contactRelations.addAll(List.of(new Choice("father", "Father"), new Choice("mother", "Mother"),
                    new Choice("sibling", "Sibling"), new Choice("relative", "Relative"), new Choice("friend", "Friend")));
            intendedUses.addAll(List.of(new Choice("1", "Tuition fee"), new Choice("2", "Books and study material"),
                    new Choice("3", "Laptop"), new Choice("4", "Hostel or rent")));
        }
    }

    private final BackendState state;

    ScholarshipRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router api, Router root) {
        api.add("POST", "scholarship/users/intend-use-money", this::saveIntendedUse);
        root.add("GET", "scholarship/users/scholarship-details", this::scholarshipDetails)
                .add("POST", "scholarship/users/scholarship-details", this::saveScholarshipDetails)
                .add("GET", "scholarship/users/education", this::education)
                .add("POST", "scholarship/users/education", this::saveEducation)
                .add("GET", "scholarship/users/education-config", this::educationConfig)
                .add("GET", "scholarship/users/parent-occupations", this::parentOccupations)
                .add("GET", "scholarship/users/staying-at-types", this::stayingAtTypes)
                .add("GET", "scholarship/users/contact-relation-types", this::contactRelationTypes)
                .add("GET", "scholarship/users/parent-details", this::parents)
                .add("POST", "scholarship/users/parent-details", this::saveParents)
                .add("GET", "scholarship/users/expense", this::expense)
                .add("POST", "scholarship/users/expense", this::saveExpense)
                .add("GET", "scholarship/users/contacts", this::contacts)
                .add("POST", "scholarship/users/contacts", this::addContact)
                .add("DELETE", "scholarship/users/contacts", this::deleteContact)
                .add("GET", "scholarship/users/reference", this::faculty)
                .add("POST", "scholarship/users/reference", this::saveFaculty)
                .add("POST", "scholarship/users/document-upload", this::uploadDocument);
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
     * A held scholarship needs documents, each one the applicant has on record or uploaded as a
     * "scholarship" document; answers as the GET does, with the answer saved.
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
                BackendState.Document uploaded = user.documents.get(path.getAsString());
                if (d == null && uploaded != null && "scholarship".equals(uploaded.docType)) d = new Document(path.getAsString(), path.getAsString());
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

    /**
     * The parents step's saved answers: {data:{bpl_mgnrega, bpl_mgnrega_docs:[{actual_path, media_path}],
     * father_occupation, father_annual_income, mother_occupation, mother_annual_income}} (occupation
     * keys); data is empty before.
     */
    Reply parents(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        Parents p = user.scholarshipParents;
        JsonObject data = new JsonObject();
        if (p != null) {
            data.addProperty("bpl_mgnrega", p.card());
            data.add("bpl_mgnrega_docs", documents(p.cardDocs()));
            data.addProperty("father_occupation", p.fatherOccupation());
            data.addProperty("father_annual_income", p.fatherIncome());
            data.addProperty("mother_occupation", p.motherOccupation());
            data.addProperty("mother_annual_income", p.motherIncome());
        }
        return Reply.data("Parent details", data);
    }

    /**
     * The parents step's Next: {bpl_mgnrega: 1 card held or 0, bpl_mgnrega_docs:[path]} or, without a
     * card, both parents' occupation keys and yearly incomes. A card needs its documents; each
     * occupation must be of the config, and a salaried or own-business parent's income above 0.
     * Answers as the GET does, with the answers saved.
     */
    Reply saveParents(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        var f = r.fields();
        String card = f.get("bpl_mgnrega"), father = f.get("father_occupation"), mother = f.get("mother_occupation");
        if ("1".equals(card)) {
            List<String> docs = paths(r.json(), "bpl_mgnrega_docs");
            if (docs.isEmpty()) return Reply.error(400, "Upload your BPL/MGNREGA card");
            user.scholarshipParents = new Parents(true, docs, null, 0, null, 0);
            return parents(r);
        }
        if (!"0".equals(card)) return Reply.error(400, "Tell us whether you hold a BPL/MGNREGA card");
        int fatherIncome = income(f.get("father_annual_income")), motherIncome = income(f.get("mother_annual_income"));
        String wrong = parentError("father", father, fatherIncome);
        if (wrong == null) wrong = parentError("mother", mother, motherIncome);
        if (wrong != null) return Reply.error(400, wrong);
        user.scholarshipParents = new Parents(false, List.of(), father, fatherIncome, mother, motherIncome);
        return parents(r);
    }

    /**
     * The expense step's saved answers: {data:{staying_at (key), tuition_fee, tuition_fee_receipts:
     * [{actual_path, media_path}], yearly_expense, yearly_expense_receipts:[...]}}; data is null before
     * (the step would show a missing fee as "null").
     */
    Reply expense(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        Expense e = user.scholarshipExpense;
        if (e == null) return Reply.data("Expense details", JsonNull.INSTANCE);
        JsonObject data = new JsonObject();
        data.addProperty("staying_at", e.stayingAt());
        data.addProperty("tuition_fee", e.tuitionFee());
        data.add("tuition_fee_receipts", documents(e.tuitionReceipts()));
        data.addProperty("yearly_expense", e.yearlyExpense());
        data.add("yearly_expense_receipts", documents(e.expenseReceipts()));
        return Reply.data("Expense details", data);
    }

    /**
     * The expense step's Next: {staying_at, tuition_fee, tuition_fee_receipts:[path], yearly_expense,
     * yearly_expense_receipts:[path]}. The stay must be of the config; the tuition fee is above 0, and
     * so is the yearly cost of a stay that asks for a receipt (for another it is saved as 0). Answers
     * as the GET does, with the answers saved.
     */
    Reply saveExpense(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        var f = r.fields();
        StayingAt stay = state.scholarshipConfig.stayingAt.stream().filter(p -> p.key.equals(f.get("staying_at"))).findFirst().orElse(null);
        if (stay == null) return Reply.error(400, "Tell us where you stay");
        int fee = income(f.get("tuition_fee")), cost = stay.receiptRequired ? income(f.get("yearly_expense")) : 0;
        if (fee <= 0) return Reply.error(400, "Enter your yearly tuition fee");
        if (stay.receiptRequired && cost <= 0) return Reply.error(400, "Enter the " + stay.amountText.toLowerCase());
        JsonObject body = r.json();
        user.scholarshipExpense = new Expense(stay.key, fee, paths(body, "tuition_fee_receipts"), cost, paths(body, "yearly_expense_receipts"));
        return expense(r);
    }

    /** The contacts step's list: {data:{data:[{id, relation (key), status, is_editable, number}], info}}. */
    Reply contacts(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        return Reply.data("Contacts", contactList(user, null));
    }

    /**
     * The contacts step's add: {relation (key), contact_number, skip}. The relation must be of the config
     * and not yet listed, the number ten digits, neither listed nor the applicant's own, and the list
     * under the config's maximum. Answers the list as the GET does, with the new contact's contact_id.
     */
    Reply addContact(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        var f = r.fields();
        String relation = f.get("relation"), number = f.get("contact_number");
        Contact added;
        synchronized (user.scholarshipContacts) {
            List<Contact> list = user.scholarshipContacts;
            if (state.scholarshipConfig.contactRelations.stream().noneMatch(c -> c.key.equals(relation))
                    || list.stream().anyMatch(c -> c.relation().equals(relation))) return Reply.error(400, "Choose a relation");
            if (number == null || !number.matches("\\d{10}") || number.equals(user.mobile)
                    || list.stream().anyMatch(c -> c.number().equals(number))) return Reply.error(400, "Enter another mobile number");
            if (list.size() >= state.scholarshipConfig.maxContacts) return Reply.error(400, "No more contacts can be added");
            added = new Contact(list.stream().mapToLong(Contact::id).max().orElse(0) + 1, relation, number);
            list.add(added);
        }
        return Reply.data("Contact added", contactList(user, added.id()));
    }

    /** The contacts step's delete: ?contact_id= one of the applicant's contacts; answers the list left. */
    Reply deleteContact(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        String id = r.param("contact_id");
        if (!user.scholarshipContacts.removeIf(c -> String.valueOf(c.id()).equals(id))) return Reply.error(404, "No such contact");
        return Reply.data("Contact deleted", contactList(user, null));
    }

    /**
     * The faculty step's saved reference: {data:{full_name, designation, department, official_email_id,
     * college_website}, message_code:false, bank:{intended_use:[{id, name}]}}; data is empty before. The
     * uses of the money are offered (bank.intended_use) until the applicant has picked one.
     */
    Reply faculty(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        Faculty fa = user.scholarshipFaculty;
        JsonObject data = new JsonObject();
        if (fa != null) {
            data.addProperty("full_name", fa.fullName());
            data.addProperty("designation", fa.designation());
            data.addProperty("department", fa.department());
            data.addProperty("official_email_id", fa.email());
            data.addProperty("college_website", fa.website());
        }
        JsonObject bank = new JsonObject();
        if (user.scholarshipIntendedUse == null) {
            JsonArray uses = new JsonArray();
            synchronized (state.scholarshipConfig.intendedUses) {
                for (Choice c : state.scholarshipConfig.intendedUses) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", Integer.parseInt(c.key));
                    o.addProperty("name", c.value);
                    uses.add(o);
                }
            }
            bank.add("intended_use", uses);
        }
        JsonObject o = Reply.data("Faculty details", data).body.getAsJsonObject();
        o.addProperty("message_code", false);
        o.add("bank", bank);
        return Reply.ok(o);
    }

    /**
     * The faculty step's Submit: {full_name, designation, department, official_email_id, college_website}
     * (empty fields come as ""). The name, designation and department are needed, and an e-mail address
     * not the applicant's own.
     * Answers as the GET does, with the reference saved.
     */
    Reply saveFaculty(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        var f = r.fields();
        for (String field : List.of("full_name", "designation", "department"))
            if (f.get(field) == null || f.get(field).isBlank()) return Reply.error(400, "Enter the faculty's " + field.replace('_', ' '));
        String email = f.get("official_email_id");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || email.equalsIgnoreCase(user.email)) return Reply.error(400, "Enter the faculty's official e-mail");
        user.scholarshipFaculty = new Faculty(f.get("full_name"), f.get("designation"), f.get("department"), email, f.get("college_website"));
        return faculty(r);
    }

    /** The use of the money picked after the faculty step: {intended_use: id}, one of the config's; saved on the user. */
    Reply saveIntendedUse(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        String id = r.fields().get("intended_use");
        if (state.scholarshipConfig.intendedUses.stream().noneMatch(c -> c.key.equals(id))) return Reply.error(400, "Choose how you will use the money");
        user.scholarshipIntendedUse = Integer.valueOf(id);
        return Reply.data("Intended use saved", new JsonObject());
    }

    /** The user's contacts as the app reads them: {data:[...], info, contact_id when one was added}. */
    private JsonObject contactList(BackendState.User user, Long addedId) {
        JsonArray list = new JsonArray();
        synchronized (user.scholarshipContacts) {
            for (Contact c : user.scholarshipContacts) {
                JsonObject o = new JsonObject();
                o.addProperty("id", c.id());
                o.addProperty("relation", c.relation());
                o.addProperty("status", "1");
                o.addProperty("is_editable", 1);
                o.addProperty("number", c.number());
                list.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", list);
        data.addProperty("info", "Add at least " + state.scholarshipConfig.contactsRequired + " contacts");
        if (addedId != null) data.addProperty("contact_id", addedId);
        return data;
    }

    /** Why a parent's occupation and income are refused, or null when they do. */
    private String parentError(String parent, String occupation, int income) {
        if (state.scholarshipConfig.parentOccupations.stream().noneMatch(o -> o.key.equals(occupation))) return "Choose your " + parent + "'s occupation";
        if (("salaried".equals(occupation) || "own_business".equals(occupation)) && income <= 0) return "Enter your " + parent + "'s annual income";
        return null;
    }

    /** A whole number of rupees as sent, 0 when missing or not one. */
    private static int income(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A step's document upload (multipart: document_name, the step's document type such as
     * "scholarship", "grades", "bpl_mgnrega", "tuition" or "expense"; file, the picked image): kept
     * among the signed-in user's documents under its type; answers {data:{actual_path, media_path}},
     * the kept path serving as both, which the step then sends back with its answers.
     */
    Reply uploadDocument(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        RecordedRequest.Part file = r.parts.get("file");
        String type = r.param("document_name");
        if (file == null || file.filename == null || file.size == 0) return Reply.error(400, "Pick a document to upload");
        if (type == null || type.isBlank()) return Reply.error(400, "Tell us which document this is");
        String path;
        synchronized (user.documents) {
            path = "documents/" + user.externalUserId + "/" + (user.documents.size() + 1) + "-" + file.filename;
            user.documents.put(path, new BackendState.Document(type, file.filename, file.size));
        }
        JsonObject data = new JsonObject();
        data.addProperty("actual_path", path);
        data.addProperty("media_path", path);
        return Reply.data("Document uploaded", data);
    }

    /** The paths a body lists under the name, none when absent. */
    private static List<String> paths(JsonObject body, String name) {
        List<String> paths = new ArrayList<>();
        if (body != null && body.has(name) && body.get(name).isJsonArray()) body.getAsJsonArray(name).forEach(p -> paths.add(p.getAsString()));
        return paths;
    }

    /** Documents as the app reads them: [{actual_path, media_path}], the path serving as both. */
    private static JsonArray documents(List<String> paths) {
        JsonArray docs = new JsonArray();
        for (String path : paths) {
            JsonObject o = new JsonObject();
            o.addProperty("actual_path", path);
            o.addProperty("media_path", path);
            docs.add(o);
        }
        return docs;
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
