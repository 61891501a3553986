// Stand-in backend (see StandInServer): the credit check (job J06) - the calls the salaried check's
// first section, personal expenses, sends on open: the residence statuses it offers (the server's
// "residence-status" master data) and the expenses the user saved before (held on the user,
// User.personalExpenses; tests set it with new PersonalExpenses(...)); and the student check's
// dashboard (transaction/getDashboardDataForCreditCheck): its modules and where each stands (held on
// the user, User.studentModules; tests set it with new Module(...)).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public final class CreditCheckRoutes {
    /** What the user gave in the personal-expenses section: a residence status id, the monthly rent and the number of EMIs. */
    public static final class PersonalExpenses {
        public final int residenceId;
        public final int monthlyRent;
        public final int emis;

        public PersonalExpenses(int residenceId, int monthlyRent, int emis) {
            this.residenceId = residenceId;
            this.monthlyRent = monthlyRent;
            this.emis = emis;
        }
    }

    /** A module of the student credit check's dashboard: its name, description and status ("Pending", "Completed"). */
    public static final class Module {
        public final String name, description, status;

        public Module(String name, String description, String status) {
            this.name = name;
            this.description = description;
            this.status = status;
        }
    }

    private final BackendState state;

    CreditCheckRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "salaried/v1/credit-checks/residence-status", this::residenceStatus)
                .add("GET", "salaried/v1/credit-checks/personal-expenses", this::personalExpenses)
                .add("POST", "transaction/getDashboardDataForCreditCheck", this::studentDashboard);
    }

    /** The residence statuses the section offers, for a signed-in user (Bearer passkey): {message, data:[{id, name}]}. */
    Reply residenceStatus(RecordedRequest r) {
        if (state.userByPasskey(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        List<BackendState.MasterItem> items = state.masterData().getOrDefault("residence-status", List.of());
        JsonArray list = new JsonArray();
        for (BackendState.MasterItem item : items) {
            JsonObject o = new JsonObject();
            o.addProperty("id", item.id);
            o.addProperty("name", item.description);
            list.add(o);
        }
        return Reply.data("Residence status", list);
    }

    /**
     * The personal expenses that user_id saved: {code, status, message, data:{fk_salaried_residence_id,
     * monthly_rent, no_emis}}, the values as text; data is empty until the user saves them. user_id must
     * be the signed-in user (Bearer passkey): another user's is a 403.
     */
    Reply personalExpenses(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        if (!String.valueOf(user.id).equals(r.param("user_id"))) return Reply.error(403, "Not your credit check");
        PersonalExpenses e = user.personalExpenses;
        JsonObject data = new JsonObject();
        if (e != null) {
            data.addProperty("fk_salaried_residence_id", String.valueOf(e.residenceId));
            data.addProperty("monthly_rent", String.valueOf(e.monthlyRent));
            data.addProperty("no_emis", String.valueOf(e.emis));
        }
        return Reply.data("Personal expenses", data);
    }

    /**
     * The student credit check's dashboard for user_id (pass_key live): {code, message, data:{modules:[{name,
     * description, status}]}}; data is null until the user's check has modules.
     */
    Reply studentDashboard(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        List<Module> modules = user.studentModules;
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", "Dashboard");
        if (modules != null) {
            JsonArray list = new JsonArray();
            for (Module m : modules) {
                JsonObject item = new JsonObject();
                item.addProperty("name", m.name);
                item.addProperty("description", m.description);
                item.addProperty("status", m.status);
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("modules", list);
            o.add("data", data);
        }
        return Reply.ok(o);
    }
}
