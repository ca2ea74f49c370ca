package tv.torrovo.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import androidx.lifecycle.SavedStateHandle;

import app.events.ConsumableEvent;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import playback.ContentType;
import playback.MediaItem;
import playback.StateChangedEvent;

/** The playback view model keeps the current item and the collapse state in its saved state. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackViewModelTest {

    @Test
    public void setHolderGoesThroughTheSavedState() {
        SavedStateHandle handle = new SavedStateHandle();
        PlaybackViewModel model = new PlaybackViewModel(handle);
        Item item = new Item();
        model.setHolder(item);
        assertSame(item, handle.get("holder"));
        assertSame(item, model.holder.getValue());
    }

    @Test
    public void collapseStateIsRestoredFromTheSavedState() {
        PlaybackViewModel fresh = new PlaybackViewModel(new SavedStateHandle());
        assertEquals(0, fresh.collapseState.getValue());
        PlaybackViewModel restored = new PlaybackViewModel(new SavedStateHandle(Collections.singletonMap("collapse_state", 2)));
        assertEquals(2, restored.collapseState.getValue());
    }

    @Test
    public void aCommandIsHandedOutOnce() {
        PlaybackViewModel model = new PlaybackViewModel(new SavedStateHandle());
        StateChangedEvent pause = new StateChangedEvent(3, false);
        model.sendCommand(pause);
        ConsumableEvent command = (ConsumableEvent) model.commands.getValue();
        assertSame(pause, command.consume());
        assertNull(command.consume());
        assertSame(pause, command.value);
    }

    static final class Item extends MediaItem {
        @Override public long getDuration() { return 0; }
        @Override public String getId() { return "1"; }
        @Override public String getImageUrl() { return null; }
        @Override public String getName() { return "item"; }
        @Override public ContentType getType() { return ContentType.ITEM; }
        @Override public void setPosition(long j) { }
        @Override public int describeContents() { return 0; }
        @Override public void writeToParcel(Parcel dest, int flags) { }
    }
}
