// Stand-in backend (see StandInServer): a student's change of profession - the calls of
// the "got a job?" screen: the current statuses a student may report (the server's list,
// BackendState.salaryStatuses) and the status the student picks, which starts the student-to-
// salaried credit check (kept on the user, User.salaryStatusId); then the full-time form's job details
// (User.jobDetails) and the documents the job is proved by (BackendState.jobDocumentTypes), each
// asked for in turn and uploaded among the user's documents. The old API's envelope and session.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProfessionRoutes {
    /** One current status a student may report: its id (what the app sends back) and its label. */
    public static final class SalaryStatus {
        public final String id;
        public final String name;

        public SalaryStatus(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** The statuses the screen offers, in order; a live list that tests may change. */
    public static final class SalaryStatuses {
        public final List<SalaryStatus> list = Collections.synchronizedList(new ArrayList<>(List.of(
                new SalaryStatus("1", "Working full time"), new SalaryStatus("2", "Working part time"),
                new SalaryStatus("3", "Looking for a job"), new SalaryStatus("4", "Still studying"),
                new SalaryStatus("5", "None of these"))));

        SalaryStatus byId(String id) {
            synchronized (list) {
                return id == null ? null : list.stream().filter(s -> s.id.equals(id.trim())).findFirst().orElse(null);
            }
        }
    }

    /** One document a student who took a job is asked for: its id, name, what to upload and its priority ("M" required, "O" optional). */
    public record JobDocumentType(String id, String name, String message, String priority) {}

    /** The documents asked for, in order (a document's ordering is its place, from 1); a live list that tests may change. */
    public static final class JobDocumentTypes {
        public final List<JobDocumentType> list = Collections.synchronizedList(new ArrayList<>(List.of(
                new JobDocumentType("11", "Offer Letter", "your offer letter", "M"),
                new JobDocumentType("12", "Salary Slip", "your latest salary slip", "M"),
                new JobDocumentType("13", "Company ID Card", "your company ID card", "O"))));
    }

    /** The full-time form's fields the server requires, as the app names them. */
    private static final String[] JOB_FIELDS_REQUIRED = {"company_name", "designation", "no_employees", "annual_ctc",
            "monthly_take_home_salary", "joining_date", "office_address", "fk_master_pincode_id"};
    /** The form's other fields, kept as sent. */
    private static final String[] JOB_FIELDS_OTHER = {"company_website", "last_salary_recev_date", "department", "panno"};

    private final BackendState state;

    ProfessionRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "creditsalary/master_credit_salary_list", this::salaryStatusList)
                .add("POST", "creditsalary/sToSCategorySelect", this::selectSalaryStatus)
                .add("POST", "creditsalary/fetchJobDetails", this::jobDetails)
                .add("POST", "creditsalary/addJobDetails", this::saveJobDetails)
                .add("POST", "creditsalary/nextDocuments", this::nextDocument)
                .add("POST", "creditsalary/master_job_doccuments_list", this::jobDocuments)
                .add("POST", "creditsalary/fetchUploadedDoccuments", this::uploadedDocuments)
                .add("POST", "creditsalary/uploadSupportingDoccuments", this::uploadJobDocument);
    }

    /**
     * The full-time job details on record for user_id (pass_key must be live), which the form fills in
     * from raws.data.dataset: the fields as saved, with the office's pin_code; without details on
     * record the data holds no dataset and the form starts empty.
     */
    Reply jobDetails(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        JsonObject data = new JsonObject();
        JsonObject saved = user.jobDetails;
        if (saved != null) {
            JsonObject dataset = saved.deepCopy();
            dataset.addProperty("fk_user_id", String.valueOf(user.id));
            dataset.addProperty("pin_code", saved.get("fk_master_pincode_id").getAsString());
            data.add("dataset", dataset);
        }
        return Reply.rawsOk("Job details", data);
    }

    /**
     * Keeps the full-time form's job details (JOB_FIELDS_*) for user_id (pass_key must be live), with
     * fk_credit_salary_status_id, a listed status, as the user's current status: {"raws":{"data":[],
     * "success_message", "status"}}. A required field left empty, an office pin code (fk_master_pincode_id,
     * the post office's id) the server doesn't know or an unlisted status is a 400.
     */
    Reply saveJobDetails(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        JsonObject details = new JsonObject();
        for (String f : JOB_FIELDS_REQUIRED) {
            String v = r.param(f);
            if (v == null || v.isBlank()) return Reply.rawsError(400, f + " is required");
            details.addProperty(f, v.trim());
        }
        for (String f : JOB_FIELDS_OTHER) details.addProperty(f, r.param(f) == null ? "" : r.param(f).trim());
        if (!state.employers.postOffices.containsKey(details.get("fk_master_pincode_id").getAsString())) {
            return Reply.rawsError(400, "Unknown office pin code");
        }
        SalaryStatus status = state.salaryStatuses.byId(r.param("fk_credit_salary_status_id"));
        if (status == null) return Reply.rawsError(400, "Please select your current status");
        user.jobDetails = details;
        user.salaryStatusId = status.id;
        return Reply.rawsOk("Job details saved", new JsonArray());
    }

    /**
     * The document asked for after the one whose ordering is id (0: the job details) for user_id
     * (pass_key must be live): {"raws":{"data":{"next":{doccument_id, document_name, docuement_status,
     * doc_msg, added_comments, ordering, priority_level}}}}; next is empty after the last one.
     */
    Reply nextDocument(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        String id = r.param("id");
        if (id == null || !id.trim().matches("\\d+")) return Reply.rawsError(400, "id is required");
        int after = Integer.parseInt(id.trim());
        JsonObject next = new JsonObject();
        synchronized (state.jobDocumentTypes.list) {
            if (after < state.jobDocumentTypes.list.size()) next = jobDocument(user, state.jobDocumentTypes.list.get(after), after + 1);
        }
        JsonObject data = new JsonObject();
        data.add("next", next);
        return Reply.rawsOk("Next document", data);
    }

    /**
     * The documents screen's list for user_id (pass_key must be live): the job details (no
     * doccument_id, ordering 0, pending once saved) and then each document asked for:
     * {"raws":{"data":{"job_doccuments_array":[{doccument_id, document_name, docuement_status, doc_msg,
     * added_comments, ordering, priority_level, is_disabled}]}}}. A document waits ("P") for the user's
     * uploads and their review.
     */
    Reply jobDocuments(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        JsonArray list = new JsonArray();
        JsonObject job = new JsonObject();
        job.addProperty("doccument_id", "");
        job.addProperty("document_name", "Job Details");
        job.addProperty("docuement_status", user.jobDetails == null ? "" : "P");
        job.addProperty("doc_msg", user.jobDetails == null ? "Tell us about your job" : user.jobDetails.get("company_name").getAsString());
        job.addProperty("added_comments", "");
        job.addProperty("ordering", "0");
        job.addProperty("priority_level", "M");
        job.addProperty("is_disabled", "0");
        list.add(job);
        synchronized (state.jobDocumentTypes.list) {
            for (int i = 0; i < state.jobDocumentTypes.list.size(); i++) {
                list.add(jobDocument(user, state.jobDocumentTypes.list.get(i), i + 1));
            }
        }
        JsonObject data = new JsonObject();
        data.add("job_doccuments_array", list);
        return Reply.rawsOk("Job documents", data);
    }

    /** One document asked for, at ordering, as the list and next carry it; its note counts the user's uploads. */
    private static JsonObject jobDocument(BackendState.User user, JobDocumentType type, int ordering) {
        JsonObject o = new JsonObject();
        o.addProperty("doccument_id", type.id());
        o.addProperty("document_name", type.name());
        o.addProperty("docuement_status", "P");
        o.addProperty("doc_msg", type.message());
        o.addProperty("added_comments", "");
        o.addProperty("ordering", String.valueOf(ordering));
        o.addProperty("priority_level", type.priority());
        o.addProperty("is_disabled", "0");
        return o;
    }

    /**
     * The files user_id (pass_key must be live) uploaded for the document fk_user_job_docuemnt_id:
     * {"raws":{"data":{"dataset":[{id, fk_user_job_docuemnt_id, file_name, file_size, docuement_status}],
     * "is_previous":"0"}}}.
     */
    Reply uploadedDocuments(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        String docType = "job_document_" + r.param("fk_user_job_docuemnt_id");
        JsonArray dataset = new JsonArray();
        user.documents.entrySet().stream().filter(e -> e.getValue().docType.equals(docType)).sorted(java.util.Map.Entry.comparingByKey())
                .forEach(e -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", e.getKey());
                    o.addProperty("fk_user_job_docuemnt_id", r.param("fk_user_job_docuemnt_id"));
                    o.addProperty("file_name", e.getValue().fileName);
                    o.addProperty("file_size", String.valueOf(e.getValue().size));
                    o.addProperty("docuement_status", "P");
                    dataset.add(o);
                });
        JsonObject data = new JsonObject();
        data.add("dataset", dataset);
        data.addProperty("is_previous", "0");
        return Reply.rawsOk("Uploaded documents", data);
    }

    /**
     * Keeps the file (multipart part "file") that user_id (pass_key must be live) uploads for the
     * document fk_user_job_docuemnt_id, one the server asks for, among the user's documents:
     * {"raws":{"data":{"file_name"}, "success_message"}}; 400 without a file or for another document.
     */
    Reply uploadJobDocument(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        String id = r.param("fk_user_job_docuemnt_id");
        boolean asked;
        synchronized (state.jobDocumentTypes.list) {
            asked = state.jobDocumentTypes.list.stream().anyMatch(t -> t.id().equals(id));
        }
        if (!asked) return Reply.rawsError(400, "Unknown document");
        RecordedRequest.Part file = r.parts.get("file");
        if (file == null || file.filename == null || file.size == 0) return Reply.rawsError(400, "Please select a file to upload");
        String path = "documents/" + user.externalUserId + "/" + (user.documents.size() + 1) + "-" + file.filename;
        user.documents.put(path, new BackendState.Document("job_document_" + id, file.filename, file.size));
        JsonObject data = new JsonObject();
        data.addProperty("file_name", file.filename);
        return Reply.rawsOk("Document uploaded", data);
    }

    /** The statuses for user_id (pass_key must be live): {"raws":{"data":{credit_salary_array:[{id, status_name}]}, "success_message", "status"}}. */
    Reply salaryStatusList(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        JsonArray list = new JsonArray();
        synchronized (state.salaryStatuses.list) {
            for (SalaryStatus s : state.salaryStatuses.list) {
                JsonObject o = new JsonObject();
                o.addProperty("id", s.id);
                o.addProperty("status_name", s.name);
                list.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.add("credit_salary_array", list);
        return Reply.rawsOk("Credit salary status list", data);
    }

    /**
     * Records fk_credit_salary_status_id, one of the listed statuses, as the current status of user_id
     * (pass_key must be live); an id not on the list is a 400. {"raws":{"data":[], "success_message", "status"}}.
     */
    Reply selectSalaryStatus(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        SalaryStatus status = state.salaryStatuses.byId(r.param("fk_credit_salary_status_id"));
        if (status == null) return Reply.rawsError(400, "Please select your current status");
        user.salaryStatusId = status.id;
        return Reply.rawsOk("Current status saved", new JsonArray());
    }
}
