package app.permissions;

/**
 * Stand-in for Play services' com.google.android.gms.common.internal.IAccountAccessor (not served
 * by the registry): what a connected client (app/gms/ConnectionClient, Api.Client) is handed with
 * the scopes it asks for. No caller uses its members.
 */
public interface PermissionCallback {
}
