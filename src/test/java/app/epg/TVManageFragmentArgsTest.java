/*
 * Calls TVManageFragmentArgs.fromBundle twice: an empty Bundle must throw
 * IllegalArgumentException, and a Bundle with an int under "password" must give that int back from
 * getPassword.
 */
package app.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "password" is a required argument of the channel managing screen. */
@RunWith(RobolectricTestRunner.class)
public class TVManageFragmentArgsTest {
    @Test
    public void passwordIsRequired() {
        assertThrows(IllegalArgumentException.class, () -> TVManageFragmentArgs.fromBundle(new Bundle()));
        Bundle bundle = new Bundle();
        bundle.putInt("password", 1234);
        assertEquals(1234, TVManageFragmentArgs.fromBundle(bundle).getPassword());
    }
}
