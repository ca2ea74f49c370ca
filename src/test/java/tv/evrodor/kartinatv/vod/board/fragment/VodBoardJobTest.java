package tv.evrodor.kartinatv.vod.board.fragment;

import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.RunningApp;
import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.search.viewmodel.SearchViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The video board from the app's start: the services that the back end lists, as a grid or, switched, as a list; the sign-in to them (LoginViewModel) that a screen of services starts. */
@RunWith(RobolectricTestRunner.class)
public class VodBoardJobTest {

    @Test
    public void boardListsTheBackEndsServices() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            app.click(R.id.content_menu_second);
            assertEquals(R.id.vodBoardFragment, app.destination());
            assertTrue(app.texts().toString(), app.await(() -> app.texts().containsAll(java.util.List.of("ivi", "Obretro", "Start", "Ренровел"))));
        }
    }

    @Test
    public void theSwitchShowsTheServicesAsAListThenAsAGrid() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            app.click(R.id.content_menu_second);
            assertTrue(app.await(() -> app.texts().containsAll(java.util.List.of("ivi", "Ренровел", "List"))));
            // The grid: the first two services side by side.
            assertTrue(app.await(() -> top(app, "Ренровел") == top(app, "ivi") && left(app, "Ренровел") < left(app, "ivi")));
            app.clickText("List");
            // The list: one service under the other, and the switch checked.
            assertTrue(app.await(() -> left(app, "Ренровел") == left(app, "ivi") && top(app, "Ренровел") < top(app, "ivi")));
            assertTrue(((android.widget.CheckBox) find(app, "List")).isChecked());
            app.clickText("List");
            assertTrue(app.await(() -> top(app, "Ренровел") == top(app, "ivi") && left(app, "Ренровел") < left(app, "ivi")));
        }
    }

    /** The shown text view of the board that holds exactly the text. */
    private static android.view.View find(RunningApp app, String text) {
        java.util.ArrayList<android.view.View> views = new java.util.ArrayList<>();
        app.screen().getView().findViewsWithText(views, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        for (android.view.View v : views) {
            if (v.isShown() && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        }
        return null;
    }

    /** Where the text's view is in the window (a position no view has when it isn't shown). */
    private static int[] at(RunningApp app, String text) {
        int[] at = new int[2];
        android.view.View v = find(app, text);
        if (v == null) return new int[] {-1, -2};
        v.getLocationInWindow(at);
        return at;
    }

    private static int left(RunningApp app, String text) {
        return at(app, text)[0];
    }

    private static int top(RunningApp app, String text) {
        return at(app, text)[1];
    }

    @Test
    public void searchScreenSignsInToTheServices() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            app.click(R.id.content_menu_third);
            // The search screen's model loads the services and signs in to those that ask for it: ivi
            // with the access the back end hands, start, obretro with none; renrovel needs no sign-in.
            SearchViewModel model = new ViewModelProvider(app.screen()).get(SearchViewModel.class);
            assertTrue(app.await(() -> ((Set<?>) model.loggedServices.getValue()).size() == 3));
            assertEquals(Set.of("iviru", "startru", "megogonet"), model.loggedServices.getValue());
        }
    }
}
