/*
 * Checks how a sign-in result is turned into a screen marker, and that LoginUiState values carry a
 * stamp. mark feeds each result through ResultMapperLambda with the same params, so only the
 * result varies. Success, failure and progress each map to their own singleton marker, compared by
 * identity. The last test builds two states from equal arguments at different moments and expects
 * them to differ.
 */
package account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import app.flow.Failure;
import app.flow.Progress;
import app.flow.Success;
import java.io.IOException;
import org.junit.Test;

public class SignInStateTest {
    /**
     * Every test passes the same fixed params, so a change in the marker can only come from the
     * result given.
     */
    private static Object mark(Object result) {
        AuthorizationParams params = new AuthorizationParams("user", "secret", true, 8);
        return new ResultMapperLambda(1, null).invoke(result, params, null);
    }

    @Test
    public void goodSignInMapsToSuccess() {
        assertSame(SuccessMarker.INSTANCE, mark(new Success("account")));
    }

    @Test
    public void refusedSignInMapsToError() {
        assertSame(ErrorMarker.INSTANCE, mark(new Failure(new IOException("refused"))));
    }

    @Test
    public void pendingSignInMapsToLoading() {
        assertSame(LoadingMarker.INSTANCE, mark(Progress.INSTANCE));
    }

    @Test
    public void firstScreenStateHidesBoardingAndIsStamped() throws InterruptedException {
        LoginUiState first = new LoginUiState(new LoadingState(false), true, 6);
        assertFalse(first.showBoarding);
        // The pause puts the second state's construction at a later moment than the first's.
        Thread.sleep(2);
        // The stamp makes a repeated state a new value, so the screen sees it again.
        assertNotEquals(first, new LoginUiState(new LoadingState(false), true, 6));
    }
}
