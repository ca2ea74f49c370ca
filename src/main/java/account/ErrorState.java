/*
 * Auth state for a failed attempt, holding an optional message with the login and password,
 * compared field by field over all three.
 */
package account;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState implements AuthState {
    public final String message;
    public final String login;
    public final String password;

    public ErrorState(String message, String login, String password) {
        // Only login and password are checked; message may be null.
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(password, "password");
        this.message = message;
        this.login = login;
        this.password = password;
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ", login=" + this.login + ", password=" + this.password + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) other;
        return Intrinsics.areEqual(this.message, errorState.message) && Intrinsics.areEqual(this.login, errorState.login) && Intrinsics.areEqual(this.password, errorState.password);
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        // A null message hashes as 0, so with no message the hash reduces to login.hashCode() * 31
        // + password.hashCode().
        return this.password.hashCode() + (this.login.hashCode() + (str == null ? 0 : str.hashCode()) * 31) * 31;
    }
}
