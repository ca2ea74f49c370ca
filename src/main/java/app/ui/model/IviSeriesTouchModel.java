package app.ui.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import app.ui.card.ContentHolder;

/**
 * Episode row bound through ContentHolder. Its state is held in the IviEpisodeModel fields
 * compared below.
 */
public final class IviSeriesTouchModel extends IviEpisodeModel implements GeneratedModel {
    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        ContentHolder holder = (ContentHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        ContentHolder holder = (ContentHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The data fields (episode, selected, position, download, downloadAvailable) compare by value.
     * onClick and onDownloadClick compare only by whether they are set, so new lambdas on their
     * own never make two models differ.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IviSeriesTouchModel)) {
            return false;
        }
        return super.equals(obj) && (this.episode != null ? this.episode.equals(((IviSeriesTouchModel) obj).episode) : ((IviSeriesTouchModel) obj).episode == null) && this.selected == ((IviSeriesTouchModel) obj).selected && this.position == ((IviSeriesTouchModel) obj).position && (this.onClick == null) == (((IviSeriesTouchModel) obj).onClick == null) && (this.download != null ? this.download.equals(((IviSeriesTouchModel) obj).download) : ((IviSeriesTouchModel) obj).download == null) && this.downloadAvailable == ((IviSeriesTouchModel) obj).downloadAvailable && (this.onDownloadClick == null) == (((IviSeriesTouchModel) obj).onDownloadClick == null);
    }

    /**
     * Follows equals field for field. The long position is folded to an int by xoring its two
     * halves: position 5 gives 5, and 0x1_0000_0001 gives 0.
     */
    @Override
    public final int hashCode() {
        int hashCode = ((((super.hashCode() * 28629151) + (this.episode != null ? this.episode.hashCode() : 0)) * 31) + (this.selected ? 1 : 0)) * 31;
        long j = this.position;
        int i = (((hashCode + ((int) (j ^ (j >>> 32)))) * 31) + (this.onClick != null ? 1 : 0)) * 31;
        return ((((i + (this.download != null ? this.download.hashCode() : 0)) * 31) + (this.downloadAvailable ? 1 : 0)) * 31) + (this.onDownloadClick != null ? 1 : 0);
    }

    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void unbind(ContentHolder obj) {
        super.unbindHolder((ContentHolder) obj);
    }

    @Override
    public final String toString() {
        return "IviSeriesTouchModel_{video=" + this.episode + ", selected=" + this.selected + ", position=" + this.position + ", onClick=" + this.onClick + ", download=" + this.download + ", downloadAvailable=" + this.downloadAvailable + ", onDownloadClick=" + this.onDownloadClick + "}" + super.toString();
    }

    @Override
    public final ContentHolder createNewHolder(ViewParent parent) {
        return new ContentHolder();
    }
}
