/*
 * Epoxy model for a StartEpisode entry that compares, hashes and prints the same EpisodeItemModel
 * fields as StartSeriesTouchModel, but returns its own layout from getDefaultLayout. equals checks
 * selected, position, download, downloadAvailable and episode by value and the two listeners only
 * by presence. hashCode mixes the same fields in the same order, so equal models hash alike.
 * Unbinding defers to the parent's unbindHolder, and createNewHolder gives each view a new
 * ContentHolder.
 */
package app.vod.start2;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import app.downloads.ui.DownloadEntry;
import app.ui.card.ContentHolder;

import tv.evrodor.kartinatv.vod.start.dto.StartEpisode;

public final class StartSeriesTouchPlayerModel extends EpisodeItemModel implements GeneratedModel {

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int i) {
        ContentHolder viewholder = (ContentHolder) object;
        u(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void handlePostBind(Object object, int i) {
        ContentHolder viewholder = (ContentHolder) object;
        u(i, "The model was changed during the bind call.");
    }

    @Override
    public final void addTo(EpoxyController i) {
        super.addTo(i);
        addWithDebugValidation(i);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof StartSeriesTouchPlayerModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        StartSeriesTouchPlayerModel model = (StartSeriesTouchPlayerModel) object;
        model.getClass();
        if (this.selected != model.selected) {
            return false;
        }
        if (this.position != model.position) {
            return false;
        }
        // Only whether onClick is set counts, so replacing one listener with another does not
        // trigger a rebind.
        if ((this.onClick == null) != (model.onClick == null)) {
            return false;
        }
        DownloadEntry download = this.download;
        if (download == null ? model.download != null : !download.equals(model.download)) {
            return false;
        }
        if (this.downloadAvailable != model.downloadAvailable) {
            return false;
        }
        // onDownloadClick is compared the same way, by presence only.
        if ((this.onDownloadClick == null) != (model.onDownloadClick == null)) {
            return false;
        }
        StartEpisode episode = this.episode;
        if (episode == null ? model.episode != null : !episode.equals(model.episode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (super.hashCode() * 28629151 + (selected ? 1 : 0)) * 31;
        long position = this.position;
        // Position is folded as in Long.hashCode: -1 has every bit set, so its high and low halves
        // cancel and it hashes to 0, the same as position 0.
        result = ((result + (int) (position ^ position >>> 32)) * 31 + (onClick != null ? 1 : 0)) * 31;
        DownloadEntry download = this.download;
        // onDownloadClick adds 1 only when set, matching its presence check in equals.
        result = (((result + (download != null ? download.hashCode() : 0)) * 31 + (downloadAvailable ? 1 : 0)) * 31 + (onDownloadClick == null ? 0 : 1)) * 31;
        StartEpisode episode = this.episode;
        return result + (episode != null ? episode.hashCode() : 0);
    }

    @Override
    public final int getDefaultLayout() {
        // Layout resource this model inflates in place of the parent's.
        return 2131558547;
    }

    @Override
    public final EpoxyModel id(long l) {
        super.id(l);
        return this;
    }

    @Override
    public final void unbind(ContentHolder object) {
        ContentHolder viewholder = (ContentHolder) object;
        // Cleanup is left to the parent's unbindHolder.
        super.unbindHolder(viewholder);
    }

    @Override
    public final String toString() {
        // The episode field is printed under the label "video".
        return "StartSeriesTouchPlayerModel_{selected=" + this.selected + ", position=" + this.position + ", onClick=" + this.onClick + ", download=" + this.download + ", downloadAvailable=" + this.downloadAvailable + ", onDownloadClick=" + this.onDownloadClick + ", video=" + this.episode + "}" + super.toString();
    }

    @Override
    public final ContentHolder createNewHolder(ViewParent parent) {
        return new ContentHolder();
    }
}
