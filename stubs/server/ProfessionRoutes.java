// Stand-in backend (see StandInServer): a student's change of profession (job J07) - the calls of
// the "got a job?" screen: the current statuses a student may report (the server's list,
// BackendState.salaryStatuses) and the status the student picks, which starts the student-to-
// salaried credit check (kept on the user, User.salaryStatusId). The old API's envelope and session.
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

    private final BackendState state;

    ProfessionRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "creditsalary/master_credit_salary_list", this::salaryStatusList)
                .add("POST", "creditsalary/sToSCategorySelect", this::selectSalaryStatus)
                .add("POST", "creditsalary/fetchJobDetails", this::jobDetails);
    }

    /**
     * The full-time job details on record for user_id (pass_key must be live), which the form fills in
     * from raws.data.dataset; the stand-in keeps none (it serves no creditsalary/addJobDetails), so the
     * data holds no dataset and the form starts empty.
     */
    Reply jobDetails(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        return Reply.rawsOk("Job details", new JsonObject());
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
