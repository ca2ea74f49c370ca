/*
 * Epoxy episode card on a ContentHolder; its fields and binding come from EpisodeItemModel. This
 * class adds equality, hashing, debug validation, holder creation and the unbind sequence. equals
 * compares video, selected, position, download and downloadAvailable by value, and onClick and
 * onDownloadClick only by whether they are set. hashCode folds the same fields in the same order.
 * Any of them changing between addTo and the bind hooks fails
 * validateStateHasNotChangedSinceAdded.
 */
package app.episode;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import android.view.ViewParent;

import app.ui.card.ContentHolder;

public final class ObretroSeriesTouchModel extends EpisodeItemModel implements GeneratedModel {
    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, Object object, int position) {
        ContentHolder holder = (ContentHolder)object;
        // Fails if any field checked by equals changed after the model was added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        ContentHolder holder = (ContentHolder)object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records state after super.addTo so both bind hooks compare against what the controller
        // received.
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object object) {
        if(object == this) {
            return true;
        }
        if(!(object instanceof ObretroSeriesTouchModel)) {
            return false;
        }
        if(!super.equals(object)) {
            return false;
        }
        ObretroSeriesTouchModel other = (ObretroSeriesTouchModel)object;
        other.getClass();
        if(video == null ? other.video != null : !video.equals(other.video)) {
            return false;
        }
        if(selected != other.selected) {
            return false;
        }
        if(position != other.position) {
            return false;
        }
        // Only the presence of a click handler matters, so replacing one lambda with another
        // leaves the models equal.
        if((onClick == null) != (other.onClick == null)) {
            return false;
        }
        if(download == null ? other.download != null : !download.equals(other.download)) {
            return false;
        }
        if(downloadAvailable != other.downloadAvailable) {
            return false;
        }
        // The download handler is likewise compared by presence only, while download itself is
        // compared by value just above.
        return (onDownloadClick == null) == (other.onDownloadClick == null);
    }

    @Override
    public final int hashCode() {
        int superHash = super.hashCode();
        int result = (superHash * 28629151 + (video == null ? 0 : video.hashCode())) * 31 + (selected ? 1 : 0);
        long pos = position;
        // position is widened to long and folded as high bits xor low bits. For 5 that gives 5,
        // but -1 sign-extends to all ones and folds to 0.
        int withClick = (result * 31 + ((int)(pos ^ pos >>> 0x20))) * 31 + (onClick == null ? 0 : 1);
        return ((withClick * 31 + (download == null ? 0 : download.hashCode())) * 31 + (downloadAvailable ? 1 : 0)) * 31 + (onDownloadClick == null ? 0 : 1);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(ContentHolder object) {
        // TileModel.unbindHolder drops the listeners and the image; EpisodeItemModel.unbind puts
        // the poster ratio back.
        super.unbindHolder(object);
        super.unbind(object);
    }

    @Override
    public final String toString() {
        return "ObretroSeriesTouchModel_{video=" + video + ", selected=" + selected + ", position=" + position + ", onClick=" + onClick + ", download=" + download + ", downloadAvailable=" + downloadAvailable + ", onDownloadClick=" + onDownloadClick + "}" + super.toString();
    }

    @Override
    public final ContentHolder createNewHolder(ViewParent parent) {
        // Each created view gets its own new ContentHolder.
        return new ContentHolder();
    }
}
