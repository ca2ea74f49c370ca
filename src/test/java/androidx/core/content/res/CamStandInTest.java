package androidx.core.content.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dispatch.DispatchSymbols;

/**
 * The stand-ins that hand on to library internals reach them: CamColor, CamUtils and
 * ViewingConditions of androidx.core, DispatchedContinuation's updater of kotlinx.coroutines.
 */
@RunWith(RobolectricTestRunner.class)
public class CamStandInTest {

    @Test
    public void camAppearanceRoundTripsThroughJch() {
        int color = Color.rgb(200, 40, 90);
        CamAppearance cam = CamAppearance.fromColor(color);
        int back = CamAppearance.fromJch(cam.j, cam.chroma, cam.hue).toColor(ViewConditions.DEFAULT);
        assertEquals(Color.red(color), Color.red(back), 1);
        assertEquals(Color.green(color), Color.green(back), 1);
        assertEquals(Color.blue(color), Color.blue(back), 1);
    }

    @Test
    public void lstarToArgbGivesGreyOfThatLightness() {
        assertEquals(CamUtils.intFromLStar(50f), CamMath.lstarToArgb(50f));
        assertEquals(100f, CamMath.linearized(255), 0.01f);
        assertEquals(CamUtils.SRGB_TO_XYZ[1][0], CamMath.SRGB_TO_XYZ[1][0], 0f);
    }

    @Test
    public void dispatchSymbolsReachTheLibrary() {
        assertNotNull(DispatchSymbols.stateUpdater);
        assertNotNull(DispatchSymbols.REUSABLE_CLAIMED);
    }
}
