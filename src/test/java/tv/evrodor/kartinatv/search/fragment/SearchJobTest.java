package tv.evrodor.kartinatv.search.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.function.Predicate;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.model.IviSearchModel;
import app.search.models.SearchHistoryModel;
import search.epoxy.SearchPosterModel;
import start.RunningApp;
import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.search.viewmodel.SearchViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Search from the app's start: a query typed into the field finds the programme guide's and the video services' results (obretro's titles opening their details), again when search is opened anew; each query searched is kept in the back end's history, whose rows run it again and whose clear row empties it. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    @Test
    public void typedQueryShowsGuideThenServiceResults() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            app.click(R.id.content_menu_third);
            assertEquals(R.id.searchFragment, app.destination());
            type(app, "фильм");
            assertTrue(app.texts().toString(), app.await(() -> shows(app, "Вечерний фильм")));
            // A video service's title for another query (ivi's poster), under the service's name.
            type(app, "перевал");
            assertTrue(app.await(() -> shows(app, IVI_TITLE)));
            assertTrue(app.texts().toString(), app.texts().contains("ivi"));
        }
    }

    @Test
    public void aTitleSearchedAgainAfterLeavingSearchIsFoundAgain() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            openSignedIn(app);
            type(app, "перевал");
            assertTrue(app.await(() -> shows(app, IVI_TITLE) && app.texts().contains("ivi")));
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            app.idle();
            assertTrue(app.await(() -> app.destination() != R.id.searchFragment));
            // Search opened anew signs in to the services again with the stored account.
            openSignedIn(app);
            type(app, "перевал");
            assertTrue(app.texts().toString(), app.await(() -> shows(app, IVI_TITLE) && app.texts().contains("ivi")));
        }
    }

    /** The search tab, once ivi's sign-in is in: a query searches the services signed in to when it is typed. */
    private static void openSignedIn(RunningApp app) {
        app.click(R.id.content_menu_third);
        SearchViewModel model = new ViewModelProvider(app.screen()).get(SearchViewModel.class);
        assertTrue(app.await(() -> ((java.util.Set<?>) model.loginStates.getValue()).contains("iviru")));
    }

    /** ivi's poster of the title Горный перевал. */
    private static final Predicate<EpoxyModel<?>> IVI_TITLE = m -> m instanceof IviSearchModel && "Горный перевал".equals(((IviSearchModel) m).getVideo().title);

    /** Types the query into the search field as a user does: the magnifier tapped opens the field where it is closed. */
    private static void type(RunningApp app, String query) {
        if (!app.view(R.id.search_view).findViewById(R.id.search_src_text).isShown()) {
            app.click(R.id.search_button);
        }
        app.type(R.id.search_src_text, query);
    }

    @Test
    public void obretroTitlesFoundOpenTheirDetails() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            app.click(R.id.content_menu_third);
            // A query searches the services known when it is typed: the video services come in after the screen opens.
            SearchViewModel model = new ViewModelProvider(app.screen()).get(SearchViewModel.class);
            assertTrue(app.await(() -> ((java.util.Set<?>) model.loginStates.getValue()).contains("megogonet")));
            type(app, "рейс");
            // Obretro's poster of the title that holds the text, as the back end finds it.
            Predicate<EpoxyModel<?>> obretro = m -> m instanceof SearchPosterModel && "megogonet".equals(((SearchPosterModel) m).origin);
            assertTrue(app.await(() -> shows(app, obretro)));
            view(app, obretro).findViewById(R.id.poster).performClick();
            assertTrue(app.await(() -> app.texts().contains("Боевик в небе")));
            assertEquals(R.id.obretroDetailsFragment, app.destination());
        }
    }

    @Test
    public void aQuerySearchedIsKeptInTheHistoryWhoseRowRunsItAgainAndWhoseClearRowEmptiesIt() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            app.click(R.id.content_menu_third);
            type(app, "фильм");
            assertTrue(app.await(() -> shows(app, "Вечерний фильм")));
            // The back end keeps the query in the account's history, which the emptied field lists.
            String session;
            try (Response login = call(app, "POST", "login?login=100001&pass=1111", null)) {
                session = login.header("Set-Cookie").split(";")[0];
            }
            assertTrue(app.await(() -> history(app, session).equals("[\"фильм\"]")));
            type(app, "");
            Predicate<EpoxyModel<?>> row = m -> m instanceof SearchHistoryModel && "фильм".equals(((SearchHistoryModel) m).title);
            assertTrue(app.texts().toString(), app.await(() -> shows(app, row)));
            // The history's row runs its query again.
            app.clickText("фильм");
            assertTrue(app.await(() -> shows(app, "Вечерний фильм")));
            type(app, "");
            assertTrue(app.await(() -> shows(app, row)));
            app.clickText("Clear search history");
            assertTrue(app.await(() -> !shows(app, row)));
            assertTrue(app.await(() -> history(app, session).equals("[]")));
        }
    }

    /** The account's search history as the back end keeps it. */
    private static String history(RunningApp app, String session) {
        try (Response kept = call(app, "GET", "search-history?q=", session)) {
            return kept.body().string();
        } catch (java.io.IOException e) {
            return "";
        }
    }

    private static Response call(RunningApp app, String method, String path, String session) throws java.io.IOException {
        Request.Builder request = new Request.Builder().url(app.server.url() + "/api/json/v3/" + path)
                .method(method, method.equals("GET") ? null : RequestBody.create(new byte[0]));
        if (session != null) request.header("Cookie", session);
        return new OkHttpClient().newCall(request.build()).execute();
    }

    /** The item of the results list whose model passes the test, or null. */
    private static View view(RunningApp app, Predicate<EpoxyModel<?>> test) {
        RecyclerView list = app.screen().requireView().findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (test.test(((EpoxyViewHolder) list.getChildViewHolder(child)).getModel())) return child;
        }
        return null;
    }

    /** A shown text holds the words (a programme's title is followed by a space). */
    private static boolean shows(RunningApp app, String words) {
        return app.texts().stream().anyMatch(text -> text.contains(words));
    }

    private static boolean shows(RunningApp app, Predicate<EpoxyModel<?>> test) {
        return view(app, test) != null;
    }
}
