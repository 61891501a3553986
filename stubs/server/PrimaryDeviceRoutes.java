// Stand-in backend (see StandInServer): the primary-device check before a loan - the devices the
// user signed in on, and which of them is the primary device the loan is tied to. Each user's devices
// and primary device live on BackendState.User (devices, primaryDeviceUid); tests fill the devices
// with addDevice().
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class PrimaryDeviceRoutes {
    /** A device the user signed in on: its uid, model and name, and when the user last signed in on it. */
    public static final class Device {
        public final String id;
        public final String uid;
        public final String model;
        public final String name;
        public final String lastLogin;
        /** When the device was made the primary device ("yyyy-MM-dd hh:mm:ss"); null while it never was. */
        public volatile String primarySince;
        /** Whether the device reached the contacts threshold, after which the app asks who owns it. */
        public volatile boolean contactThreshold;
        /** Why the user changed to this device (settings/savePrimaryDevice: reason_type, why_change_details); null until then. */
        public volatile String changeReason;

        Device(String id, String uid, String model, String name, String lastLogin) {
            this.id = id;
            this.uid = uid;
            this.model = model;
            this.name = name;
            this.lastLogin = lastLogin;
        }
    }

    private final BackendState state;

    PrimaryDeviceRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "settings/getDeviceListUser", this::userDevices)
                .add("POST", "settings/getDeviceList", this::devices)
                .add("POST", "settings/checkPrimaryDevice", this::check)
                .add("POST", "settings/addPrimaryDevice", this::add)
                .add("POST", "settings/savePrimaryDevice", this::save);
    }

    /** Adds a device the user signed in on, last at [lastLogin] ("yyyy-MM-dd HH:mm:ss", 24-hour). */
    public static Device addDevice(BackendState.User user, String uid, String model, String name, String lastLogin) {
        Device device = new Device(String.valueOf(user.devices.size() + 1), uid, model, name, lastLogin);
        user.devices.add(device);
        return device;
    }

    private static Device deviceOf(BackendState.User user, String uid) {
        if (uid == null || uid.isBlank()) return null;
        return user.devices.stream().filter(d -> d.uid.equalsIgnoreCase(uid)).findFirst().orElse(null);
    }

    private static JsonArray list(BackendState.User user) {
        JsonArray list = new JsonArray();
        for (Device d : user.devices) {
            JsonObject o = new JsonObject();
            o.addProperty("id", d.id);
            o.addProperty("device_uid", d.uid);
            o.addProperty("device_model", d.model);
            o.addProperty("device_name", d.name);
            o.addProperty("fk_user_id", String.valueOf(user.id));
            o.addProperty("last_login_timestamp", d.lastLogin);
            o.addProperty("is_login", d.uid.equals(user.primaryDeviceUid) ? "1" : "0");
            list.add(o);
        }
        return list;
    }

    /** The user's devices (session of user_id and pass_key): {code, message, data:[{id, device_uid, device_model, device_name, ...}]}. */
    Reply userDevices(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return Reply.error(state.sessionRefusal(r).status, "Session Out please login again");
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", user.devices.size() + " devices");
        o.add("data", list(user));
        return Reply.ok(o);
    }

    /** The same devices in the old API's envelope, {"raws":{"data":[...]}}, for the first-time screen. */
    Reply devices(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        return Reply.rawsOk(user.devices.size() + " devices", list(user));
    }

    /**
     * The check of the device the user picks (device_uid): previous_primary "yes" when it was the
     * primary device before, contact_threshold "yes" when it reached the contacts threshold; 422 for a
     * device the user never signed in on.
     */
    Reply check(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        Device device = deviceOf(user, r.param("device_uid"));
        if (device == null) return Reply.rawsError(422, "Please select one of your devices");
        JsonObject data = new JsonObject();
        data.addProperty("contact_threshold", device.contactThreshold ? "yes" : "no");
        data.addProperty("previous_primary", device.primarySince != null ? "yes" : "no");
        return Reply.rawsOk("Device checked", data);
    }

    /** Makes the picked device (device_uid) the user's primary device; 422 for a device the user never signed in on. */
    Reply add(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        Device device = deviceOf(user, r.param("device_uid"));
        if (device == null) return Reply.rawsError(422, "Please select one of your devices");
        makePrimary(user, device);
        return Reply.rawsOk(device.name + " is now your primary device", null);
    }

    /**
     * The change to another primary device with the user's answers about it (device_uid, reason_type,
     * why_change_details, ...): {"raws":{success_message, data:{device_name, device_added_timestamp}}};
     * a device the user never signed in on is a 422 naming the primary device on record.
     */
    Reply save(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        Device device = deviceOf(user, r.param("device_uid"));
        Device current = deviceOf(user, user.primaryDeviceUid);
        if (device == null) {
            Reply refusal = Reply.rawsError(422, "Please select one of your devices");
            if (current != null) refusal.body.getAsJsonObject().getAsJsonObject("raws").add("data", primaryData(current));
            return refusal;
        }
        device.changeReason = r.param("reason_type") + ": " + r.param("why_change_details");
        makePrimary(user, device);
        return Reply.rawsOk(device.name + " is now your primary device", primaryData(device));
    }

    private static JsonObject primaryData(Device device) {
        JsonObject data = new JsonObject();
        data.addProperty("device_name", device.name);
        data.addProperty("device_added_timestamp", device.primarySince);
        return data;
    }

    private static void makePrimary(BackendState.User user, Device device) {
        device.primarySince = new java.text.SimpleDateFormat("yyyy-MM-dd hh:mm:ss").format(new java.util.Date());
        user.primaryDeviceUid = device.uid;
    }
}
