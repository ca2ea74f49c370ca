/*
 * Writes a MediaDownload that holds one MediaEpisodeDownload into an android.os.Parcel, rewinds
 * the parcel and rebuilds the object through CREATOR. The result must equal one built from the
 * same arguments but with a null download state, in place of the completed status that was
 * written.
 */
package app.downloads.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A downloaded title and its episodes go through a parcel field by field; the state stays behind. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MediaDownloadParcelTest {

    @Test
    public void titleWithEpisodesComesBackFromItsParcel() {
        ArrayList episodes = new ArrayList();
        episodes.add(new MediaEpisodeDownload("e1", "Episode 1", null, 1, "Season 1", 0, 1500L, null, null, 12.5f));
        MediaDownload written = new MediaDownload("m1", "c1", "Title", "poster.jpg", null, "2020", null, "iviru",
                null, "ivi", episodes, null, CompletedDownloadStatus.INSTANCE, 4096L, null);

        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so without rewinding to 0 the
        // creator would start reading past it.
        parcel.setDataPosition(0);
        MediaDownload read = MediaDownload.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after the creator has read it.
        parcel.recycle();

        assertNull(read.downloadState);
        MediaDownload expected = new MediaDownload("m1", "c1", "Title", "poster.jpg", null, "2020", null, "iviru",
                null, "ivi", episodes, null, null, 4096L, null);
        assertEquals(expected, read);
    }
}
