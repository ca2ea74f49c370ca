/*
 * Epoxy model for one StartEpisode entry in an episode list, built on EpisodeItemModel, which
 * holds the fields it compares. equals and hashCode go through the same seven fields in the same
 * order: selected, position, download, downloadAvailable and episode by value, and onClick and
 * onDownloadClick only by presence. Epoxy uses that equality to decide when an item must rebind,
 * so a field that affects the view has to be added to both. Unbinding goes to the parent's
 * unbindHolder, and each new view gets a fresh ContentHolder.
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

public final class StartSeriesTouchModel extends EpisodeItemModel implements GeneratedModel {

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int i) {
        ContentHolder holder = (ContentHolder) object;
        u(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void handlePostBind(Object object, int i) {
        ContentHolder holder = (ContentHolder) object;
        u(i, "The model was changed during the bind call.");
    }

    @Override
    public final void addTo(EpoxyController i) {
        super.addTo(i);
        // addWithDebugValidation records the model's state when it is added, so later bind-time
        // checks have a value to compare against.
        addWithDebugValidation(i);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof StartSeriesTouchModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        StartSeriesTouchModel model = (StartSeriesTouchModel) object;
        model.getClass();

        if (this.selected != model.selected) {
            return false;
        }
        if (this.position != model.position) {
            return false;
        }
        // Listener presence only: replacing one onClick with another keeps the models equal.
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
        if ((this.onDownloadClick == null) != (model.onDownloadClick == null)) {
            return false;
        }
        StartEpisode startEpisode = this.episode;
        if (startEpisode == null ? model.episode != null : !startEpisode.equals(model.episode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (super.hashCode() * 28629151 + (selected ? 1 : 0)) * 31;
        long position = this.position;
        // The long position is folded into an int by XORing its high and low halves, as
        // Long.hashCode does: position 5 gives 5, and position 1L<<32 gives 1.
        result = ((result + (int) (position ^ position >>> 32)) * 31 + (onClick != null ? 1 : 0)) * 31;
        DownloadEntry download = this.download;
        // A null download or a null episode adds 0, and each listener adds 1 only when set,
        // matching the presence checks in equals.
        result = (((result + (download != null ? download.hashCode() : 0)) * 31 + (downloadAvailable ? 1 : 0)) * 31 + (onDownloadClick == null ? 0 : 1)) * 31;
        StartEpisode localEpisode = this.episode;
        return result + (localEpisode != null ? localEpisode.hashCode() : 0);
    }

    @Override
    public final EpoxyModel id(long l) {
        super.id(l);
        return this;
    }

    @Override
    public final void unbind(ContentHolder object) {
        ContentHolder holder = (ContentHolder) object;
        super.unbindHolder(holder);
    }

    @Override
    public final String toString() {
        // The episode field is printed under the label "video".
        return "StartSeriesTouchModel_{selected=" + this.selected + ", position=" + this.position + ", onClick=" + this.onClick + ", download=" + this.download + ", downloadAvailable=" + this.downloadAvailable + ", onDownloadClick=" + this.onDownloadClick + ", video=" + this.episode + "}" + super.toString();
    }

    @Override
    public final ContentHolder createNewHolder(ViewParent parent) {
        // Each new view gets a fresh ContentHolder.
        return new ContentHolder();
    }
}
