package tv.evrodor.kartinatv.player.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import castconfig.VodServiceCompanion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cast session the app asks for: reconnected on start, never resumed from a saved one, media buttons through cast's receiver. */
@RunWith(RobolectricTestRunner.class)
public class DefaultCastOptionsProviderTest {
    @Test
    public void sessionIsReconnectedButNotResumedAndMediaGoesThroughTheReceiver() {
        VodServiceCompanion options = new DefaultCastOptionsProvider().getCastOptions(RuntimeEnvironment.getApplication());

        assertTrue(options.reconnectOnStart);
        assertFalse(options.resumeSavedSession);
        assertEquals("com.google.android.gms.cast.framework.media.MediaIntentReceiver",
            options.castMediaOptions.options.mediaIntentReceiverClassName);
    }
}
