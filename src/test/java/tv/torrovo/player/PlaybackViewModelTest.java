/*
 * Checks what PlaybackViewModel hands on to the player screen. The first test plays an item
 * through one view model and reads it back from a second view model built on the same
 * SavedStateHandle, so the item passes between view models through that handle. The second test
 * posts two player state changes and expects the state to hold the later one, wrapped in a
 * ConsumableEvent.
 */
package tv.torrovo.player;

import app.events.ConsumableEvent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import androidx.lifecycle.SavedStateHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import playback.ContentType;
import playback.MediaItem;
import playback.StateChangedEvent;

/** What the player screen plays and the player's state as the view model hands them on. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PlaybackViewModelTest {

    /**
     * A minimal MediaItem with fixed answers; writeToParcel writes nothing.
     */
    static final class Item extends MediaItem {
        @Override public long getDuration() { return 0; }
        @Override public String getId() { return "1"; }
        @Override public String getImageUrl() { return null; }
        @Override public String getName() { return "channel"; }
        @Override public ContentType getType() { return null; }
        @Override public void setPosition(long j) { }
        @Override public int describeContents() { return 0; }
        @Override public void writeToParcel(Parcel dest, int flags) { }
    }

    @Test
    public void playedItemIsTheChannelStateAndOutlivesTheViewModel() {
        SavedStateHandle handle = new SavedStateHandle();
        Item item = new Item();
        new PlaybackViewModel(handle).play(item);

        // assertSame requires the very instance that was played, not an equal copy.
        assertSame(item, new PlaybackViewModel(handle).channelState.getValue());
    }

    @Test
    public void latestPlayerEventIsTheState() {
        // A fresh handle, so no channel state is left over from another test.
        PlaybackViewModel viewModel = new PlaybackViewModel(new SavedStateHandle());
        viewModel.postEvent(new StateChangedEvent(3, true));
        // Same first value as the previous event, so only the flag tells the two apart; the later
        // event must replace the earlier one.
        viewModel.postEvent(new StateChangedEvent(3, false));

        // Each event is published once-readable, as the screens' observers take it.
        assertEquals(new StateChangedEvent(3, false), ((ConsumableEvent) viewModel.state.getValue()).value);
    }
}
