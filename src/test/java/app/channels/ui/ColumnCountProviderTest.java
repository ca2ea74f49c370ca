/*
 * Sets AppContext.application to the Robolectric application before each test. Each test then
 * calls getSpanSize with the same arguments (2, 0, 1) under a different device qualifier and
 * checks the span that comes back.
 */
package app.channels.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.context.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The player list's span: two columns only on a tablet held in portrait, one otherwise. */
@RunWith(RobolectricTestRunner.class)
public class ColumnCountProviderTest {
    @Before
    public void setUp() {
        // Each test runs under its own qualifiers, so the application is set again before each
        // one.
        AppContext.application = (Application) RuntimeEnvironment.getApplication();
    }

    @Test
    @Config(qualifiers = "sw600dp-port")
    public void tabletInPortraitTakesTwoColumns() {
        // On a portrait tablet, both PHONE and TABLET give 2, so the span follows the device
        // configuration rather than the constant used.
        assertEquals(2, ColumnCountProvider.PHONE.getSpanSize(2, 0, 1));
        assertEquals(2, ColumnCountProvider.TABLET.getSpanSize(2, 0, 1));
    }

    @Test
    @Config(qualifiers = "sw600dp-land")
    public void tabletInLandscapeTakesOneColumn() {
        // The same tablet width turned to landscape drops to 1.
        assertEquals(1, ColumnCountProvider.TABLET.getSpanSize(2, 0, 1));
    }

    @Test
    @Config(qualifiers = "port")
    public void phoneTakesOneColumn() {
        // Without sw600dp the screen is phone-sized. PHONE gives 1 here, though it gave 2 on the
        // portrait tablet.
        assertEquals(1, ColumnCountProvider.PHONE.getSpanSize(2, 0, 1));
    }
}
