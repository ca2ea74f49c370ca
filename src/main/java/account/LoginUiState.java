/*
 * Immutable screen state pairing an AuthState with a boarding flag and a timestamp, compared by
 * value over all three; the constructor picks defaults from a bit mask.
 */
package account;

import kotlin.jvm.internal.Intrinsics;

public final class LoginUiState {
    public final AuthState authorizationState;
    public final boolean showBoarding;
    public final long time;

    // Bits of defaults: 2 showBoarding false, 4 current time (otherwise time is 0).
    public LoginUiState(AuthState authorizationState, boolean showBoarding, int defaults) {
        // Bit 1 is not read. With defaults 6 showBoarding becomes false and time the current
        // milliseconds; with defaults 0 both arguments are kept and time is 0.
        long time = (defaults & 4) != 0 ? System.currentTimeMillis() : 0L;
        Intrinsics.checkNotNullParameter(authorizationState, "authorizationState");
        boolean showBoardingValue = (defaults & 2) != 0 ? false : showBoarding;
        this.authorizationState = authorizationState;
        this.showBoarding = showBoardingValue;
        this.time = time;
    }

    @Override
    public final String toString() {
        return "LoginUiState(authorizationState=" + this.authorizationState + ", showBoarding=" + this.showBoarding + ", time=" + this.time + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginUiState)) {
            return false;
        }
        LoginUiState loginUiState = (LoginUiState) other;
        return Intrinsics.areEqual(this.authorizationState, loginUiState.authorizationState) && this.showBoarding == loginUiState.showBoarding && this.time == loginUiState.time;
    }

    @Override
    public final int hashCode() {
        // Time takes part in equality, so two states with the same AuthState and flag built at
        // different milliseconds are unequal.
        return Long.hashCode(this.time) + ((Boolean.hashCode(this.showBoarding) + (this.authorizationState.hashCode() * 31)) * 31);
    }
}
