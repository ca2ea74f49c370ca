/*
 * Auth state for an attempt in progress, recording only whether the user started it; equality and
 * hash use that flag alone, so two instances with the same flag are equal.
 */
package account;

public final class LoadingState implements AuthState {
    public final boolean fromUser;

    public LoadingState(boolean fromUser) {
        this.fromUser = fromUser;
    }

    @Override
    public final String toString() {
        return "Loading(fromUser=" + this.fromUser + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof LoadingState) && this.fromUser == ((LoadingState) other).fromUser;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.fromUser);
    }
}
