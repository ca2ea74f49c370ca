/*
 * Immutable value holding a login, a password, a from-user flag and a creation time, with value
 * equality and hashing over all four fields; the constructor fills defaults chosen by a bit mask.
 */
package account;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizationParams {
    public final String login;
    public final String password;
    public final boolean fromUser;
    public final long time;

    // Bits of defaults: 1 empty login, 2 empty password, 4 fromUser false, 8 current time (otherwise time is 0).
    public AuthorizationParams(String login, String password, boolean fromUser, int defaults) {
        if ((defaults & 1) != 0) {
            login = "";
        }
        if ((defaults & 2) != 0) {
            password = "";
        }
        // For example defaults 9 (bits 1 and 8) gives an empty login and the current clock in
        // milliseconds, while defaults 0 keeps every argument and sets time to 0.
        long time = (defaults & 8) != 0 ? System.currentTimeMillis() : 0L;
        // The null checks run after substitution, so a null login or password is accepted when its
        // default bit replaces it.
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(password, "password");
        boolean fromUserValue = (defaults & 4) != 0 ? false : fromUser;
        this.login = login;
        this.password = password;
        this.fromUser = fromUserValue;
        this.time = time;
    }

    @Override
    public final String toString() {
        return "AuthorizationParams(login=" + this.login + ", password=" + this.password + ", fromUser=" + this.fromUser + ", time=" + this.time + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthorizationParams)) {
            return false;
        }
        AuthorizationParams authorizationParams = (AuthorizationParams) other;
        return Intrinsics.areEqual(this.login, authorizationParams.login) && Intrinsics.areEqual(this.password, authorizationParams.password) && this.fromUser == authorizationParams.fromUser && this.time == authorizationParams.time;
    }

    @Override
    public final int hashCode() {
        // Time is part of equality and hashing, so two instances built with bit 8 in different
        // milliseconds differ even with the same credentials.
        return ((this.password.hashCode() + this.login.hashCode() * 31) * 31 + Boolean.hashCode(this.fromUser)) * 31 + Long.hashCode(this.time);
    }
}
