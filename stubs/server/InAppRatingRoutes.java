// Stand-in backend (see StandInServer): the marketing service's in-app rating cohort
// (marketing/api/v1/app-rating/cohort-user), which the loan confirmation asks after a disbursal
// (InAppRatingViewModel): a user who has had a loan paid out is in the cohort asked for a rating.
package server;

import com.google.gson.JsonObject;

import java.util.List;

public final class InAppRatingRoutes {
    private final BackendState state;

    InAppRatingRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "marketing/api/v1/app-rating/cohort-user", this::cohortUser);
    }

    /** {data:{eligible_for_in_app_review}}: true once one of the user's loans has been paid out (open or paid). */
    Reply cohortUser(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        boolean paidOut = false;
        List<LoanRoutes.Loan> loans = state.loansOf(user);
        synchronized (loans) {
            for (LoanRoutes.Loan l : loans) {
                paidOut |= l.status == LoanRoutes.Loan.Status.OPEN || l.status == LoanRoutes.Loan.Status.PAID;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("eligible_for_in_app_review", paidOut);
        return Reply.data("Cohort checked", data);
    }
}
