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

/**
 * Uses the same fields and equality rules as StartSeriesTouchModel but its own value from i().
 * Since equals checks this exact final class, the two models never compare equal.
 */
public final class StartSeriesTouchPlayerModel extends EpisodeItemModel implements GeneratedModel {

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int i) {
        ContentHolder viewholder = (ContentHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(Object object, int i) {
        ContentHolder viewholder = (ContentHolder) object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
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
        if (this.itemId != model.itemId) {
            return false;
        }
        // Listeners are checked only for null, so a fresh listener instance alone never makes the
        // models differ.
        if ((this.contentClickListener == null) != (model.contentClickListener == null)) {
            return false;
        }
        DownloadEntry download = this.state;
        if (download == null ? model.state != null : !download.equals(model.state)) {
            return false;
        }
        if (this.badgeVisible != model.badgeVisible) {
            return false;
        }
        if ((this.badgeClickListener == null) != (model.badgeClickListener == null)) {
            return false;
        }
        StartEpisode episode = this.video;
        if (episode == null ? model.video != null : !episode.equals(model.video)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (super.hashCode() * 28629151 + (selected ? 1 : 0)) * 31;
        long position = this.itemId;
        // XOR of the high and low 32 bits turns position into an int: position 7 hashes as 7, and
        // position 2^32+7 as 6.
        result = ((result + (int) (position ^ position >>> 32)) * 31 + (contentClickListener != null ? 1 : 0)) * 31;
        DownloadEntry download = this.state;
        // Every field in equals appears here in the same order, so equal models always share a
        // hash.
        result = (((result + (download != null ? download.hashCode() : 0)) * 31 + (badgeVisible ? 1 : 0)) * 31 + (badgeClickListener == null ? 0 : 1)) * 31;
        StartEpisode episode = this.video;
        return result + (episode != null ? episode.hashCode() : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return 2131558547;
    }

    @Override
    public final EpoxyModel id(long l) {
        super.id(l);
        return this;
    }

    @Override
    public final void unbind(Object object) {
        ContentHolder viewholder = (ContentHolder) object;
        super.unbindHolder(viewholder);
    }

    @Override
    public final String toString() {
        return "StartSeriesTouchPlayerModel_{selected=" + this.selected + ", position=" + this.itemId + ", onClick=" + this.contentClickListener + ", download=" + this.state + ", downloadAvailable=" + this.badgeVisible + ", onDownloadClick=" + this.badgeClickListener + ", video=" + this.video + "}" + super.toString();
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        // Returns a new ContentHolder, the type the casts in a, b and t expect.
        return new ContentHolder();
    }
}
