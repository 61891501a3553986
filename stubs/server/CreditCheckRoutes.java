// Stand-in backend (see StandInServer): the credit check - the calls the salaried check's
// first section, personal expenses, sends on open: the residence statuses it offers (the server's
// "residence-status" master data) and the expenses the user saved before (held on the user,
// User.personalExpenses; tests set it with new PersonalExpenses(...)); and the student check's
// dashboard (transaction/getDashboardDataForCreditCheck): its modules and where each stands (held on
// the user, User.studentModules; tests set it with new Module(...)).
// Then the salaried check's sections in turn: the expenses saved (and, for no EMIs, the EMI details
// cleared; with EMIs, the loans behind them saved and given back, User.emiLoans), each section submitted (salaried/v1/profile/credit_check_section, which moves
// User.creditCheckStep on), the vehicles owned and intended (User.vehicles), and the contact
// section's lists: the relations its rows are named by (contact-options-list), the reasons a user
// can give for not sharing a parent's number (relative-options-list) and the references on record
// (contact-info, User.creditCheckReferences).
// The student check's module steps (the old API, user_id and pass_key in the body as userId and pass_key):
// the residence (user/creditLimitIncreaseSpendingCheck: the stay, its spend and pocket money,
// User.studentResidence), the cash inflow (user/creditLimitIncreaseIncomeCheck: pocket money and part-time
// work, User.studentCashInflow), the assets (user/creditLimitIncreaseTwoWheelerCheck: the laptop and the
// two-wheeler, User.studentAssets), the references (user/creditLimitIncreaseGCCheck), each marking its module
// completed; the references kept one by one (salaried/v1/credit-checks/contact-reference/save, in
// User.creditCheckReferences), which the dashboard's module progress gives back.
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

    /** An EMI the user pays (loan-emi-details): its loan type code (EmiLoanItems.LoanType), the EMI amount and the EMIs left. */
    public static final class Loan {
        public final String type, amount, pendingEmis;

        public Loan(String type, String amount, String pendingEmis) {
            this.type = type;
            this.amount = amount;
            this.pendingEmis = pendingEmis;
        }
    }

    /** The loan types the EMI form sends (EmiLoanItems.LoanType's codes). */
    static final List<String> LOAN_TYPES = List.of("personal_loan", "education_loan", "vehicle_loan", "others");

    /** A module of the student credit check's dashboard: its name, description and status ("Pending", "Completed"). */
    public static final class Module {
        public final String name, description, status;

        public Module(String name, String description, String status) {
            this.name = name;
            this.description = description;
            this.status = status;
        }
    }

    /** The vehicle section's answers: the vehicle owned and the one intended ("0" none, "2" two-wheeler, "4" four-wheeler, "NA"). */
    public static final class Vehicles {
        public final String current, intended;

        public Vehicles(String current, String intended) {
            this.current = current;
            this.intended = intended;
        }
    }

    /** A reference the user gave in the contact section: its relation id (1 father, 2 mother, 3 spouse), name and mobile. */
    public static final class Reference {
        public final int id, relationId;
        public final String name, mobile;
        /** The reason given for not sharing a parent's number (contact-reference/save), and the name the contact is saved as; null when not given. */
        public volatile Integer optionId;
        public volatile String savedAsName;

        public Reference(int id, int relationId, String name, String mobile) {
            this.id = id;
            this.relationId = relationId;
            this.name = name;
            this.mobile = mobile;
        }
    }

    /** The student's stay (stay_type "hostel", "parents", "relatives", "rent"), its monthly spend and whether they get pocket money. */
    public static final class Residence {
        public final String stayType;
        public final Integer spend;
        public final Boolean pocketMoney;

        public Residence(String stayType, Integer spend, Boolean pocketMoney) {
            this.stayType = stayType;
            this.spend = spend;
            this.pocketMoney = pocketMoney;
        }
    }

    /** The stay codes the residence step sends (ast) and the stay types they stand for. */
    static final java.util.Map<String, String> STAYS = java.util.Map.of("H", "hostel", "P", "parents", "R", "relatives", "OR", "rent");

    /** The sections a salaried check moves through, in order (next_section of credit_check_section). */
    static final List<String> SECTIONS = List.of("vehicle", "contact", "completed");

    private final BackendState state;

    CreditCheckRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "salaried/v1/credit-checks/residence-status", this::residenceStatus)
                .add("GET", "salaried/v1/credit-checks/personal-expenses", this::personalExpenses)
                .add("POST", "salaried/v1/credit-checks/personal-expenses", this::savePersonalExpenses)
                .add("DELETE", "salaried/v1/credit-checks/loan-emi-details", this::clearEmis)
                .add("GET", "salaried/v1/credit-checks/loan-emi-details", this::emis)
                .add("POST", "salaried/v1/credit-checks/loan-emi-details", this::saveEmis)
                .add("POST", "salaried/v1/profile/credit_check_section", this::submitSection)
                .add("GET", "salaried/v1/credit-checks/asset", this::vehicles)
                .add("POST", "salaried/v1/credit-checks/asset", this::saveVehicles)
                .add("GET", "salaried/v1/credit-checks/contact-info", this::contactInfo)
                .add("GET", "salaried/v1/credit-checks/contact-options-list", this::relations)
                .add("GET", "salaried/v1/credit-checks/relative-options-list", this::parentReasons)
                .add("POST", "transaction/getDashboardDataForCreditCheck", this::studentDashboard)
                .add("POST", "user/creditLimitIncreaseSpendingCheck", this::spendingCheck)
                .add("POST", "user/creditLimitIncreaseIncomeCheck", this::incomeCheck)
                .add("POST", "user/creditLimitIncreaseTwoWheelerCheck", this::assetsCheck)
                .add("POST", "user/creditLimitIncreaseGCCheck", this::referencesCheck)
                .add("POST", "salaried/v1/credit-checks/contact-reference/save", this::saveReference);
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

    /** The signed-in user (Bearer passkey) whose own user_id the request names; null when it names another or none signs in. */
    private BackendState.User owner(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        return user != null && String.valueOf(user.id).equals(r.param("user_id")) ? user : null;
    }

    /**
     * Saves the personal expenses ({user_id, fk_salaried_residence_id, monthly_rent, no_emis}): a residence
     * status the server offers, a rent and an EMI count of 0 or more, else 400; the saved values come back as
     * the GET gives them. Another user's id is a 403.
     */
    Reply savePersonalExpenses(RecordedRequest r) {
        BackendState.User user = owner(r);
        if (user == null) return Reply.error(403, "Not your credit check");
        int residence, rent, emis;
        try {
            residence = Integer.parseInt(r.param("fk_salaried_residence_id"));
            rent = Integer.parseInt(r.param("monthly_rent"));
            emis = Integer.parseInt(r.param("no_emis"));
        } catch (RuntimeException e) {
            return Reply.error(400, "Residence, rent and EMIs are required");
        }
        boolean offered = state.masterData().getOrDefault("residence-status", List.of()).stream().anyMatch(m -> m.id == residence);
        if (!offered || rent < 0 || emis < 0) return Reply.error(400, "Residence, rent and EMIs are required");
        user.personalExpenses = new PersonalExpenses(residence, rent, emis);
        return personalExpenses(r);
    }

    /** Clears the user's EMI details (no EMIs given): their expenses then count none. Another user's id is a 403. */
    Reply clearEmis(RecordedRequest r) {
        BackendState.User user = owner(r);
        if (user == null) return Reply.error(403, "Not your credit check");
        PersonalExpenses e = user.personalExpenses;
        if (e != null) user.personalExpenses = new PersonalExpenses(e.residenceId, e.monthlyRent, 0);
        user.emiLoans = List.of();
        return Reply.data("EMI details cleared", new JsonObject());
    }

    /** The loans behind the user's EMIs (EmiLoanItems): {data:[{loan_type, emi_amount, no_pending_emis}]}, empty until saved. Another user's id is a 403. */
    Reply emis(RecordedRequest r) {
        BackendState.User user = owner(r);
        if (user == null) return Reply.error(403, "Not your credit check");
        JsonArray list = new JsonArray();
        for (Loan loan : user.emiLoans) {
            JsonObject o = new JsonObject();
            o.addProperty("loan_type", loan.type);
            o.addProperty("emi_amount", loan.amount);
            o.addProperty("no_pending_emis", loan.pendingEmis);
            list.add(o);
        }
        return Reply.data("EMI details", list);
    }

    /**
     * Saves the loans behind the EMIs ({user_id, loans:[{loan_type, emi_amount, no_pending_emis}]}): each a known
     * loan type, an amount above 0 and 0 to 999 EMIs left, else 400; the expenses then count that many EMIs and
     * come back as the personal-expenses GET gives them (CreditCheckResponse). The section moves on by its submit,
     * as after the expenses' save. Another user's id is a 403.
     */
    Reply saveEmis(RecordedRequest r) {
        BackendState.User user = owner(r);
        if (user == null) return Reply.error(403, "Not your credit check");
        JsonObject body = r.json();
        List<Loan> loans = new java.util.ArrayList<>();
        try {
            for (com.google.gson.JsonElement item : body.getAsJsonArray("loans")) {
                JsonObject o = item.getAsJsonObject();
                Loan loan = new Loan(o.get("loan_type").getAsString(), o.get("emi_amount").getAsString(), o.get("no_pending_emis").getAsString());
                int pending = Integer.parseInt(loan.pendingEmis);
                if (!LOAN_TYPES.contains(loan.type) || Integer.parseInt(loan.amount) <= 0 || pending < 0 || pending > 999) throw new IllegalArgumentException();
                loans.add(loan);
            }
        } catch (RuntimeException e) {
            return Reply.error(400, "Loan type, EMI amount and EMIs left are required for each loan");
        }
        if (loans.isEmpty()) return Reply.error(400, "Loan type, EMI amount and EMIs left are required for each loan");
        user.emiLoans = List.copyOf(loans);
        PersonalExpenses e = user.personalExpenses;
        if (e != null) user.personalExpenses = new PersonalExpenses(e.residenceId, e.monthlyRent, loans.size());
        return personalExpenses(r);
    }

    /**
     * Submits a section ({user_id, next_section}): the check, pending ("P") from its first section on, resumes at
     * next_section ("completed": the thank-you). An unknown section is a 400, another user's id a 403.
     */
    Reply submitSection(RecordedRequest r) {
        BackendState.User user = owner(r);
        if (user == null) return Reply.error(403, "Not your credit check");
        String next = r.param("next_section");
        if (!SECTIONS.contains(next)) return Reply.error(400, "Unknown section");
        user.creditCheckStep = next;
        if (user.creditCheckStatus == null) user.creditCheckStatus = "P";
        JsonObject data = new JsonObject();
        data.addProperty("ic_status", user.creditCheckStatus);
        data.addProperty("ic_step", next);
        return Reply.data("Section saved", data);
    }

    /** The vehicles the user gave: {data:{current_vehicle, intended_to_buy_vechicle}}, empty until given. Another user's id is a 403. */
    Reply vehicles(RecordedRequest r) {
        BackendState.User user = owner(r);
        if (user == null) return Reply.error(403, "Not your credit check");
        JsonObject data = new JsonObject();
        Vehicles v = user.vehicles;
        if (v != null) {
            data.addProperty("current_vehicle", v.current);
            data.addProperty("intended_to_buy_vechicle", v.intended);
        }
        return Reply.data("Assets", data);
    }

    /**
     * Saves the vehicles ({user_id, current_vehicle, intended_to_buy_vechicle}): the one owned must be given, and
     * one intended when none is owned, else 400.
     */
    Reply saveVehicles(RecordedRequest r) {
        BackendState.User user = owner(r);
        if (user == null) return Reply.error(403, "Not your credit check");
        String current = r.param("current_vehicle"), intended = r.param("intended_to_buy_vechicle");
        List<String> kinds = List.of("0", "2", "4");
        if (!kinds.contains(current) || ("0".equals(current) && !kinds.contains(intended))) {
            return Reply.error(400, "Select your vehicles");
        }
        user.vehicles = new Vehicles(current, intended);
        return vehicles(r);
    }

    /**
     * The contact section's state: {code, message, data:{parent_contact_status, is_editable, CT:{enableReportIssue,
     * references:[{id, mobile, name, saved_as_name, relation_id}]}}}; editable until the check is completed.
     */
    Reply contactInfo(RecordedRequest r) {
        BackendState.User user = owner(r);
        if (user == null) return Reply.error(403, "Not your credit check");
        JsonArray refs = new JsonArray();
        boolean father = false, mother = false;
        for (Reference ref : user.creditCheckReferences) {
            JsonObject o = new JsonObject();
            o.addProperty("id", ref.id);
            o.addProperty("mobile", ref.mobile);
            o.addProperty("name", ref.name);
            o.addProperty("saved_as_name", ref.name);
            o.addProperty("relation_id", ref.relationId);
            refs.add(o);
            father |= ref.relationId == 1;
            mother |= ref.relationId == 2;
        }
        JsonObject ct = new JsonObject();
        ct.addProperty("enableReportIssue", false);
        ct.add("references", refs);
        JsonObject data = new JsonObject();
        data.addProperty("parent_contact_status", father && mother ? "Y" : "N");
        data.addProperty("is_editable", "completed".equals(user.creditCheckStep) ? "0" : "1");
        data.add("CT", ct);
        return Reply.data("Contact info", data);
    }

    /** The relations the contact rows are named by (the "relations" master data), for a signed-in user: {message, data:[{id, name}]}. */
    Reply relations(RecordedRequest r) {
        if (state.userByPasskey(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        JsonArray list = new JsonArray();
        for (BackendState.MasterItem item : state.masterData().getOrDefault("relations", List.of())) {
            JsonObject o = new JsonObject();
            o.addProperty("id", item.id);
            o.addProperty("name", item.description);
            list.add(o);
        }
        return Reply.data("Relations", list);
    }

    /** The reasons a user may give for not sharing a parent's number (the "parent-contact-reasons" master data): {message, father:[{id, name}], mother:[...]}. */
    Reply parentReasons(RecordedRequest r) {
        if (state.userByPasskey(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        JsonArray list = new JsonArray();
        for (BackendState.MasterItem item : state.masterData().getOrDefault("parent-contact-reasons", List.of())) {
            JsonObject o = new JsonObject();
            o.addProperty("id", item.id);
            o.addProperty("name", item.description);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("message", "Options");
        o.add("father", list);
        o.add("mother", list.deepCopy());
        return Reply.ok(o);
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
            // The references module's progress (CT): the user's references.
            JsonObject references = new JsonObject();
            references.addProperty("enableReportIssue", false);
            JsonArray refs = new JsonArray();
            for (Reference ref : user.creditCheckReferences) refs.add(reference(ref, "id", "mobile", "name"));
            references.add("references", refs);
            JsonObject progress = new JsonObject();
            progress.add("CT", references);
            // The residence (RD) and cash inflow (CF) as the user gave them; empty until then.
            JsonObject stay = new JsonObject();
            Residence residence = user.studentResidence;
            if (residence != null) {
                stay.addProperty("stay_type", residence.stayType);
                stay.addProperty("spend", residence.spend);
                stay.addProperty("pocket_money", residence.pocketMoney);
            }
            progress.add("RD", stay);
            progress.add("CF", user.studentCashInflow == null ? new JsonObject() : user.studentCashInflow.deepCopy());
            // The assets (AT) as the user gave them; until then a laptop and a bike with nothing answered.
            progress.add("AT", user.studentAssets == null ? assets(null, null, null, null, new JsonArray(), null, null) : user.studentAssets.deepCopy());
            data.add("module_progress", progress);
            o.add("data", data);
        }
        return Reply.ok(o);
    }

    /** The old API's session user: a live credential and the body's userId with its pass_key; null otherwise. */
    private BackendState.User moduleUser(RecordedRequest r) {
        return state.credential(r.header("Authorization")) == null ? null : state.liveUser(r.param("userId"), r.param("pass_key"));
    }

    /** Marks the student check's module at index (0 cash inflow, 1 residence, 2 assets, 3 references) completed. */
    private static void complete(BackendState.User user, int index) {
        List<Module> modules = user.studentModules;
        if (modules == null || modules.size() <= index) return;
        List<Module> updated = new java.util.ArrayList<>(modules);
        Module m = modules.get(index);
        updated.set(index, new Module(m.name, m.description, "Completed"));
        user.studentModules = List.copyOf(updated);
    }

    /**
     * The residence step: ast (H hostel, P parents, R relatives, OR rent), acc_spend (the monthly spend, for
     * a hostel or rent stay) and pbu (Y when they get pocket money); kept and the residence module completed:
     * {raws:{success_message, status}}. 400 for an unknown stay, or a hostel or rent stay without its spend.
     */
    Reply spendingCheck(RecordedRequest r) {
        BackendState.User user = moduleUser(r);
        if (user == null) return Reply.rawsError(403, "Session Out please login again");
        String stay = STAYS.get(r.param("ast"));
        boolean paying = "H".equals(r.param("ast")) || "OR".equals(r.param("ast"));
        Integer spend = r.param("acc_spend") == null ? null : Integer.valueOf(r.param("acc_spend"));
        if (stay == null) return Reply.rawsError(400, "Select where you stay");
        if (paying && spend == null) return Reply.rawsError(400, "Enter your monthly spend");
        user.studentResidence = new Residence(stay, paying ? spend : null, paying ? "Y".equals(r.param("pbu")) : Boolean.FALSE);
        complete(user, 1);
        return Reply.rawsOk("Residence details saved", null);
    }

    /**
     * The cash inflow step: pm (the monthly pocket money), ws (Y when they work part time) with wi (its
     * income), wd (about the work) and wt (its hours); kept as the dashboard's CF and the cash inflow
     * module completed. 400 without the pocket money, or with part-time work and no income.
     */
    Reply incomeCheck(RecordedRequest r) {
        BackendState.User user = moduleUser(r);
        if (user == null) return Reply.rawsError(403, "Session Out please login again");
        String pm = r.param("pm"), wi = r.param("wi");
        boolean working = "Y".equals(r.param("ws"));
        if (pm == null || pm.isBlank()) return Reply.rawsError(400, "Enter your pocket money");
        if (working && (wi == null || wi.isBlank())) return Reply.rawsError(400, "Enter your part-time income");
        JsonObject partTime = new JsonObject();
        partTime.addProperty("status", working);
        if (working) {
            partTime.addProperty("income", wi);
            partTime.addProperty("about_work", r.param("wd"));
            partTime.addProperty("work_hrs", r.param("wt"));
        }
        JsonObject cf = new JsonObject();
        cf.addProperty("pocket_money", pm);
        cf.add("part_time", partTime);
        user.studentCashInflow = cf;
        complete(user, 0);
        return Reply.rawsOk("Cash inflow saved", null);
    }

    /**
     * The assets step: lap_st (Y when they have a laptop) with lap_cost (its cost, in thousands), tws (Y when
     * they have a two-wheeler) with twm (its brand; "Other" with twm_other) and twn1..twn4 (its number's
     * parts), else twp (Y when they plan to buy one), and twmo (the model); kept as the dashboard's AT and
     * the assets module completed: {raws:{success_message, status}}. 400 without an answer, for a laptop
     * without a cost in thousands, or a two-wheeler without its brand.
     */
    Reply assetsCheck(RecordedRequest r) {
        BackendState.User user = moduleUser(r);
        if (user == null) return Reply.rawsError(403, "Session Out please login again");
        String lapSt = r.param("lap_st"), tws = r.param("tws"), twp = r.param("twp");
        boolean laptop = "Y".equals(lapSt), bike = "Y".equals(tws);
        Integer cost = r.param("lap_cost") == null ? null : Integer.valueOf(r.param("lap_cost"));
        String brand = "Other".equals(r.param("twm")) ? r.param("twm_other") : r.param("twm");
        if (!laptop && !"N".equals(lapSt)) return Reply.rawsError(400, "Tell us whether you have a laptop");
        if (laptop && (cost == null || cost <= 0 || cost % 1000 != 0)) return Reply.rawsError(400, "Enter the laptop's cost in multiples of 1000");
        if (!bike && !"N".equals(tws)) return Reply.rawsError(400, "Tell us whether you have a two-wheeler");
        if (bike && (brand == null || brand.isBlank())) return Reply.rawsError(400, "Select your two-wheeler's brand");
        if (!bike && !"Y".equals(twp) && !"N".equals(twp)) return Reply.rawsError(400, "Tell us whether you plan to buy a two-wheeler");
        JsonArray number = new JsonArray();
        if (bike) for (String part : new String[]{"twn1", "twn2", "twn3", "twn4"}) number.add(r.param(part));
        user.studentAssets = assets(laptop ? cost : null, laptop, bike ? brand : null, r.param("twmo"), number, bike ? null : "Y".equals(twp), bike);
        complete(user, 2);
        return Reply.rawsOk("Asset details saved", null);
    }

    /** The dashboard's AT: {laptop:{cost, status}, bike:{info:{brand, model, vehicle_number}, plan_to_buy, status}}. */
    private static JsonObject assets(Integer cost, Boolean laptop, String brand, String model, JsonArray number, Boolean planToBuy, Boolean bike) {
        JsonObject lap = new JsonObject();
        lap.addProperty("cost", cost);
        lap.addProperty("status", laptop);
        JsonObject info = new JsonObject();
        info.addProperty("brand", brand);
        info.addProperty("model", model);
        info.add("vehicle_number", number);
        JsonObject twoWheeler = new JsonObject();
        twoWheeler.add("info", info);
        twoWheeler.addProperty("plan_to_buy", planToBuy);
        twoWheeler.addProperty("status", bike);
        JsonObject o = new JsonObject();
        o.add("laptop", lap);
        o.add("bike", twoWheeler);
        return o;
    }

    /**
     * The references step: the user's saved references (contact-reference/save) must hold the father's
     * and the mother's and three in all; the references module is completed. 400 otherwise.
     */
    Reply referencesCheck(RecordedRequest r) {
        BackendState.User user = moduleUser(r);
        if (user == null) return Reply.rawsError(403, "Session Out please login again");
        List<Reference> refs = user.creditCheckReferences;
        boolean father = refs.stream().anyMatch(ref -> ref.relationId == 1), mother = refs.stream().anyMatch(ref -> ref.relationId == 2);
        if (!father || !mother || refs.size() < 3) return Reply.rawsError(400, "Please add your references");
        complete(user, 3);
        return Reply.rawsOk("References saved", null);
    }

    /**
     * One reference of the contact module kept for the signed-in user (Bearer passkey, body user_id theirs):
     * id (a saved one's, else a new one), relation_id, and either name and mobile or option_id (the reason a
     * parent's number isn't shared). {message, data:{id, reference_contact_no, reference_name, saved_as_name,
     * option_id, relation_id}}.
     */
    Reply saveReference(RecordedRequest r) {
        BackendState.User user = owner(r);
        if (user == null) return Reply.error(403, "Not your credit check");
        if (r.param("relation_id") == null) return Reply.error(400, "relation_id is required");
        int relation = Integer.parseInt(r.param("relation_id"));
        Integer id = r.param("id") == null ? null : Integer.valueOf(r.param("id"));
        Reference saved = id == null ? null : user.creditCheckReferences.stream().filter(ref -> ref.id == id).findFirst().orElse(null);
        int newId = saved != null ? saved.id : user.creditCheckReferences.stream().mapToInt(ref -> ref.id).max().orElse(0) + 1;
        Reference ref = new Reference(newId, relation, r.param("name"), r.param("mobile"));
        ref.optionId = r.param("option_id") == null ? null : Integer.valueOf(r.param("option_id"));
        ref.savedAsName = r.param("saved_as_name");
        if (saved != null) user.creditCheckReferences.set(user.creditCheckReferences.indexOf(saved), ref);
        else user.creditCheckReferences.add(ref);
        return Reply.data("Reference saved", reference(ref, "id", "reference_contact_no", "reference_name"));
    }

    /** A reference as JSON, its id, mobile and name under the given names. */
    private static JsonObject reference(Reference ref, String id, String mobile, String name) {
        JsonObject o = new JsonObject();
        o.addProperty(id, ref.id);
        o.addProperty(mobile, ref.mobile);
        o.addProperty(name, ref.name);
        o.addProperty("saved_as_name", ref.savedAsName != null ? ref.savedAsName : ref.name);
        o.addProperty("option_id", ref.optionId);
        o.addProperty("relation_id", ref.relationId);
        return o;
    }
}
