/*
 * Auth state holding only a login and a password, compared and hashed over both fields, both of
 * which must be non-null.
 */
package account;

import kotlin.jvm.internal.Intrinsics;

public final class UnavailableState implements AuthState {
    public final String login;
    public final String password;

    public UnavailableState(String login, String password) {
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(password, "password");
        this.login = login;
        this.password = password;
    }

    @Override
    public final String toString() {
        return "Unavailable(login=" + this.login + ", password=" + this.password + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnavailableState)) {
            return false;
        }
        UnavailableState unavailableState = (UnavailableState) other;
        return Intrinsics.areEqual(this.login, unavailableState.login) && Intrinsics.areEqual(this.password, unavailableState.password);
    }

    @Override
    public final int hashCode() {
        // For login "a" (97) and password "b" (98) the hash is 97 * 31 + 98 = 3105; swapping them
        // gives 98 * 31 + 97 = 3135.
        return this.password.hashCode() + (this.login.hashCode() * 31);
    }
}
