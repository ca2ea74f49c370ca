package tv.evrodor.kartinatv.menu.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.RunningApp;
import tv.evrodor.kartinatv.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The menu from the app's start: the bottom navigation's menu tab lists the back end's video services, and an entry leads to its catalogue. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobTest {

    /** The view that takes the clicks of the shown item holding the text (the text itself or a view of its item). */
    private static View clickable(View root, String text) {
        View v = find(root, x -> x instanceof TextView && text.contentEquals(((TextView) x).getText()));
        View target = null;
        for (; target == null && v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            target = find(v, View::hasOnClickListeners);
        }
        return target;
    }

    private static View find(View view, java.util.function.Predicate<View> test) {
        if (!view.isShown()) return null;
        if (test.test(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void menuListsTheServicesAndAnEntryOpensItsCatalogue() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            app.click(R.id.content_menu_more);
            assertEquals(R.id.menuFragment, app.destination());
            assertTrue(app.await(() -> app.texts().containsAll(java.util.List.of("Ренровел", "ivi", "Start", "Obretro"))));
            clickable(app.activity.getWindow().getDecorView(), "ivi").performClick();
            assertTrue(app.await(() -> app.destination() == R.id.iviFragment));
        }
    }
}
