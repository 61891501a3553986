// Stand-in backend (see StandInServer): the profile-completion hub (the Compose onboarding
// dashboard). The dashboard lists the sections the user's profession asks for, each with where it
// stands (User.profileSections: the sections the user has submitted and their review status), and
// offers a call back from the support team: the user asks for one (user/onboarding_call_me_back),
// the server books it CALL_BACK_DELAY ahead (User.callBackAt) and tells the dashboard how long is
// left, or outside working hours when the team calls. The personal details section, the first the
// user fills in, is read and saved page by page (user-profile-service basic-info, kept in
// User.basicInfo; the saved address submits the section for review), with its pick lists: the
// master data and the pin codes of the post-office directory (SalariedRoutes.addPostOffice).
// The selfie section (TakeASelfyActivity): the selfie the user uploaded (salaried/v1/profile/upload_documents)
// submitted as theirs (salaried/v1/profile/selfie), which waits for review.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;

final class OnboardingRoutes {
    /** How far ahead a requested call back is booked. */
    static final long CALL_BACK_DELAY_MILLIS = 15 * 60 * 1000;
    /** The support team's working hours, India time. */
    static final LocalTime OPENS = LocalTime.of(10, 0), CLOSES = LocalTime.of(19, 0);
    private static final ZoneId INDIA = ZoneId.of("Asia/Kolkata");

    private final BackendState state;

    OnboardingRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "user-metadata-service/v1/profile/me/section/completion/details", this::completion)
                .add("POST", "user/onboarding_call_me_back_request", this::callBackStatus)
                .add("POST", "user/onboarding_call_me_back", this::requestCallBack)
                .add("GET", "user-profile-service/v1/profile/basic-info", this::personalInfo)
                .add("POST", "user-profile-service/v1/profile/basic-info", this::savePersonalInfo)
                .add("GET", "user-metadata-service/v1/master-data/pincode", this::searchPincode)
                .add("GET", "user-metadata-service/v1/master-data/{type}", this::masterData);
        router.add("POST", "salaried/v1/profile/selfie", this::submitSelfie);
    }

    /**
     * Submits media_path, a file the signed-in user (Bearer passkey) uploaded as their "selfie", as
     * their selfie: the selfie section waits for review. {code, status, message, success_message};
     * 422 for a path the user didn't upload as a selfie.
     */
    Reply submitSelfie(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        String path = r.param("media_path");
        BackendState.Document doc = path == null ? null : user.documents.get(path);
        if (doc == null || !"selfie".equals(doc.docType)) return Reply.error(422, "Upload your selfie first");
        user.profileSections.put("SELFIE", "PENDING_FOR_APPROVAL");
        user.studentProfile.submit("selfi");
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("status", "success");
        o.addProperty("message", "Selfie submitted");
        o.addProperty("success_message", "Selfie submitted");
        return Reply.ok(o);
    }

    /** The sections a profession's profile is made of, in the order the user fills them in. */
    static List<String> sectionsOf(int professionTypeId) {
        switch (professionTypeId) {
            // 1 is the student, whose third section is the college (the app's OnBoardingSteps.STUDENT_FLOW).
            case 1: return List.of("PERSONAL", "KYC", "COLLEGE", "SELFIE");
            // 2 is the salaried user (LoginRoutes' professions), paid in a bank or in cash: the hub's
            // work section opens their employment form.
            case 2: return List.of("PERSONAL", "KYC", "EMPLOYMENT", "SELFIE");
            // 4 is the self-employed user, whose third section is the business (OnBoardingSteps.BUSINESS_FLOW).
            case 4: return List.of("PERSONAL", "KYC", "BUSINESS", "SELFIE");
            default: return List.of("PERSONAL", "KYC", "SELFIE");
        }
    }

    /**
     * Where the signed-in user's (Bearer passkey) profile stands: {code, status, message, data:
     * {nextSection, profileStatus, sectionDetails:[{sectionType, title, subTitle, completionPercentage,
     * status}], overallPercentage}}. A section the user has not submitted is PENDING at 0%; a submitted
     * one carries its review status (PENDING_FOR_APPROVAL, APPROVED) at 100%, a REJECTED one is back at
     * 0%. nextSection is the first section still to fill in ("" when none is); profileStatus is
     * APPROVED when every section is, PENDING_FOR_APPROVAL when every one is submitted, else INCOMPLETE.
     */
    Reply completion(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        List<String> types = sectionsOf(user.professionTypeId);
        JsonArray sections = new JsonArray();
        String next = null;
        int total = 0;
        boolean allApproved = true;
        for (String type : types) {
            String status = user.profileSections.getOrDefault(type, "PENDING");
            boolean done = status.equals("APPROVED") || status.equals("PENDING_FOR_APPROVAL");
            if (!done && next == null) next = type;
            if (!status.equals("APPROVED")) allApproved = false;
            int percentage = done ? 100 : 0;
            total += percentage;
            JsonObject s = new JsonObject();
            s.addProperty("sectionType", type);
            s.addProperty("title", title(type));
            s.addProperty("subTitle", subTitle(type));
            s.addProperty("completionPercentage", percentage);
            s.addProperty("status", status);
            sections.add(s);
        }
        JsonObject data = new JsonObject();
        data.addProperty("nextSection", next == null ? "" : next);
        data.addProperty("profileStatus", allApproved ? "APPROVED" : next == null ? "PENDING_FOR_APPROVAL" : "INCOMPLETE");
        data.add("sectionDetails", sections);
        data.addProperty("overallPercentage", Math.round((float) total / types.size()));
        return Reply.data("Profile completion details", data);
    }

    /** Where the call back of user_id (pass_key must be live) stands; the body of callBackReply. */
    Reply callBackStatus(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        return callBackReply(user, "Call back status");
    }

    /**
     * Books a call back for user_id (pass_key must be live) CALL_BACK_DELAY ahead, unless one is
     * already booked and still ahead; outside working hours nothing is booked and the answer says
     * when the team calls.
     */
    Reply requestCallBack(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        long now = System.currentTimeMillis();
        if (workingHour() && user.callBackAt <= now) user.callBackAt = now + CALL_BACK_DELAY_MILLIS;
        return callBackReply(user, "Call back requested");
    }

    /**
     * {status, message, data:{button_text, is_call_back_feature_disabled, is_call_button_disabled,
     * is_working_hour, message, remaining_time, popup_header, popup_message}}: the button is disabled
     * while a booked call is still ahead, and remaining_time is the milliseconds until it ("0" when none
     * is booked). Outside working hours the popup says when the team is back.
     */
    private Reply callBackReply(BackendState.User user, String message) {
        long left = Math.max(0, user.callBackAt - System.currentTimeMillis());
        boolean working = workingHour();
        JsonObject data = new JsonObject();
        data.addProperty("button_text", "Call me");
        data.addProperty("is_call_back_feature_disabled", false);
        data.addProperty("is_call_button_disabled", left > 0);
        data.addProperty("is_working_hour", working);
        data.addProperty("message", left > 0 ? "We will call you shortly" : "Need help? Request a call back");
        data.addProperty("remaining_time", String.valueOf(left));
        if (!working) {
            data.addProperty("popup_header", "We are away");
            data.addProperty("popup_message", "Our team calls between " + OPENS + " and " + CLOSES + ".");
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", message);
        o.add("data", data);
        return Reply.ok(o);
    }

    /**
     * The personal details the signed-in user (Bearer passkey) saved: {code, status, message, data:
     * {firstName, ..., contactNumber, residenceStatusType, addressDetails}}, each address with the
     * city and state of its pin code.
     */
    Reply personalInfo(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        JsonObject data = user.basicInfo.deepCopy();
        if (data.has("addressDetails")) {
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("addressDetails").entrySet()) {
                JsonObject address = e.getValue().getAsJsonObject();
                SalariedRoutes.PostOffice office = address.has("pincode") ? state.employers.postOffices.get(address.get("pincode").getAsString()) : null;
                if (office == null) continue;
                address.addProperty("city", office.district());
                address.addProperty("state", office.state());
            }
        }
        return Reply.data("Personal details", data);
    }

    /**
     * Saves the fields of one page of the personal details (those the app sends, not null). A
     * contact number that is another account's registered mobile is refused (400); a saved address
     * submits the section (PERSONAL PENDING_FOR_APPROVAL).
     */
    Reply savePersonalInfo(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        JsonObject body = r.json();
        if (body.has("contactNumber")) {
            for (String number : List.of("alternateNumber", "whatsappNumber")) {
                JsonElement n = body.getAsJsonObject("contactNumber").get(number);
                BackendState.User holder = n == null || n.isJsonNull() ? null : state.user(n.getAsString());
                if (holder != null && holder != user) return Reply.error(400, "This number is registered with another account");
            }
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getValue().isJsonNull()) user.basicInfo.add(e.getKey(), e.getValue());
        }
        if (body.has("addressDetails")) user.profileSections.put("PERSONAL", "PENDING_FOR_APPROVAL");
        return Reply.data("Personal details saved", null);
    }

    /** The post offices whose pin code starts with ?search=: {data:{pincode:[{pincode, districtName, stateName}]}}. */
    Reply searchPincode(RecordedRequest r) {
        if (state.userByPasskey(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        String search = String.valueOf(r.param("search"));
        JsonArray found = new JsonArray();
        state.employers.postOffices.forEach((code, office) -> {
            if (!code.startsWith(search)) return;
            JsonObject o = new JsonObject();
            o.addProperty("pincode", code);
            o.addProperty("districtName", office.district());
            o.addProperty("stateName", office.state());
            found.add(o);
        });
        JsonObject data = new JsonObject();
        data.add("pincode", found);
        return Reply.data("Pin codes", data);
    }

    /** The master-data list of {type} (e.g. residence-status): {data:{<type>:[{id, description}]}}; 404 for an unknown type. */
    Reply masterData(RecordedRequest r) {
        if (state.userByPasskey(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        String type = r.pathParam("type");
        List<BackendState.MasterItem> items = state.masterData().get(type);
        if (items == null) return Reply.error(404, "Unknown master data type " + type);
        JsonObject data = new JsonObject();
        data.add(type, new Gson().toJsonTree(items));
        return Reply.data("Master data", data);
    }

    private static boolean workingHour() {
        LocalTime now = LocalTime.now(INDIA);
        return !now.isBefore(OPENS) && now.isBefore(CLOSES);
    }

    private static String title(String type) {
        switch (type) {
            case "PERSONAL": return "Personal details";
            case "KYC": return "KYC";
            case "EMPLOYMENT": return "Work details";
            case "BUSINESS": return "Business details";
            case "COLLEGE": return "College details";
            default: return "Selfie";
        }
    }

    private static String subTitle(String type) {
        switch (type) {
            case "PERSONAL": return "Your name, date of birth and address";
            case "KYC": return "Your PAN and Aadhaar";
            case "EMPLOYMENT": return "Your employer and salary";
            case "BUSINESS": return "Your business and its income";
            case "COLLEGE": return "Your college and course";
            default: return "A photo that shows it is you";
        }
    }
}
