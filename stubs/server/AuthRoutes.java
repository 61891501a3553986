// Stand-in backend (see StandInServer): the Google sign-in that verifies the user's e-mail before a
// disbursal (AuthViewModel). The e-mail and its verified flag live on BackendState.User (email,
// emailVerified), as the profile's e-mail routes keep them.
package server;

public final class AuthRoutes {
    private final BackendState state;

    AuthRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "onboarding-mobile-bff/user-registration-service/v2/verify/email", this::verifyEmail);
    }

    /**
     * The signed-in user's (Bearer passkey) e-mail verified by the account picked at sign-in (body
     * {accessToken, accountId, email, userMediumType}): the address becomes the user's, verified, and
     * {data:null, message}. 400 without an e-mail, 422 when another account holds it, 401 without a
     * live passkey.
     */
    Reply verifyEmail(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        String email = r.param("email");
        if (email == null || email.isBlank()) return Reply.error(400, "email is required");
        BackendState.User holder = state.userByEmail(email.trim());
        if (holder != null && holder != user) return Reply.error(422, "This email is already in use");
        user.email = email.trim();
        user.emailVerified = true;
        return Reply.data("Email verified", null);
    }
}
