/*
 * Epoxy model for the episode card in its player layout, with the same generated diffing and bind
 * validation over inherited episode fields. A controller calls addTo, which records the model's
 * state. handlePreBind and handlePostBind then compare the current hash against that record, so a
 * change made after adding, or during bind, is reported under debug validation.
 */
package app.vod.episodes;

import app.ui.card.ContentHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import android.view.ViewParent;

import tv.evrodor.kartinatv.R;

// Generated Epoxy model
public final class RenrovelSeriesTouchPlayerModel extends EpisodeItem
    implements GeneratedModel {
  /**
   * Fails with the first message if the model changed after it was added and before this bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, Object object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Fails with the second message if binding itself changed a field that feeds the hash.
   */
  @Override
  public void handlePostBind(Object object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Returns the player variant of the episode layout; otherwise this class matches
   * RenrovelSeriesTouchModel field for field.
   */
  @Override
  public int getDefaultLayout() {
    return R.layout.episode_item_player;
  }

  /**
   * Adds the model to the controller, then records the hash that handlePreBind and handlePostBind
   * check against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only this exact model type can be equal, so a RenrovelSeriesTouchModel with the same field
    // values is never equal to this one.
    if (!(o instanceof RenrovelSeriesTouchPlayerModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RenrovelSeriesTouchPlayerModel that = (RenrovelSeriesTouchPlayerModel) o;
    if (this.selected != that.selected) {
      return false;
    }
    if (this.position != that.position) {
      return false;
    }
    // Click handlers match on null-ness alone, so a new listener instance on each build does not
    // make the model differ.
    if ((this.onClick == null) != (that.onClick == null)) {
      return false;
    }
    if (this.download != null ? !this.download.equals(that.download) : that.download != null) {
      return false;
    }
    if (this.downloadAvailable != that.downloadAvailable) {
      return false;
    }
    if ((this.onDownloadClick == null) != (that.onDownloadClick == null)) {
      return false;
    }
    if (this.video != null ? !this.video.equals(that.video) : that.video != null) {
      return false;
    }
    if (this.origin != null ? !this.origin.equals(that.origin) : that.origin != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals, so listeners contribute only 1 or 0 and equal models hash alike; Epoxy uses
   * this hash to detect changed items.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // 28629151 == 31^5
    result = 28629151 * result + (selected ? 1 : 0);
    result = 31 * result + (int) (position ^ (position >>> 32));
    result = 31 * result + (onClick != null ? 1 : 0);
    result = 31 * result + (download != null ? download.hashCode() : 0);
    result = 31 * result + (downloadAvailable ? 1 : 0);
    result = 31 * result + (onDownloadClick != null ? 1 : 0);
    result = 31 * result + (video != null ? video.hashCode() : 0);
    result = 31 * result + (origin != null ? origin.hashCode() : 0);
    return result;
  }

  /**
   * Forwards to EpoxyModel.id and returns this same instance so calls can be chained.
   */
  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Hands the holder to the inherited unbind unchanged.
   */
  @Override
  public void unbind(ContentHolder object) {
    super.unbind((ContentHolder) object);
  }

  @Override
  public String toString() {
    return "RenrovelSeriesTouchPlayerModel_{"
        + "selected=" + selected
        + ", position=" + position
        + ", onClick=" + onClick
        + ", download=" + download
        + ", downloadAvailable=" + downloadAvailable
        + ", onDownloadClick=" + onDownloadClick
        + ", video=" + video
        + ", origin=" + origin
        + "}"
        + super.toString();
  }

  /**
   * Returns a new ContentHolder; the parent view is ignored.
   */
  @Override
  public ContentHolder createNewHolder(ViewParent parent) {
    return new ContentHolder();
  }
}
