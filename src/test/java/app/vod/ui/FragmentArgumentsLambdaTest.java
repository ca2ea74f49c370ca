/*
 * Calls FragmentArgumentsLambda.invoke on a plain Fragment with two different first arguments:
 * with 4 it returns the fragment's own arguments Bundle, and with 1 on a fragment without
 * arguments it throws an IllegalStateException.
 */
package app.vod.ui;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FragmentArgumentsLambdaTest {
    @Test
    public void argumentsBranchHandsBackTheFragmentsArguments() {
        Fragment fragment = new Fragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        // assertSame, not assertEquals, so the Bundle must be the same object, not a copy.
        assertSame(arguments, new FragmentArgumentsLambda(4, fragment).invoke());
    }

    @Test
    public void missingArgumentsThrowNamingTheFragment() {
        Fragment fragment = new Fragment();
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> new FragmentArgumentsLambda(1, fragment).invoke());
        // Only the end of the message is fixed; the text before it is not checked.
        assertTrue(e.getMessage().endsWith(" has null arguments"));
    }
}
