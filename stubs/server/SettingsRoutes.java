// Stand-in backend (see StandInServer): the side menu's About Us and Settings
// screens. About us lists the entries the server holds, each a page the app opens or a contact card
// (BackendState.settings.aboutUs; tests fill it with addAboutUsEntry). Settings: the user's app
// settings (e.g. WhatsApp updates), which appdata/save_app_setting keeps per user and setting type and
// appdata/get_app_setting answers, with the server's prompt as the message that the app shows when
// the user turns a setting off.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SettingsRoutes {
    /** A contact card of an about-us entry; each field may be null. */
    public static final class Contact {
        public final String header, name, email, phone, address;

        public Contact(String header, String name, String email, String phone, String address) {
            this.header = header;
            this.name = name;
            this.email = email;
            this.phone = phone;
            this.address = address;
        }
    }

    /** One about-us entry: its title, the page it opens, and its contact card (null for a plain page). */
    public static final class AboutUsEntry {
        public final String title;
        public final String webUrl;
        public final Contact details;

        public AboutUsEntry(String title, String webUrl, Contact details) {
            this.title = title;
            this.webUrl = webUrl;
            this.details = details;
        }
    }

    /** A user's saved value of one setting type, with the consent and device it was saved with. */
    public static final class Setting {
        public final int settingId;
        public final String settingType;
        public final boolean value;
        public final String consent;
        public final String deviceId;

        Setting(int settingId, String settingType, boolean value, String consent, String deviceId) {
            this.settingId = settingId;
            this.settingType = settingType;
            this.value = value;
            this.consent = consent;
            this.deviceId = deviceId;
        }
    }

    /** What the server holds for these screens. */
    public static final class Content {
        public final List<AboutUsEntry> aboutUs = Collections.synchronizedList(new ArrayList<>());
        /** The message get_app_setting answers with: the question asked before a setting is turned off. */
        public volatile String settingsPrompt;
        private final Map<Integer, Map<String, Setting>> saved = new ConcurrentHashMap<>();

        /** The user's saved settings by setting type; a live map. */
        public Map<String, Setting> of(BackendState.User user) {
            return saved.computeIfAbsent(user.id, k -> new ConcurrentHashMap<>());
        }
    }

    private final BackendState state;

    SettingsRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "Settings/aboutus", this::aboutUs)
                .add("POST", "appdata/get_app_setting", this::appSettings)
                .add("POST", "appdata/save_app_setting", this::saveAppSetting);
    }

    /** Adds an entry at the end of the about-us list. */
    public static AboutUsEntry addAboutUsEntry(BackendState state, String title, String webUrl, Contact details) {
        AboutUsEntry entry = new AboutUsEntry(title, webUrl, details);
        state.settings.aboutUs.add(entry);
        return entry;
    }

    /**
     * The about-us entries, for a caller with a live token or passkey: {code, status, message,
     * data:[{title, webUrl, details:{header, name, email, phone, address}}]}; details only on contacts.
     */
    Reply aboutUs(RecordedRequest r) {
        if (state.credential(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        JsonArray list = new JsonArray();
        synchronized (state.settings.aboutUs) {
            for (AboutUsEntry e : state.settings.aboutUs) {
                JsonObject o = new JsonObject();
                o.addProperty("title", e.title);
                o.addProperty("webUrl", e.webUrl);
                if (e.details != null) {
                    JsonObject d = new JsonObject();
                    d.addProperty("header", e.details.header);
                    d.addProperty("name", e.details.name);
                    d.addProperty("email", e.details.email);
                    d.addProperty("phone", e.details.phone);
                    d.addProperty("address", e.details.address);
                    o.add("details", d);
                }
                list.add(o);
            }
        }
        return Reply.data("About us", list);
    }

    /**
     * The signed-in user's (Bearer passkey, user_id theirs) saved settings: {code, status, message:
     * the server's prompt, data:{settings:[{setting_id, setting_type, value}]}}.
     */
    Reply appSettings(RecordedRequest r) {
        BackendState.User user = signedInUser(r);
        if (user == null) return Reply.error(401, "Unauthorised");
        if (!String.valueOf(user.id).equals(r.param("user_id"))) return Reply.error(403, "user_id is not the signed-in user");
        JsonArray settings = new JsonArray();
        for (Setting s : state.settings.of(user).values()) settings.add(json(s));
        JsonObject data = new JsonObject();
        data.add("settings", settings);
        return Reply.data(state.settings.settingsPrompt, data);
    }

    /**
     * Keeps the signed-in user's value of setting_type: the first of settings[].value, with
     * setting_id, consent and device_id; answers the setting as kept.
     */
    Reply saveAppSetting(RecordedRequest r) {
        BackendState.User user = signedInUser(r);
        if (user == null) return Reply.error(401, "Unauthorised");
        JsonObject body = r.json();
        if (body == null || !String.valueOf(user.id).equals(r.param("user_id"))) return Reply.error(403, "user_id is not the signed-in user");
        String type = r.param("setting_type");
        JsonElement values = body.get("settings");
        if (type == null || type.isBlank() || values == null || !values.isJsonArray() || values.getAsJsonArray().isEmpty()) {
            return Reply.error(400, "setting_type and settings are required");
        }
        JsonElement value = values.getAsJsonArray().get(0).getAsJsonObject().get("value");
        if (value == null || !value.isJsonPrimitive()) return Reply.error(400, "settings[].value is required");
        String id = r.param("setting_id");
        Setting setting = new Setting(id == null ? 0 : Integer.parseInt(id.trim()), type, value.getAsBoolean(),
                r.param("consent"), r.param("device_id"));
        state.settings.of(user).put(type, setting);
        return Reply.data("Settings saved", json(setting));
    }

    private BackendState.User signedInUser(RecordedRequest r) {
        return state.userByPasskey(r.header("Authorization"));
    }

    private static JsonObject json(Setting s) {
        JsonObject o = new JsonObject();
        o.addProperty("setting_id", s.settingId);
        o.addProperty("setting_type", s.settingType);
        o.addProperty("value", s.value);
        return o;
    }
}
