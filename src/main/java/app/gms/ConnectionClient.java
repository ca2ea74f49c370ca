/*
 * Client contract covering API level, granted scopes, connection state, permission requests for a
 * set of scopes, account name and disconnecting.
 */
package app.gms;

import app.permissions.PermissionCallback;

import java.util.Set;

public interface ConnectionClient {
    int getApiLevel();

    Set getScopes();

    boolean isConnected();

    void requestPermissions(PermissionCallback callback, Set scopes);

    void setAccountName(String accountName);

    void disconnect();
}
