package account;

/**
 * State of signing in that the sign-in screen shows: LoadingState, SuccessState, ErrorState or
 * UnavailableState.
 */
public interface AuthState {
}
