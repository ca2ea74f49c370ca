package tv.evrodor.kartinatv.tv.fragment;

import androidx.lifecycle.ViewModelProvider;

import app.model.epg.ChannelWithEpg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import start.RunningApp;
import tv.evrodor.kartinatv.R;
import tv.torrovo.player.PlaybackViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Playing a channel: the channel picked in the channel list is handed to the player (the playback model's item), live, with the programme on air and its play link; its stream link goes to the player; a refused link. */
@RunWith(RobolectricTestRunner.class)
public class PlayChannelJobTest {

    /** From the home screen, the TV tab's channel Кинозал of the category Кино, as a user picks it. */
    static void pickKinozal(RunningApp app) {
        assertTrue(app.await(() -> app.texts().contains("Сейчас в эфире")));
        app.click(R.id.content_menu_tv);
        app.clickText("Кино");
        app.clickText("Кинозал");
    }

    @Test
    public void pickedChannelIsHandedToThePlayer() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            pickKinozal(app);
            PlaybackViewModel player = new ViewModelProvider(app.activity).get(PlaybackViewModel.class);
            assertTrue(app.await(() -> player.channelState.getValue() instanceof ChannelWithEpg));

            ChannelWithEpg item = (ChannelWithEpg) player.channelState.getValue();
            assertEquals(201, item.channel.id);
            assertTrue(item.live);
            assertEquals("/v3/channel/201/play", item.channel.links.play.path);
            // The programme on air, as the list's row shows it.
            assertTrue(app.texts().toString(), app.texts().stream().anyMatch(text -> text.startsWith(item.epg.title)));
            assertEquals("/v3/channel/201/play?ts=" + item.epg.start, item.epg.links.play.path);
            // The item prepared in the player is the stream of channel/201/play's answer.
            assertTrue(app.await(() -> GuideJobTest.preparedUri(player).equals(app.server.url() + "/stream/201.m3u8")));
        }
    }

    @Test
    public void protectedChannelsRefusedLinkShowsTheBackEndsMessageAndAsksForTheCode() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            assertTrue(app.await(() -> app.texts().contains("Сейчас в эфире")));
            app.click(R.id.content_menu_tv);
            app.clickText("Взрослые");
            app.clickText("Ночной канал");

            assertTrue(app.await(() -> "Канал защищён кодом".equals(ShadowToast.getTextOfLatestToast())));
            assertTrue(app.await(() -> app.activity.getSupportFragmentManager().findFragmentByTag("parentDialog") != null));
            assertEquals("", GuideJobTest.preparedUri(new ViewModelProvider(app.activity).get(PlaybackViewModel.class)));
        }
    }
}
