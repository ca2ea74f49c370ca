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

/** The video board from the app's start: the services that the back end lists; the sign-in to them (LoginViewModel) that a screen of services starts. */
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
