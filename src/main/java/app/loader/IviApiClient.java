package app.loader;

import android.content.SharedPreferences;

/**
 * The ivi session store: the app's preferences (session, app_version) and the device serial.
 */
public final class IviApiClient {
    public final SharedPreferences prefs;
    public final String serial;

    public IviApiClient(SharedPreferences prefs, String serial) {
        this.prefs = prefs;
        this.serial = serial;
    }

    /** The default light request: the stored app version and session (PromoLoader). */
    public static kotlinx.serialization.json.JsonObject buildDefaultRequest(IviApiClient storage) {
        java.util.Map<String, kotlinx.serialization.json.JsonElement> fields = new java.util.LinkedHashMap<>();
        fields.put("app_version", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(storage.prefs.getString("app_version", "4855")));
        fields.put("session", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(storage.prefs.getString("session", "")));
        return new kotlinx.serialization.json.JsonObject(fields);
    }
}
