package tv.torrovo.downloads;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.offline.DownloadService;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.Json;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPopupMenu;

import app.download.VodPlayerViewModel;
import app.downloads.ui.DownloadKeyFactory;
import app.downloads.ui.DownloadMetadata;
import start.RunningApp;
import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.billing.google.PurchaseAckWorker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The downloads screen from the app's start: a finished download of the account is listed and stays through the sign-in's cleanup, and removing it empties the list; a series' finished episode shows finished on its episodes screen. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsJobTest {
    private final MockWebServer files = new MockWebServer();
    private ServiceController<ContentDownloadService> service;

    @After
    public void stop() throws Exception {
        if (service != null) service.destroy();
        // media3 keeps the service's download manager in a static map; the next test's application brings its own.
        java.lang.reflect.Field helpers = DownloadService.class.getDeclaredField("downloadManagerHelpers");
        helpers.setAccessible(true);
        ((Map<?, ?>) helpers.get(null)).clear();
        files.shutdown();
    }

    @Test
    public void aFinishedDownloadIsListedAndStaysUntilRemoved() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            files.enqueue(new MockResponse().setBody(new Buffer().write(new byte[16 * 1024])));
            String url = files.url("/film.mp4").toString();
            // The film's download as the app hands it to its download service, tagged with the signed-in login.
            DownloadMetadata meta = new DownloadMetadata(VodPlayerViewModel.getSavedLogin(), url, "c1", "c1", "renrovel", null, "Renrovel", "Горный перевал", null,
                    false, null, null, null, null, 0, "16+", "2020", "drama", 5400L);
            String key = startDownload(app, "c1", url, meta);

            // No menu of the project leads to the downloads: its destination.
            app.navigate(R.id.downloads_dest, null);
            assertTrue("the finished film is listed", app.await(() -> app.texts().contains("16+ | 16 КБ")));
            // The sign-in's cleanup (downloads of other logins go) has run: the film stays.
            assertTrue(app.await(() -> cleanupDone(app)));
            app.idle();
            assertTrue(app.texts().contains("Горный перевал") && app.texts().contains("16+ | 16 КБ"));

            // The card's menu offers what its item does: the finished film's deletion.
            app.click(R.id.status);
            assertEquals("Delete download", ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(0).getTitle().toString());
            ShadowPopupMenu.getLatestPopupMenu().dismiss();
            app.click(R.id.menu);
            app.click(R.id.select);
            app.clickText("Delete selected");
            // The removal goes to the download service off the main thread.
            assertTrue(app.await(() -> shadowOf(app.activity.getApplication()).peekNextStartedService() != null));
            Intent removal = shadowOf(app.activity.getApplication()).getNextStartedService();
            assertEquals(key, removal.getStringExtra("content_id"));
            service.withIntent(removal).startCommand(0, 2);
            assertTrue("the list is empty", app.await(() -> app.texts().contains("Nothing here yet") && !app.texts().contains("Горный перевал")));
        }
    }

    @Test
    public void aSeriesEpisodeShowsFinishedOnItsEpisodesScreen() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            String url = files.url("/m3/1.mp4").toString();
            // An episode of a series (a compilation), as the series' details hand it to the download service.
            DownloadMetadata meta = new DownloadMetadata(VodPlayerViewModel.getSavedLogin(), url, "m3", "m3", "renrovel", null, "Renrovel", "Тень на воде", null,
                    true, 1, "Сезон 1", "Серия 1", null, 1000, "16+", "2021", "drama", 2700L);
            startDownload(app, "m3", url, meta);
            // The episode is downloading (its file asked for, not served yet) when the downloads open.
            assertTrue(app.await(() -> files.getRequestCount() == 1));
            app.navigate(R.id.downloads_dest, null);
            app.clickText("Тень на воде");
            // The file isn't served yet: the episode waits on its series' screen.
            assertTrue(app.await(() -> app.texts().contains("Серия 1") && app.texts().contains("Waiting to download")));
            files.enqueue(new MockResponse().setBody(new Buffer().write(new byte[16 * 1024])));
            // Finished: the card is bound again, its subtitle the season's title beside the season's header.
            assertTrue("the episode shows finished", app.await(() -> !app.texts().contains("Waiting to download")
                    && Collections.frequency(app.texts(), "Сезон 1") == 2));
        }
    }

    /** Hands the download of the title id's file to the app's download service, on a validated network (the download manager waits for one); its key. */
    private String startDownload(RunningApp app, String id, String url, DownloadMetadata meta) {
        ConnectivityManager connectivity = app.activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities network = ShadowNetworkCapabilities.newInstance();
        shadowOf(network).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), network);
        byte[] data = Json.Default.encodeToString(DownloadMetadata.Companion.serializer(), meta).getBytes();
        String key = new DownloadKeyFactory().buildKey("renrovel", id, url);
        service = Robolectric.buildService(ContentDownloadService.class, DownloadService.buildAddDownloadIntent(app.activity,
                ContentDownloadService.class, new DownloadRequest.Builder(key, Uri.parse(url)).setData(data).build(), false)).create().startCommand(0, 1);
        return key;
    }

    private static boolean cleanupDone(RunningApp app) {
        try {
            List<WorkInfo> infos = WorkManager.getInstance(app.activity).getWorkInfosByTag(PurchaseAckWorker.class.getName()).get();
            return !infos.isEmpty() && infos.stream().allMatch(i -> i.getState().isFinished());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
