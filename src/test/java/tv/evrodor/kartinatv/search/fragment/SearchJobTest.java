package tv.evrodor.kartinatv.search.fragment;

import android.view.View;

import androidx.appcompat.widget.SearchView;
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
import app.ui.models2.ClearHistoryModel;
import search.epoxy.SearchPosterModel;
import start.RunningApp;
import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.search.viewmodel.SearchViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Search from the app's start: a typed query's results from the programme guide and the video services (obretro's titles opening their details); the back end's history shown and cleared. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    @Test
    public void typedQueryShowsGuideThenServiceResults() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            app.click(R.id.content_menu_third);
            assertEquals(R.id.searchFragment, app.destination());
            SearchView field = (SearchView) app.view(R.id.search_view);
            field.setQuery("фильм", false);
            assertTrue(app.texts().toString(), app.await(() -> shows(app, "Вечерний фильм")));
            // A video service's title for another query (ivi's poster), under the service's name.
            field.setQuery("перевал", false);
            assertTrue(app.await(() -> shows(app, m -> m instanceof IviSearchModel && "Горный перевал".equals(((IviSearchModel) m).getVideo().title))));
            assertTrue(app.texts().toString(), app.texts().contains("ivi"));
        }
    }

    @Test
    public void obretroTitlesFoundOpenTheirDetails() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            app.click(R.id.content_menu_third);
            // A query searches the services known when it is typed: the video services come in after the screen opens.
            SearchViewModel model = new ViewModelProvider(app.screen()).get(SearchViewModel.class);
            assertTrue(app.await(() -> ((java.util.Set<?>) model.loginStates.getValue()).contains("megogonet")));
            ((SearchView) app.view(R.id.search_view)).setQuery("рейс", false);
            // Obretro's poster of the title that holds the text, as the back end finds it.
            Predicate<EpoxyModel<?>> obretro = m -> m instanceof SearchPosterModel && "megogonet".equals(((SearchPosterModel) m).origin);
            assertTrue(app.await(() -> shows(app, obretro)));
            view(app, obretro).findViewById(R.id.poster).performClick();
            assertTrue(app.await(() -> app.texts().contains("Боевик в небе")));
            assertEquals(R.id.obretroDetailsFragment, app.destination());
        }
    }

    @Test
    public void historyKeptByTheBackEndIsShownAndCleared() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            // The account's history as the back end keeps it: a query stored through a session of its own.
            String session;
            try (Response login = call(app, "POST", "login?login=100001&pass=1111", null)) {
                session = login.header("Set-Cookie").split(";")[0];
            }
            call(app, "POST", "search-history?q=новости", session).close();
            app.click(R.id.content_menu_third);
            assertTrue(app.texts().toString(), app.await(() -> shows(app, "новости")));
            view(app, m -> m instanceof ClearHistoryModel).findViewById(R.id.title).performClick();
            assertTrue(app.await(() -> !shows(app, "новости")));
            assertTrue(app.await(() -> {
                try (Response kept = call(app, "GET", "search-history?q=", session)) {
                    return "[]".equals(kept.body().string());
                } catch (java.io.IOException e) {
                    return false;
                }
            }));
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
