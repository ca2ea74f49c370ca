package tv.evrodor.kartinatv.tv.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.events.ConsumableEvent;
import app.model.epg.ChannelWithEpg;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import playback.PreparedEvent;
import start.RunningApp;
import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.tv.dto.EpgItem;
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel;
import tv.torrovo.player.PlaybackViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The programme guide of the channel playing: the player's list of the day's programmes (and another day's picked), the sheet of a programme's airings and an archive airing picked in it. */
@RunWith(RobolectricTestRunner.class)
public class GuideJobTest {

    @Test
    public void guideListsTheAiringsAndAnArchiveOnePlaysFromItsLink() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            PlayChannelJobTest.pickKinozal(app);
            PlaybackViewModel player = new ViewModelProvider(app.activity).get(PlaybackViewModel.class);
            String onAir = ((ChannelWithEpg) player.channelState.getValue()).epg.title;

            // Once the channel's guide is in, the info panel's related button opens its airings of the programme on air.
            TVViewModel tv = new ViewModelProvider(app.activity).get(TVViewModel.class);
            assertTrue(app.await(() -> tv.epgState.getValue() != null));
            // The player expanded from its bar shows the info panel.
            app.click(R.id.player_text);
            app.drawFrames(600);
            app.click(R.id.info_program);
            RecyclerView list = app.dialogOrActivity().findViewById(R.id.list);
            // The stand-in's guide runs from yesterday for three days, each programme once a day.
            assertTrue(app.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
            // Each row: the programme's title, then its time and day.
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                list.scrollToPosition(i);
                app.idle();
                List<String> texts = app.texts(list);
                assertTrue(texts.toString(), texts.get(0).startsWith(onAir));
                texts.stream().filter(t -> !t.startsWith(onAir) && !rows.contains(t)).forEach(rows::add);
            }
            assertEquals(rows.toString(), 3, rows.size());

            // Yesterday's airing, picked, plays from the archive with the stream link the back end hands for its start.
            EpgItem yesterday = ((EpgRelatedFragment) app.activity.getSupportFragmentManager().findFragmentByTag("relatedEpgDialog")).getEpgItems().get(0);
            list.scrollToPosition(0);
            app.clickText(rows.get(0));
            PlayChannelJobTest.playing(app, app.server.url() + "/stream/201-" + yesterday.start + ".wav");
            ChannelWithEpg playing = (ChannelWithEpg) player.channelState.getValue();
            assertFalse(playing.live);
            assertEquals(yesterday.start, playing.epg.start);
        }
    }

    @Test
    public void playersListShowsTheDaysProgrammesOfTheChannelPicked() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            PlayChannelJobTest.pickKinozal(app);
            app.click(R.id.player_text);
            app.drawFrames(600);

            // Under the info row and the date picker: the day's programmes of the stand-in's guide for the channel, with the
            // ones that end at the day's start and begin at its end.
            RecyclerView list = app.activity.findViewById(R.id.list);
            assertTrue(app.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 7));
            List<String> rows = new ArrayList<>();
            for (int i = 2; i < 7; i++) {
                list.scrollToPosition(i);
                app.idle();
                rows.add(app.texts(list.findViewHolderForAdapterPosition(i).itemView).get(0).trim());
            }
            assertEquals(List.of("Премьера недели", "Ночной сеанс", "Классика кино", "Премьера недели", "Ночной сеанс"), rows);

            // The date picker's days stand side by side, yesterday, today and tomorrow among them.
            list.scrollToPosition(1);
            app.idle();
            RecyclerView days = (RecyclerView) list.findViewHolderForAdapterPosition(1).itemView;
            days.scrollToPosition(days.getAdapter().getItemCount() - 1);
            app.idle();
            LocalDate today = LocalDate.now();
            View yesterday = day(days, today.minusDays(1)), now = day(days, today), tomorrow = day(days, today.plusDays(1));
            assertTrue(yesterday.getTop() == now.getTop() && now.getTop() == tomorrow.getTop());
            assertTrue(yesterday.getRight() <= now.getLeft() && now.getRight() <= tomorrow.getLeft());
            // A tap on yesterday lists its programmes: the guide begins yesterday, so none ends at its start.
            yesterday.performClick();
            assertTrue(app.await(() -> list.getAdapter().getItemCount() == 6));
            list.scrollToPosition(2);
            app.idle();
            assertEquals("Ночной сеанс", app.texts(list.findViewHolderForAdapterPosition(2).itemView).get(0).trim());
        }
    }

    /** The date picker's item of the day (its weekday and day number). */
    private static View day(RecyclerView days, LocalDate date) {
        for (int i = 0; i < days.getChildCount(); i++) {
            View item = days.getChildAt(i);
            if (String.valueOf(date.getDayOfMonth()).equals(((TextView) item.findViewById(R.id.day_number)).getText().toString())) {
                return item;
            }
        }
        throw new AssertionError("no day " + date);
    }

    static String preparedUri(PlaybackViewModel player) {
        Object command = player.playerEvents.getValue() == null ? null : ((ConsumableEvent) player.playerEvents.getValue()).value;
        return command instanceof PreparedEvent ? ((PreparedEvent) command).item.localConfiguration.uri.toString() : "";
    }
}
