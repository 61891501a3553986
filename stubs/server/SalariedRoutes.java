// Stand-in backend (see StandInServer): the salaried user's profile calls - the current
// employment status that the bank statement update asks about (the employer on record, whether that
// employment is still current, and the state of the bank statement and employment proof), and the
// employment form's first step: the employer and office on record (salaried/v1/profile/job), the
// employers, industries and post offices the form looks up, and the saved step; its second step:
// the designation, joining date and salary (the same path), the proof types, the proof's uploaded
// documents and the proof submitted with them; its third step: the salary banks it offers, the
// bank statement uploaded as a PDF (upload_pdf, which every bank statement screen uses) and the
// statements submitted; its fourth step: the salary account, the user's latest one in
// BackendState.banks (AccountsRoutes; the page's submit can't be reached yet). The bank-update
// statement page (the home's bank statement banner, employer changed) sends its account and statements
// to the same path (POST add-bank): the account becomes the user's latest and the statements those on
// record. The record lives on
// the user (User.employment); tests set it with new Employment(...). The directory the form looks up
// is BackendState.employers; tests add to it with addCompany, addIndustry, addPostOffice and addBank.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SalariedRoutes {
    /**
     * A salaried user's employment on record. current is the app's emp_status: true when the user
     * still works for companyName (the app then offers "not changed"), false when the employment has
     * ended (it offers "changed"). The statuses and the info sheet (header, message, ctaText) are
     * null until set. The office and the employer's directory id and industry id are those the
     * employment form saved, null until then; so are the second step's designation, joining date
     * (yyyy-MM-dd), monthly salary, and the proof type (an id of PROOFS) and its documents' paths;
     * and the third step's bank statements' paths.
     */
    public static final class Employment {
        public volatile String companyName;
        public final boolean current;
        public volatile boolean rejected;
        public volatile String bankStatementStatus, employmentProofStatus;
        public volatile String infoHeader, infoMessage, infoCtaText;
        public volatile String companyId, officeAddress, officeZipcode, officeCity, officeState;
        public volatile Integer industryId;
        public volatile String designation, joiningDate, salary;
        public volatile Integer proofId;
        public volatile List<String> proofDocuments, statements;
        /** The name the salaried-in-cash form gives an "other" proof (SalariedCashRoutes), null until then. */
        public volatile String otherProof;

        public Employment(String companyName, boolean current) {
            this.companyName = companyName;
            this.current = current;
        }
    }

    /** The employers (by name, with the activity code of their trade), industries, post offices and salary banks the form looks up. */
    public static final class Directory {
        final Map<String, Company> companies = new ConcurrentHashMap<>();
        final Map<String, Bank> banks = new ConcurrentHashMap<>();
        final Map<String, Industry> industries = new ConcurrentHashMap<>();
        final Map<String, PostOffice> postOffices = new ConcurrentHashMap<>();
    }

    record Company(String id, String activityCode) {}
    record Industry(int id, String activityCode) {}
    record PostOffice(String district, String state) {}
    /** A salary bank: its id, short name, code and whether it shares statements online (account aggregator). */
    record Bank(String id, String shortName, String code, boolean liveOnBa) {}

    /** The kinds of employment proof a user may submit; a kind's id is its place here, from 1. */
    static final String[] PROOFS = {"Salary slip", "Offer letter", "Employee ID card"};
    /** The type of the documents uploaded as PDFs (upload_pdf), which may also stand as a proof. */
    static final String PDF = "application/pdf";

    private final BackendState state;

    SalariedRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "salaried/v1/profile/current_emp_status", this::currentEmpStatus)
                .add("GET", "salaried/v1/profile/job", this::job)
                .add("POST", "salaried/v1/profile/job", this::saveJob)
                .add("GET", "salaried/v1/profile/company-list", this::companies)
                .add("GET", "salaried/v1/profile/industry-list", this::industries)
                .add("GET", "profile/getPincodes/{pincode}", this::pinCodes)
                .add("GET", "salaried/v1/credit-checks/employment-proof-list", this::proofTypes)
                .add("POST", "salaried/v1/profile/upload_documents", this::uploadDocument)
                .add("POST", "salaried/v1/profile/emp-proof-documents", this::saveProof)
                .add("GET", "salaried/v1/profile/emp-proof-documents", this::proof)
                .add("GET", "thinlayer/account_aggregator/common_bank_list", this::banks)
                .add("GET", "thinlayer/account_aggregator/get_users_previous_selection_and_details", this::previousStatements)
                .add("POST", "salaried/v1/profile/upload_pdf", this::uploadPdf)
                .add("POST", "salaried/v1/profile/save-user-bank-documents", this::saveStatements)
                .add("GET", "salaried/v1/profile/add-bank", this::bankAccount)
                .add("POST", "salaried/v1/profile/add-bank", this::addBankAccount);
    }

    /** Adds an employer whose trade has activityCode; returns its directory id. */
    public static String addCompany(BackendState state, String name, String activityCode) {
        return state.employers.companies.computeIfAbsent(name, k -> new Company("C" + (state.employers.companies.size() + 1), activityCode)).id();
    }

    /** Adds an industry of the trade activityCode; returns its id. */
    public static int addIndustry(BackendState state, String name, String activityCode) {
        return state.employers.industries.computeIfAbsent(name, k -> new Industry(state.employers.industries.size() + 1, activityCode)).id();
    }

    /** Adds a salary bank (liveOnBa: its statements can be shared online); returns its id. */
    public static String addBank(BackendState state, String name, String shortName, String code, boolean liveOnBa) {
        return state.employers.banks.computeIfAbsent(name, k -> new Bank("B" + (state.employers.banks.size() + 1), shortName, code, liveOnBa)).id();
    }

    /** Adds the post office of pinCode, in district and its state. */
    public static void addPostOffice(BackendState state, String pinCode, String district, String stateName) {
        state.employers.postOffices.put(pinCode, new PostOffice(district, stateName));
    }

    /**
     * The signed-in user's (Bearer passkey) employer and office on record: {code, status, message,
     * data:{company_name, fk_industry_id, office_address, office_zipcode, office_city, office_state}};
     * 400 when none is on record (the form then starts empty).
     */
    Reply job(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        Employment e = user.employment;
        if (e == null) return Reply.error(400, "No employment details on record");
        JsonObject data = new JsonObject();
        data.addProperty("company_name", e.companyName);
        data.addProperty("fk_industry_id", e.industryId);
        data.addProperty("office_address", e.officeAddress);
        data.addProperty("office_zipcode", e.officeZipcode);
        data.addProperty("office_city", e.officeCity);
        data.addProperty("office_state", e.officeState);
        // The EPFO check the proof step offers (EpfoRoutes), with the KYC and birth date it asks first.
        data.add("epfo", EpfoRoutes.json(EpfoRoutes.of(user)));
        data.addProperty("pan_status", true);
        data.addProperty("is_dob_available", true);
        return Reply.data("Employment details", data);
    }

    /**
     * Saves the employer and office the user gave (company_name, company_id, industry_type_id,
     * office_address, office_zipcode, office_city, office_state) or the second step (designation,
     * joining_date, monthly_takehome_salary); those sent replace those on record: {code, status,
     * message}. 400 without a company name for a user with none on record, 422 for a joining date
     * that is not a past yyyy-MM-dd date or a salary that is not a whole number, 409 once the user's
     * employment section is approved.
     */
    Reply saveJob(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        if ("APPROVED".equals(user.profileSections.get("EMPLOYMENT"))) return Reply.error(409, "Salaried profile already approved");
        Map<String, String> f = r.fields();
        String name = f.get("company_name");
        if (user.employment == null && (name == null || name.isBlank())) return Reply.error(400, "company_name is required");
        String joined = f.get("joining_date"), salary = f.get("monthly_takehome_salary");
        try {
            if (joined != null && LocalDate.parse(joined).isAfter(LocalDate.now())) return Reply.error(422, "The joining date can't be in the future");
        } catch (DateTimeParseException ex) {
            return Reply.error(422, "joining_date must be yyyy-MM-dd");
        }
        if (salary != null && !salary.matches("\\d+")) return Reply.error(422, "monthly_takehome_salary must be a whole number");
        Employment e = user.employment != null ? user.employment : (user.employment = new Employment(name, true));
        if (name != null) e.companyName = name;
        if (f.get("company_id") != null) e.companyId = f.get("company_id");
        if (f.get("industry_type_id") != null) e.industryId = Integer.valueOf(f.get("industry_type_id"));
        if (f.get("office_address") != null) e.officeAddress = f.get("office_address");
        if (f.get("office_zipcode") != null) e.officeZipcode = f.get("office_zipcode");
        if (f.get("office_city") != null) e.officeCity = f.get("office_city");
        if (f.get("office_state") != null) e.officeState = f.get("office_state");
        if (f.get("designation") != null) e.designation = f.get("designation");
        if (joined != null) e.joiningDate = joined;
        if (salary != null) e.salary = salary;
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("status", "success");
        o.addProperty("message", "Employment details saved");
        return Reply.ok(o);
    }

    /** The kinds of employment proof: {code, status, message, data:[{id, name}]}. */
    Reply proofTypes(RecordedRequest r) {
        if (state.userByPasskey(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        JsonArray list = new JsonArray();
        for (int i = 0; i < PROOFS.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i + 1);
            o.addProperty("name", PROOFS[i]);
            list.add(o);
        }
        return Reply.data("Employment proof types", list);
    }

    /**
     * Keeps a document the signed-in user uploads (multipart: file, doc_type, user_id) among the
     * user's documents: {code, status, message, data:{actual_path, media_path}}, both the path it is
     * kept under; 422 without a file or a doc_type.
     */
    Reply uploadDocument(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        String path = user.keepUpload(r);
        if (path == null) return Reply.error(422, "A file and its doc_type are required");
        JsonObject data = new JsonObject();
        data.addProperty("actual_path", path);
        data.addProperty("media_path", path);
        return Reply.data("Document uploaded", data);
    }

    /**
     * The proof on the signed-in user's employment record: {code, status, message, data:{documents:
     * [{file_type, actual_path, media_path}], employment_proof_id}}, no documents and no id before the
     * proof is submitted.
     */
    Reply proof(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(403, "Session expired");
        Employment e = user.employment;
        JsonArray list = new JsonArray();
        if (e != null && e.proofDocuments != null) e.proofDocuments.forEach(p -> {
            BackendState.Document doc = user.documents.get(p);
            JsonObject o = new JsonObject();
            o.addProperty("file_type", doc == null ? null : doc.docType);
            o.addProperty("actual_path", p);
            o.addProperty("media_path", p);
            list.add(o);
        });
        JsonObject data = new JsonObject();
        data.add("documents", list);
        data.addProperty("employment_proof_id", e == null ? null : e.proofId);
        return Reply.data("Employment proof", data);
    }

    /**
     * Keeps the proof the user submits for their employment on record ({documents:[path],
     * employment_proof_id}): {code, status, message}. 422 for an unknown proof type or without
     * documents, or with a path the user didn't upload as an employment proof or a PDF; 404 without an
     * employment on record.
     */
    Reply saveProof(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        if (user.employment == null) return Reply.error(404, "No employment on record");
        JsonObject body = r.json();
        String id = r.param("employment_proof_id");
        if (id == null || !id.matches("[1-" + PROOFS.length + "]")) return Reply.error(422, "Unknown employment_proof_id");
        List<String> docs = new ArrayList<>();
        if (body != null && body.get("documents") instanceof JsonArray list) list.forEach(d -> docs.add(d.getAsString()));
        if (docs.isEmpty()) return Reply.error(422, "documents are required");
        for (String d : docs) {
            BackendState.Document doc = user.documents.get(d);
            if (doc == null || !"employment_proof".equals(doc.docType) && !PDF.equals(doc.docType)) return Reply.error(422, "Unknown document " + d);
        }
        user.employment.proofId = Integer.valueOf(id);
        user.employment.proofDocuments = docs;
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("status", "success");
        o.addProperty("message", "Employment proof saved");
        return Reply.ok(o);
    }

    /**
     * The salary banks the bank statement step offers: {code, status, message, data:[{bank_id,
     * ba_bank_id, bank_code, short_name, bank_name, is_live_on_ba}]}.
     */
    Reply banks(RecordedRequest r) {
        if (state.userByPasskey(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        JsonArray list = new JsonArray();
        state.employers.banks.forEach((name, b) -> {
            JsonObject o = new JsonObject();
            o.addProperty("bank_id", b.id());
            o.addProperty("ba_bank_id", b.shortName().toLowerCase(Locale.ROOT));
            o.addProperty("bank_code", b.code());
            o.addProperty("short_name", b.shortName());
            o.addProperty("bank_name", name);
            o.addProperty("is_live_on_ba", b.liveOnBa());
            list.add(o);
        });
        return Reply.data("Banks", list);
    }

    /**
     * The bank statements the user submitted for their employment on record: {code, status, message,
     * data:{bank_statements:[{actual_path, media_path}]}}, none before the step.
     */
    Reply previousStatements(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        JsonArray list = new JsonArray();
        List<String> kept = user.employment == null ? null : user.employment.statements;
        if (kept != null) kept.forEach(p -> {
            JsonObject o = new JsonObject();
            o.addProperty("actual_path", p);
            o.addProperty("media_path", p);
            list.add(o);
        });
        JsonObject data = new JsonObject();
        data.add("bank_statements", list);
        return Reply.data("Previous selection", data);
    }

    /**
     * Keeps a PDF the signed-in user uploads (multipart: file, user_id, and password when the user
     * says the PDF is locked) among the user's documents, typed application/pdf: {code, status,
     * message, data:{actual_path, media_path}}. As the app reads this call's answers, an ended
     * session is a 403 (401 would mean a wrong password); 422 without a file.
     */
    Reply uploadPdf(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(403, "Session expired");
        RecordedRequest.Part file = r.parts.get("file");
        if (file == null || file.size == 0) return Reply.error(422, "A file is required");
        String path = "documents/" + user.externalUserId + "/" + (user.documents.size() + 1) + "-" + file.filename + ".pdf";
        user.documents.put(path, new BackendState.Document(PDF, file.filename, file.size));
        JsonObject data = new JsonObject();
        data.addProperty("actual_path", path);
        data.addProperty("media_path", path);
        return Reply.data("Document uploaded", data);
    }

    /**
     * Keeps the bank statements the user submits ({documents:[path], is_cash_mode, profession_type})
     * for their employment on record: {code, status, message}. 422 without documents or with a path
     * the user didn't upload; 404 without an employment on record.
     */
    Reply saveStatements(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        if (user.employment == null) return Reply.error(404, "No employment on record");
        JsonObject body = r.json();
        List<String> docs = new ArrayList<>();
        if (body != null && body.get("documents") instanceof JsonArray list) list.forEach(d -> docs.add(d.getAsString()));
        if (docs.isEmpty()) return Reply.error(422, "documents are required");
        for (String d : docs) if (!user.documents.containsKey(d)) return Reply.error(422, "Unknown document " + d);
        user.employment.statements = docs;
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("status", "success");
        o.addProperty("message", "Bank statements saved");
        return Reply.ok(o);
    }

    /** The employers whose name holds company_name, ignoring case: {code, status, message, data:[{id, company_name, activity_code}]}. */
    Reply companies(RecordedRequest r) {
        if (state.userByPasskey(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        String q = r.param("company_name");
        if (q == null || q.isBlank()) return Reply.error(400, "company_name is required");
        JsonArray list = new JsonArray();
        state.employers.companies.forEach((name, c) -> {
            if (!name.toLowerCase(Locale.ROOT).contains(q.trim().toLowerCase(Locale.ROOT))) return;
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id());
            o.addProperty("company_name", name);
            o.addProperty("activity_code", c.activityCode());
            list.add(o);
        });
        return Reply.data("Companies", list);
    }

    /** The industries, only those of activity_code's trade when one is given: {code, status, message, data:[{id, industry_name}]}. */
    Reply industries(RecordedRequest r) {
        if (state.userByPasskey(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        String code = r.param("activity_code");
        JsonArray list = new JsonArray();
        state.employers.industries.forEach((name, i) -> {
            if (code != null && !code.isBlank() && !code.trim().equals(i.activityCode())) return;
            JsonObject o = new JsonObject();
            o.addProperty("id", i.id());
            o.addProperty("industry_name", name);
            list.add(o);
        });
        return Reply.data("Industries", list);
    }

    /**
     * The post offices whose pin code starts with the digits given (old API, client token):
     * {raws:{status, dataset:{details:[{id, pin_code, district_name, city_name (the district), state_name}]}}}.
     */
    Reply pinCodes(RecordedRequest r) {
        if (state.credential(r.header("Authorization")) == null) return Reply.rawsError(401, "Unauthorised");
        String pin = r.pathParam("pincode");
        if (!pin.matches("\\d{3,6}")) return Reply.rawsError(400, "A pin code has 3 to 6 digits");
        JsonArray details = new JsonArray();
        state.employers.postOffices.forEach((code, office) -> {
            if (!code.startsWith(pin)) return;
            JsonObject o = new JsonObject();
            o.addProperty("id", code);
            o.addProperty("pin_code", code);
            o.addProperty("district_name", office.district());
            o.addProperty("city_name", office.district());
            o.addProperty("state_name", office.state());
            details.add(o);
        });
        JsonObject dataset = new JsonObject();
        dataset.add("details", details);
        JsonObject raws = new JsonObject();
        raws.add("status", Reply.rawsStatus(200, "Pin codes"));
        raws.add("dataset", dataset);
        return Reply.raws(200, raws);
    }

    /**
     * The signed-in user's (Bearer passkey) employment on record: {code, status, message, data:
     * {company_name, emp_status, reject, bank_statement_status, employment_proof_status, info:{header,
     * message, cta_text}}}; unset fields are left out. A user with no employment on record is a 404;
     * in_bank_update_flow, when sent, must be 0 or 1.
     */
    Reply currentEmpStatus(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        String flow = r.param("in_bank_update_flow");
        if (flow != null && !flow.matches("[01]")) return Reply.error(400, "in_bank_update_flow must be 0 or 1");
        Employment e = user.employment;
        if (e == null) return Reply.error(404, "No employment on record");
        JsonObject data = new JsonObject();
        data.addProperty("company_name", e.companyName);
        data.addProperty("emp_status", e.current);
        data.addProperty("reject", e.rejected);
        data.addProperty("bank_statement_status", e.bankStatementStatus);
        data.addProperty("employment_proof_status", e.employmentProofStatus);
        if (e.infoHeader != null || e.infoMessage != null || e.infoCtaText != null) {
            JsonObject info = new JsonObject();
            info.addProperty("header", e.infoHeader);
            info.addProperty("message", e.infoMessage);
            info.addProperty("cta_text", e.infoCtaText);
            data.add("info", info);
        }
        return Reply.data("Current employment status", data);
    }

    /**
     * The user's salary account, their latest bank account: {code, status, message, data:{bank:{id,
     * account_name, account_number, ifsc_code, bank_name, bank_branch, bank_city, isBenValidated},
     * documents:[]}}, bank null when the user has none.
     */
    Reply bankAccount(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        List<AccountsRoutes.BankAccount> mine = state.banks.of(user);
        AccountsRoutes.BankAccount a;
        synchronized (mine) {
            a = mine.isEmpty() ? null : mine.get(mine.size() - 1);
        }
        JsonObject data = new JsonObject();
        if (a != null) {
            JsonObject bank = new JsonObject();
            bank.addProperty("id", Integer.parseInt(a.id));
            bank.addProperty("account_name", a.beneficiaryName);
            bank.addProperty("account_number", a.accountNumber);
            bank.addProperty("ifsc_code", a.ifsc);
            bank.addProperty("bank_name", a.bankName);
            bank.addProperty("bank_branch", a.branch);
            bank.addProperty("bank_city", a.city);
            bank.addProperty("isBenValidated", a.status == AccountsRoutes.Status.VERIFIED ? 1 : 0);
            data.add("bank", bank);
        }
        data.add("documents", new JsonArray());
        return Reply.data("Bank details", data);
    }

    /**
     * Keeps the account and bank statements the bank-update statement page sends ({account_name,
     * account_number, bank_id: the branch's directory id its IFSC lookup gave, ifsc_code,
     * documents:[path]}): the account becomes the user's latest, the salary account the GET reads (one
     * of the same number is moved there, keeping its id and status), in account_name's name (the
     * profile's when none), and the statements sent those of the employment on record: {code, status,
     * message}. 422 without a 9 to 18 digit number, for an IFSC whose branch is not bank_id, or with a
     * path the user didn't upload; 404 without an employment on record.
     */
    Reply addBankAccount(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        if (user.employment == null) return Reply.error(404, "No employment on record");
        String number = r.param("account_number"), name = r.param("account_name"), ifsc = r.param("ifsc_code");
        if (number == null || !number.trim().matches("\\d{9,18}")) return Reply.error(422, "account_number must have 9 to 18 digits");
        AccountsRoutes.Branch b = ifsc == null ? null : state.banks.branches.get(ifsc.trim().toUpperCase(Locale.ROOT));
        if (b == null || !String.valueOf(b.id).equals(r.param("bank_id"))) return Reply.error(422, "bank_id and ifsc_code must name the same branch");
        JsonObject body = r.json();
        List<String> docs = new ArrayList<>();
        if (body != null && body.get("documents") instanceof JsonArray list) list.forEach(d -> docs.add(d.getAsString()));
        for (String d : docs) if (!user.documents.containsKey(d)) return Reply.error(422, "Unknown document " + d);
        String holder = name == null || name.isBlank() ? user.fullName : name.trim();
        List<AccountsRoutes.BankAccount> mine = state.banks.of(user);
        synchronized (mine) {
            AccountsRoutes.BankAccount known = mine.stream().filter(a -> a.accountNumber.equals(number.trim())).findFirst().orElse(null);
            AccountsRoutes.BankAccount a = known != null ? known
                    : AccountsRoutes.addAccount(state, user, b.bankName, number.trim(), b.ifsc, b.branch, b.city, AccountsRoutes.Status.PENDING);
            mine.remove(a);
            mine.add(new AccountsRoutes.BankAccount(a.id, b.bankName, a.accountNumber, b.ifsc, b.branch, b.city, holder, a.status));
        }
        if (!docs.isEmpty()) user.employment.statements = docs;
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("status", "success");
        o.addProperty("message", "Bank details saved");
        return Reply.ok(o);
    }
}
