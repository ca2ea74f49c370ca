package app.ui.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import app.ui.card.ContentHolder;

import tv.evrodor.kartinatv.R;

/**
 * Same fields and comparison rules as IviSeriesTouchModel, but this model inflates
 * item_ivi_episode_play.
 */
public final class IviSeriesTouchPlayerModel extends IviEpisodeModel implements GeneratedModel {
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
     * Every value field must match. The two click listeners count only by presence, which keeps
     * equality stable across rebuilds that recreate the callbacks.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IviSeriesTouchPlayerModel)) {
            return false;
        }
        return super.equals(obj) && (this.episode != null ? this.episode.equals(((IviSeriesTouchPlayerModel) obj).episode) : ((IviSeriesTouchPlayerModel) obj).episode == null) && this.selected == ((IviSeriesTouchPlayerModel) obj).selected && this.position == ((IviSeriesTouchPlayerModel) obj).position && (this.onClick == null) == (((IviSeriesTouchPlayerModel) obj).onClick == null) && (this.download != null ? this.download.equals(((IviSeriesTouchPlayerModel) obj).download) : ((IviSeriesTouchPlayerModel) obj).download == null) && this.downloadAvailable == ((IviSeriesTouchPlayerModel) obj).downloadAvailable && (this.onDownloadClick == null) == (((IviSeriesTouchPlayerModel) obj).onDownloadClick == null);
    }

    /**
     * Must stay in step with equals, using the same fields in the same order, with listeners as 1
     * or 0. position uses the usual long fold, (int)(j ^ (j >>> 32)).
     */
    @Override
    public final int hashCode() {
        int hashCode = ((((super.hashCode() * 28629151) + (this.episode != null ? this.episode.hashCode() : 0)) * 31) + (this.selected ? 1 : 0)) * 31;
        long j = this.position;
        int i = (((hashCode + ((int) (j ^ (j >>> 32)))) * 31) + (this.onClick != null ? 1 : 0)) * 31;
        return ((((i + (this.download != null ? this.download.hashCode() : 0)) * 31) + (this.downloadAvailable ? 1 : 0)) * 31) + (this.onDownloadClick != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_ivi_episode_play;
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
        return "IviSeriesTouchPlayerModel_{video=" + this.episode + ", selected=" + this.selected + ", position=" + this.position + ", onClick=" + this.onClick + ", download=" + this.download + ", downloadAvailable=" + this.downloadAvailable + ", onDownloadClick=" + this.onDownloadClick + "}" + super.toString();
    }

    /**
     * The holder type must match what unbind casts to, which is ContentHolder.
     */
    @Override
    public final ContentHolder createNewHolder(ViewParent parent) {
        return new ContentHolder();
    }
}
