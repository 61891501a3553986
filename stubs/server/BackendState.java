// Stand-in backend (see StandInServer): everything the server knows, kept in memory. Handlers read
// and change it; tests may read it or set it up (e.g. a minimum app version, maintenance).
package server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendState {
    public static final long TOKEN_TTL_SECONDS = 3600;

    /** An access token issued to a client; "Bearer <value>" authorises calls until it expires. */
    public static final class Token {
        public final String value;
        public final String clientId;
        public final String scope;
        public final long expiresAtMillis;

        Token(String value, String clientId, String scope, long expiresAtMillis) {
            this.value = value;
            this.clientId = clientId;
            this.scope = scope;
            this.expiresAtMillis = expiresAtMillis;
        }
    }

    /** One entry of a master-data list, e.g. a residence status. */
    public static final class MasterItem {
        public final int id;
        public final String description;

        MasterItem(int id, String description) {
            this.id = id;
            this.description = description;
        }
    }

    /** An uploaded file: the doc type the app sent with it (e.g. FRONT_IMAGE), its file name and size in bytes. */
    public static final class Document {
        public final String docType;
        public final String fileName;
        public final int size;

        Document(String docType, String fileName, int size) {
            this.docType = docType;
            this.fileName = fileName;
            this.size = size;
        }
    }

    /** A user account, keyed by its mobile number. */
    public static final class User {
        public final int id;
        /** The registered mobile number; a mobile-number change (changeMobile) moves the account to its new number. */
        public volatile String mobile;
        public final String externalUserId;
        public final String passkey;
        public final String referralCode;
        public volatile int professionTypeId;
        public volatile String languageId = "0";
        public volatile String referredBy;
        public volatile boolean blocked;
        /** A salaried user's cash mode id, as the app sends it (is_cash_mode); null until chosen. */
        public volatile String cashMode;
        /** The e-mail of the Google account linked to this account, or null. */
        public volatile String email;
        /** Whether the user opened the verification link the server sent to that e-mail (profile/verifyEmail). */
        public volatile boolean emailVerified;
        /** The e-mail check (profile/fetchVerifiedEmail) answers a gateway's HTML error page, which the app can't read. */
        public volatile boolean emailCheckDown;
        /** Credit limit the user was granted (rupees); 0 until underwriting sets one. */
        public volatile int creditLimit;
        /** The files the user uploaded (keepUpload: the login's and the salaried form's uploads), by the path the server answered. */
        public final Map<String, Document> documents = new ConcurrentHashMap<>();

        /**
         * Keeps the file this user uploads (multipart: file, doc_type) among their documents: the path it
         * is kept under, or null without a file or a doc_type.
         */
        public String keepUpload(RecordedRequest r) {
            RecordedRequest.Part file = r.parts.get("file");
            String docType = r.param("doc_type");
            if (file == null || file.filename == null || file.size == 0 || docType == null || docType.isBlank()) return null;
            String path = "documents/" + externalUserId + "/" + (documents.size() + 1) + "-" + file.filename;
            documents.put(path, new Document(docType, file.filename, file.size));
            return path;
        }
        /** A self-employed user's change to another profession: the proof type and reason ids; 0 until asked. */
        public volatile int proofTypeId, changeReasonId;
        /**
         * Where the user's credit check stands (transaction/getCreditLimitDetails): ic_status "P" pending,
         * "Y" approved, "N" not approved; ic_step the section a pending check resumes at ("vehicle",
         * "contact", "completed"). Both null until the check starts.
         */
        public volatile String creditCheckStatus, creditCheckStep;
        /** A salaried user's employment on record (salaried/v1/profile/current_emp_status); null until set. */
        public volatile SalariedRoutes.Employment employment;
        /** The user's EPFO check (EpfoRoutes); null until it starts. */
        public volatile EpfoRoutes.Epfo epfo;
        /** The name on the user's profile (profile/editPersonalInfo); null until the user gives it. */
        public volatile String fullName;
        /** The user's alternate mobile number and whether its OTP was checked; null until the user adds one. */
        public volatile String alternateNumber;
        public volatile boolean alternateNumberVerified;
        /** The login password the user last set (settings/changeLoginPassword's step "4"); null until then. */
        public volatile String password;
        /** The user's referral link (settings/userReferalLink), the invite link the app made; null until it sends one. */
        public volatile String referralLink;
        /** How often the user shared their referral (profile/referalShared). */
        public volatile int referralShares;
        /** The user's answer to the scholarship application's existing-scholarship step; null until given. */
        public volatile ScholarshipRoutes.ExistingScholarship scholarship;
        /** Where each section of the user's student profile stands (StudentKycRoutes). */
        public final StudentKycRoutes.Profile studentProfile = new StudentKycRoutes.Profile();
        /** The user's KYC: Aadhaar KYCs, confirmed linked mobile, documents, re-KYC events (KycRoutes). */
        public final KycRoutes.Record kyc = new KycRoutes.Record();
        /** What the user gave in the salaried credit check's personal-expenses section; null until saved. */
        public volatile CreditCheckRoutes.PersonalExpenses personalExpenses;
        /** The credit check's vehicle answers and contact references (CreditCheckRoutes); none until given. */
        public volatile CreditCheckRoutes.Vehicles vehicles;
        public final List<CreditCheckRoutes.Reference> creditCheckReferences = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** The loans behind the EMIs the user gave in the credit check (loan-emi-details); none until saved. */
        public volatile List<CreditCheckRoutes.Loan> emiLoans = List.of();
        /** The current status (ProfessionRoutes.SalaryStatus id) a student last reported on the "got a job?" screen; null until then. */
        public volatile String salaryStatusId;
        /** The job details the user last saved on the full-time form (creditsalary/addJobDetails), by the form's field names; null until then. */
        public volatile com.google.gson.JsonObject jobDetails;
        /** The profile sections the user submitted (OnboardingRoutes: "PERSONAL", "KYC", ...) and their review status. */
        public final Map<String, String> profileSections = new ConcurrentHashMap<>();
        /** When the booked onboarding call back is due (epoch millis); 0 when none was asked for. */
        public volatile long callBackAt;
        /** The number of the KYC document on record, which the loan agreement's self-declaration names; null until KYC. */
        public volatile String kycNumber;
        /** The modules of the user's student credit check and where each stands (CreditCheckRoutes); null until the check starts. */
        public volatile List<CreditCheckRoutes.Module> studentModules;
        /** The student credit check's residence (user/creditLimitIncreaseSpendingCheck) and cash inflow (user/creditLimitIncreaseIncomeCheck); null until given. */
        public volatile CreditCheckRoutes.Residence studentResidence;
        public volatile com.google.gson.JsonObject studentCashInflow;
        /** The student credit check's assets (user/creditLimitIncreaseTwoWheelerCheck), as the dashboard's AT gives them back: laptop and bike; null until given. */
        public volatile com.google.gson.JsonObject studentAssets;
        /** The SMS inbox the app's sync worker last uploaded (BackgroundRoutes), newest first. */
        public final List<com.google.gson.JsonObject> sms = Collections.synchronizedList(new ArrayList<>());
        /** The user's answers to the scholarship application's education step; null until given. */
        public volatile ScholarshipRoutes.Education scholarshipEducation;
        /** The user's answers to the scholarship application's parents step; null until given. */
        public volatile ScholarshipRoutes.Parents scholarshipParents;
        /** The user's answers to the scholarship application's expense step; null until given. */
        public volatile ScholarshipRoutes.Expense scholarshipExpense;
        /** The faculty reference the user gave on the scholarship application; null until given. */
        public volatile ScholarshipRoutes.Faculty scholarshipFaculty;
        /** The id of the use of the scholarship money the user picked; null until picked. */
        public volatile Integer scholarshipIntendedUse;
        /** The contacts the user listed on the scholarship application's contacts step (ScholarshipRoutes). */
        public final List<ScholarshipRoutes.Contact> scholarshipContacts = Collections.synchronizedList(new ArrayList<>());
        /** The salaried basic info form's saved fields, as the app sent them (SalariedProfileRoutes). */
        public final com.google.gson.JsonObject salariedBasic = new com.google.gson.JsonObject();
        /** The personal details the user saved in profile completion, field by field as the app sent them (OnboardingRoutes). */
        public final com.google.gson.JsonObject basicInfo = new com.google.gson.JsonObject();
        /** The college and course the student gave on the student information form, by the API's education_details field names (StudentInfoRoutes). */
        public final com.google.gson.JsonObject studentEducation = new com.google.gson.JsonObject();
        /** The users this user is connected with, the friends screen's connected tab (ProfileRoutes). */
        public final List<User> connections = Collections.synchronizedList(new ArrayList<>());
        /** The devices the user signed in on and the uid of the primary device among them; null until the user picks one (PrimaryDeviceRoutes). */
        public final List<PrimaryDeviceRoutes.Device> devices = new java.util.concurrent.CopyOnWriteArrayList<>();
        public volatile String primaryDeviceUid;
        /** The ids of the users this user asked to connect with from the search screen's suggestions (ProfileRoutes). */
        public final Set<Integer> connectionRequests = ConcurrentHashMap.newKeySet();
        /** The loans' rating popups the user was asked, and the ratings given (LoanRoutes.ratingPopup). */
        public final List<LoanRoutes.Rating> loanRatings = new java.util.concurrent.CopyOnWriteArrayList<>();

        User(int id, String mobile, String passkey) {
            this.id = id;
            this.mobile = mobile;
            this.externalUserId = "EXT" + id;
            this.passkey = passkey;
            this.referralCode = "NDX" + id;
        }
    }

    /**
     * A banner of the home's carousel (settings/app_carousel). bannerId is the app's banner type (its
     * ActionType id, e.g. 1 alternate number verification, 7 credit booster, 13 credit card completed);
     * descText, iconUrl and actionText are what the banner shows. The action fields are what
     * settings/app_carousal/action answers for it (null until set).
     */
    public static final class Banner {
        public final int bannerId;
        public final String descText;
        public volatile String iconUrl;
        public volatile String actionText;
        public volatile String quizId;
        public volatile String alternateNumber;
        public volatile String actionTitle, actionDescription, actionImageUrl;
        /** The banner's ui.is_clickable (e.g. true for the Video KYC banner the user can start); not sent while null. */
        public volatile Boolean clickable;

        Banner(int bannerId, String descText) {
            this.bannerId = bannerId;
            this.descText = descText;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> clientSecrets = new ConcurrentHashMap<>();
    private final Map<String, Token> tokens = new ConcurrentHashMap<>();
    private final List<Token> issued = Collections.synchronizedList(new ArrayList<>());
    private final Set<String> passkeys = ConcurrentHashMap.newKeySet();
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, String> otps = new ConcurrentHashMap<>();
    final Map<String, String> deviceTokens = new ConcurrentHashMap<>();
    private final Map<String, Long> lastSeen = new ConcurrentHashMap<>();
    private final Set<String> maintenanceOs = ConcurrentHashMap.newKeySet();
    private final Map<String, List<MasterItem>> masterData = new LinkedHashMap<>();
    private final Map<Integer, List<NotificationRoutes.Notification>> notifications = new ConcurrentHashMap<>();
    private final Map<Integer, List<Banner>> banners = new ConcurrentHashMap<>();
    private final Map<Integer, List<Integer>> bannerActions = new ConcurrentHashMap<>();
    private final Map<Integer, List<LoanRoutes.Loan>> loans = new ConcurrentHashMap<>();
    /** The Moby shop's page (ShopRoutes). */
    public final ShopRoutes.Page shop = new ShopRoutes.Page();
    /** The about-us entries, the settings prompt and the users' saved app settings (SettingsRoutes). */
    public final SettingsRoutes.Content settings = new SettingsRoutes.Content();
    /** The lists the scholarship application offers (ScholarshipRoutes). */
    public final ScholarshipRoutes.Config scholarshipConfig = new ScholarshipRoutes.Config();
    /** The help dashboard's FAQ content (HelpRoutes). */
    public final HelpRoutes.Faq faq = new HelpRoutes.Faq();
    /** The credit booster's tutorial and the users who may not play now (BoosterRoutes). */
    public final BoosterRoutes.Booster creditBooster = new BoosterRoutes.Booster();
    /** The current statuses a student may report when changing profession (ProfessionRoutes). */
    public final ProfessionRoutes.SalaryStatuses salaryStatuses = new ProfessionRoutes.SalaryStatuses();
    /** The documents a student who took a job is asked for, in order (ProfessionRoutes). */
    public final ProfessionRoutes.JobDocumentTypes jobDocumentTypes = new ProfessionRoutes.JobDocumentTypes();
    /** The insurance policy offered with loans (InsuranceRoutes); null when none is offered. */
    public volatile InsuranceRoutes.Policy insurance;
    /** The loan agreement's terms and the self-declarations made (AgreementRoutes). */
    public final AgreementRoutes.Terms agreement = new AgreementRoutes.Terms();
    /** The disbursal OTPs of the users' loan requests (GetCashRoutes). */
    public final GetCashRoutes.Store getCash = new GetCashRoutes.Store();
    /** The coupons the newer Get Cash screens may apply (DisbursementRoutes). */
    public final DisbursementRoutes.Store disbursement = new DisbursementRoutes.Store();
    /** The loan request screens' income consent answers, risk segments and plan versions (LoanRequestRoutes). */
    public final LoanRequestRoutes.Store loanRequest = new LoanRequestRoutes.Store();
    /** The users' bank accounts (AccountsRoutes). */
    public final AccountsRoutes.Banks banks = new AccountsRoutes.Banks();
    /** Statements kept on salaried-in-cash bank accounts (SalariedCashRoutes): account id to statement id to the document's path. */
    public final Map<String, Map<Long, String>> bankStatements = new ConcurrentHashMap<>();
    public final java.util.concurrent.atomic.AtomicLong nextStatementId = new java.util.concurrent.atomic.AtomicLong(1);
    /** AutoPay's terms and the users' e-mandates (AutoPayRoutes). */
    public final AutoPayRoutes.AutoPay autoPay = new AutoPayRoutes.AutoPay();
    /** The career accelerator's industries and the interviews the users started (CareerRoutes). */
    public final CareerRoutes.Career career = new CareerRoutes.Career();
    /** The users' mCoin histories (RewardsRoutes). */
    public final RewardsRoutes.Rewards rewards = new RewardsRoutes.Rewards();
    private long newestVersionCode = -1;
    private String newestVersionName;
    private long minimumVersionCode;
    /** Whether self-employed users may go on with onboarding (allowed_se_onboarding). */
    public volatile boolean selfEmployedOnboarding;
    /** Whether new numbers sign up by linking a Google account (the account check answers "verify_account"). */
    public volatile boolean linkGoogleOnSignUp;
    /** The repayments' payment options, gateway and orders (RepaymentRoutes). */
    public final RepaymentRoutes.Repay repay = new RepaymentRoutes.Repay();
    /** The employers, industries and post offices the salaried employment form looks up (SalariedRoutes). */
    public final SalariedRoutes.Directory employers = new SalariedRoutes.Directory();

    public BackendState() {
        addMasterData("residence-status", "Owned", "Rented", "Living with family", "PG / Hostel");
        addMasterData("highest-qualification", "10th", "12th", "Diploma", "Graduate", "Post graduate");
        addMasterData("relations", "Father", "Mother", "Spouse", "Brother", "Sister", "Friend", "Colleague");
        addMasterData("parent-contact-reasons", "Not alive", "Not in contact", "Does not use a phone");
        // The industries the career guidance form suggests (CareerRoutes).
        for (String industry : new String[] {"Information technology", "Banking and finance", "Healthcare", "Retail",
                "Education", "Manufacturing"}) CareerRoutes.addIndustry(this, industry);
    }

    /**
     * Issues a token for client credentials. A client id is registered with the secret it first
     * comes with; a later request with another secret gets null.
     */
    public Token issueToken(String clientId, String clientSecret, String scope) {
        if (!clientSecrets.computeIfAbsent(clientId, k -> clientSecret).equals(clientSecret)) return null;
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        Token token = new Token(Base64.getUrlEncoder().withoutPadding().encodeToString(bytes), clientId, scope,
                System.currentTimeMillis() + TOKEN_TTL_SECONDS * 1000);
        tokens.put(token.value, token);
        issued.add(token);
        return token;
    }

    /** Every token issued so far, oldest first. */
    public List<Token> issuedTokens() {
        synchronized (issued) {
            return new ArrayList<>(issued);
        }
    }

    /** The live token with this value, or null (unknown or expired). */
    public Token token(String value) {
        Token t = value == null ? null : tokens.get(value);
        if (t != null && t.expiresAtMillis <= System.currentTimeMillis()) {
            tokens.remove(value);
            return null;
        }
        return t;
    }

    /** A signed-in user's passkey, which the app sends as "Bearer <passkey>". */
    public void addPasskey(String passkey) {
        passkeys.add(passkey);
    }

    /** Ends a signed-in session: the passkey no longer authenticates. */
    public void removePasskey(String passkey) {
        passkeys.remove(passkey);
    }

    /** The account with this user id (as the app sends it, text), or null. */
    public User userById(String id) {
        return id == null ? null : users.values().stream().filter(u -> String.valueOf(u.id).equals(id.trim())).findFirst().orElse(null);
    }

    /** The credential an Authorization header carries when it is a live token or a passkey, else null. */
    public String credential(String authorization) {
        if (authorization == null) return null;
        String value = authorization.regionMatches(true, 0, "Bearer ", 0, 7) ? authorization.substring(7).trim() : authorization.trim();
        return token(value) != null || passkeys.contains(value) ? value : null;
    }

    /** Stores now as the last-seen time for key and returns the time stored before, or null. */
    public Long markSeen(String key, long now) {
        return lastSeen.put(key, now);
    }

    /** Remembers a version the app reported; the highest code is the newest release. */
    public synchronized void recordVersion(long code, String name) {
        if (code > newestVersionCode) {
            newestVersionCode = code;
            newestVersionName = name;
        }
    }

    public synchronized String newestVersionName() {
        return newestVersionName;
    }

    /** Versions below this code must update. */
    public synchronized void setMinimumVersionCode(long code) {
        minimumVersionCode = code;
    }

    public synchronized long minimumVersionCode() {
        return minimumVersionCode;
    }

    public void setMaintenance(String deviceOs, boolean on) {
        if (on) maintenanceOs.add(deviceOs.toLowerCase()); else maintenanceOs.remove(deviceOs.toLowerCase());
    }

    public boolean underMaintenance(String deviceOs) {
        return maintenanceOs.contains(deviceOs.toLowerCase());
    }

    public synchronized void addMasterData(String type, String... descriptions) {
        List<MasterItem> list = masterData.computeIfAbsent(type, k -> new ArrayList<>());
        for (String d : descriptions) list.add(new MasterItem(list.size() + 1, d));
    }

    /** The master-data lists by type, in the order they were added. */
    public synchronized Map<String, List<MasterItem>> masterData() {
        Map<String, List<MasterItem>> copy = new LinkedHashMap<>();
        masterData.forEach((k, v) -> copy.put(k, new ArrayList<>(v)));
        return copy;
    }

    /** The user's notification inbox, newest first; a live list (synchronise on it to iterate). */
    public List<NotificationRoutes.Notification> notificationsOf(User user) {
        return notifications.computeIfAbsent(user.id, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** The user's carousel banners in the order they show; a live list (synchronise on it to iterate). */
    public List<Banner> bannersOf(User user) {
        return banners.computeIfAbsent(user.id, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** Adds a banner at the end of the user's carousel. */
    public Banner addBanner(User user, int bannerId, String descText) {
        Banner banner = new Banner(bannerId, descText);
        bannersOf(user).add(banner);
        return banner;
    }

    /** The banner ids the user acted on (settings/app_carousal/action), oldest first; a live list. */
    public List<Integer> bannerActionsOf(User user) {
        return bannerActions.computeIfAbsent(user.id, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** The user's loans (LoanRoutes), oldest first; a live list (synchronise on it to iterate). */
    public List<LoanRoutes.Loan> loansOf(User user) {
        return loans.computeIfAbsent(user.id, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** The account of this mobile number, or null. */
    public User user(String mobile) {
        return users.get(mobile);
    }

    /** The account whose passkey an Authorization header carries, or null. */
    public User userByPasskey(String authorization) {
        String credential = credential(authorization);
        return credential == null ? null : users.values().stream().filter(u -> u.passkey.equals(credential)).findFirst().orElse(null);
    }

    /** user_id's user when pass_key is their live passkey (the old API's session), else null. */
    public User liveUser(String userId, String passkey) {
        User user = userById(userId);
        return user == null || passkey == null || !user.passkey.equals(passkey) || credential(passkey) == null ? null : user;
    }

    /** The old API's session of a call: user_id's user when it carries a live credential and pass_key is that user's live passkey, else null. */
    public User sessionUser(RecordedRequest r) {
        return credential(r.header("Authorization")) == null ? null : liveUser(r.param("user_id"), r.param("pass_key"));
    }

    /** Why sessionUser refused the call: 401 without a live credential, 400 without ids, else 403 (the session ended). */
    public Reply sessionRefusal(RecordedRequest r) {
        if (credential(r.header("Authorization")) == null) return Reply.rawsError(401, "Unauthorised");
        String userId = r.param("user_id");
        String passkey = r.param("pass_key");
        if (userId == null || userId.isBlank() || passkey == null || passkey.isBlank()) {
            return Reply.rawsError(400, "user_id and pass_key are required");
        }
        return Reply.rawsError(403, "Session Out please login again");
    }

    public User userByEmail(String email) {
        return users.values().stream().filter(u -> email.equalsIgnoreCase(u.email)).findFirst().orElse(null);
    }

    public User userByReferralCode(String code) {
        return users.values().stream().filter(u -> u.referralCode.equalsIgnoreCase(code)).findFirst().orElse(null);
    }

    /** Creates the account of a new number (or returns the existing one) with a fresh passkey. */
    public synchronized User signUp(String mobile) {
        return users.computeIfAbsent(mobile, m -> {
            byte[] bytes = new byte[24];
            random.nextBytes(bytes);
            User user = new User(users.size() + 1, m, Base64.getUrlEncoder().withoutPadding().encodeToString(bytes));
            passkeys.add(user.passkey);
            return user;
        });
    }

    /** Moves the account to a new registered mobile number, under which it is then found. */
    public synchronized void changeMobile(User user, String mobile) {
        users.remove(user.mobile, user);
        user.mobile = mobile;
        users.put(mobile, user);
    }

    /** Makes and keeps a new six-digit code for the number: what the SMS would carry. */
    public String sendOtp(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(mobile, code);
        return code;
    }

    /** The code last sent to the number, or null. */
    public String otpFor(String mobile) {
        return otps.get(mobile);
    }

    /** True when the code is the one last sent to the number, which keeps it for the call that follows. */
    public boolean otpMatches(String mobile, String code) {
        return code != null && code.equals(otps.get(mobile));
    }

    /** True when the code is the one last sent to the number; a code is good once. */
    public boolean checkOtp(String mobile, String code) {
        return code != null && otps.remove(mobile, code);
    }
}
