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

/** The downloads from the app's start: a film downloaded from its details' button is listed and stays through the sign-in's cleanup, and removing it empties the list; picked there, it plays from the cache; its details' button then offers its removal; a series' finished episode shows finished on its episodes screen. */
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
    public void aFilmDownloadedFromItsDetailsIsListedAndStaysUntilRemoved() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            String key = downloadFilm(app);

            // No menu of the project leads to the downloads: its destination.
            app.navigate(R.id.downloads_dest, null);
            assertTrue("the finished film is listed", app.await(() -> app.texts().contains("Тихая гавань") && app.texts().contains(SIZE)));
            // The sign-in's cleanup (downloads of other logins go) has run: the film stays.
            assertTrue(app.await(() -> cleanupDone(app)));
            app.idle();
            assertTrue(app.texts().contains("Тихая гавань") && app.texts().contains(SIZE));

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
            assertTrue("the list is empty", app.await(() -> app.texts().contains("Nothing here yet") && !app.texts().contains("Тихая гавань")));
        }
    }

    @Test
    public void aFinishedDownloadPlaysFromTheCache() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            String key = downloadFilm(app);
            Uri uri = service.get().getDownloadManager().getDownloadIndex().getDownload(key).request.uri;
            // From here on the stand-in's streams count what asks for them.
            java.util.concurrent.atomic.AtomicInteger streamRequests = new java.util.concurrent.atomic.AtomicInteger();
            app.server.server.createContext("/stream/", exchange -> {
                streamRequests.incrementAndGet();
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            });
            app.navigate(R.id.downloads_dest, null);
            // The card's poster is its click (the title and the size line under it are not).
            assertTrue(app.await(() -> app.texts().contains("Тихая гавань")));
            app.screen().requireView().findViewById(R.id.parent).performClick();
            // The film plays its download's playlist and segments, all from the cache.
            tv.evrodor.kartinatv.tv.fragment.PlayChannelJobTest.playing(app, uri.toString());
            assertEquals(0, streamRequests.get());
        }
    }

    @Test
    public void theFinishedFilmsDownloadButtonOffersItsRemoval() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            String key = downloadFilm(app);
            // The details show the download in; its button offers the menu of a download that is in.
            assertTrue(app.await(() -> app.texts().contains("Скачано")));
            app.clickText("Скачано");
            android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
            assertEquals("Delete download", String.valueOf(menu.getMenu().getItem(0).getTitle()));
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
            assertTrue(app.await(() -> shadowOf(app.activity.getApplication()).peekNextStartedService() != null));
            Intent removal = shadowOf(app.activity.getApplication()).getNextStartedService();
            assertEquals(key, removal.getStringExtra("content_id"));
            service.withIntent(removal).startCommand(0, 2);
            app.navigate(R.id.downloads_dest, null);
            assertTrue("the list is empty", app.await(() -> app.texts().contains("Nothing here yet") && !app.texts().contains("Тихая гавань")));
        }
    }

    /** The film's size as the downloads screen gives it: its playlist's segments (90 minutes of the stand-in's WAV silence) and the playlist. */
    private static final String SIZE = "12+ | 41 МБ";

    /**
     * The renrovel film Тихая гавань downloaded from its details' download button, on a validated network (the download
     * manager waits for one): the request that the button sends to the download service is run by it until the
     * download is finished; its key.
     */
    private String downloadFilm(RunningApp app) {
        network(app);
        tv.evrodor.kartinatv.vod.renrovel.fragment.RenrovelJobTest.openDetails(app, "Драма", "Тихая гавань");
        app.clickText("Скачать");
        assertTrue(app.await(() -> shadowOf(app.activity.getApplication()).peekNextStartedService() != null));
        Intent add = shadowOf(app.activity.getApplication()).getNextStartedService();
        service = Robolectric.buildService(ContentDownloadService.class, add).create().startCommand(0, 1);
        DownloadRequest request = add.getParcelableExtra("download_request");
        androidx.media3.exoplayer.offline.DownloadManager manager = service.get().getDownloadManager();
        assertTrue("the film's download finished", app.await(() -> {
            try {
                androidx.media3.exoplayer.offline.Download download = manager.getDownloadIndex().getDownload(request.id);
                return download != null && download.state == androidx.media3.exoplayer.offline.Download.STATE_COMPLETED;
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }));
        return request.id;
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
        network(app);
        byte[] data = Json.Default.encodeToString(DownloadMetadata.Companion.serializer(), meta).getBytes();
        String key = new DownloadKeyFactory().buildKey("renrovel", id, url);
        service = Robolectric.buildService(ContentDownloadService.class, DownloadService.buildAddDownloadIntent(app.activity,
                ContentDownloadService.class, new DownloadRequest.Builder(key, Uri.parse(url)).setData(data).build(), false)).create().startCommand(0, 1);
        return key;
    }

    /** A validated Wi-Fi network with internet, as the download manager waits for (the downloads are Wi-Fi only by default). */
    private static void network(RunningApp app) {
        ConnectivityManager connectivity = app.activity.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        NetworkCapabilities network = ShadowNetworkCapabilities.newInstance();
        shadowOf(network).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), network);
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
