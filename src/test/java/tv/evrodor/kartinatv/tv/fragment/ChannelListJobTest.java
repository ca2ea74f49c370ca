package tv.evrodor.kartinatv.tv.fragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.RunningApp;
import tv.evrodor.kartinatv.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The channel list from the bottom navigation's TV item: the back end's categories with their counts, a picked category opened to its channels. */
@RunWith(RobolectricTestRunner.class)
public class ChannelListJobTest {

    @Test
    public void categoriesThenTheChannelsOfThePickedOne() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            assertTrue(app.await(() -> app.texts().contains("Сейчас в эфире")));
            app.click(R.id.content_menu_tv);
            assertEquals(R.id.tvFragment, app.destination());
            assertTrue(app.texts().toString(), app.await(() -> app.texts().containsAll(List.of("Общие", "Channels: 2", "Кино", "Channels: 1", "Взрослые"))));
            assertFalse(app.texts().contains("Кинозал"));

            app.clickText("Кино");
            assertTrue(app.await(() -> app.texts().contains("Кинозал")));
            // Only the picked category opens.
            assertFalse(app.texts().contains("Первый тестовый"));
        }
    }
}
