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
        fields.put("app_version", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(storage.getAppVersion()));
        fields.put("session", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(storage.getSession()));
        return new kotlinx.serialization.json.JsonObject(fields);
    }

    public String getSession() {
        String session = prefs.getString("session", "");
        return session == null ? "" : session;
    }

    public String getAppVersion() {
        String version = prefs.getString("app_version", "4855");
        return version == null ? "4855" : version;
    }

    /** The stream request's body: app version, session and the session parameters (key, enabled). */
    public kotlinx.serialization.json.JsonObject buildSessionRequest(String version, String session, String key, boolean enabled) {
        java.util.Map<String, kotlinx.serialization.json.JsonElement> fields = new java.util.LinkedHashMap<>();
        fields.put("app_version", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(version));
        fields.put("session", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(session));
        fields.put("key", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(key));
        fields.put("enabled", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(enabled));
        return new kotlinx.serialization.json.JsonObject(fields);
    }

    /**
     * The stream request's URL: the light call on the ivi API host with the version and the first
     * response's value as query parameters. The first commit doesn't show how ivi signs it, so it
     * carries no signature.
     */
    public String buildSignedUrl(String version, String id, kotlinx.serialization.json.JsonObject request) {
        return android.net.Uri.parse(config.ApiHosts.local("https://api.ivi.ru")).buildUpon().encodedPath("/light/")
                .appendQueryParameter("app_version", version)
                .appendQueryParameter("id", id)
                .build().toString();
    }
}
