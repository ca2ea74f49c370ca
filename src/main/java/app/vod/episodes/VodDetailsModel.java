/*
 * Epoxy model for the VOD details header, showing the poster, title, ratings, description, a play
 * button with progress, and the favorite, share and download controls. Callers fill it through
 * fluent setters that each call onMutation, so Epoxy can reject changes once the model is added.
 * The listener setters also wrap each handler in WrappedEpoxyModelClickListener. On attach,
 * applyPosterSize sizes the poster; bind hands the holder to bindDetails, which writes every field
 * into the EpisodeHolder; unbind detaches the listeners and the poster image. info must be set
 * before any of these run.
 */
package app.vod.episodes;

import N3.B2_2;

import serial.unsigned.EmptySerializers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import android.view.ViewParent;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.base.view.ProgressViewButton;

import app.channels.ui.ItemClickHandler;
import app.downloads.ui.DownloadEntry;
import app.downloads.ui.DownloadingDownloadStatus;
import app.downloads.ui.FailedDownloadStatus;
import app.downloads.ui.CompletedDownloadStatus;
import app.downloads.ui.VodActionHandler;
import app.favorites.FavoriteClickListener;
import app.imageutils.ImageBindings;
import app.media.ImageUrls;
import app.vod.model.DetailsInfo;
import parcel.ProgressData;
import app.anim.AnimUtils;

public final class VodDetailsModel extends EpoxyModelWithHolder implements GeneratedModel {

  /**
   * Required before binding or attaching: every read goes through getInfo, which throws while this
   * is null.
   */
  public DetailsInfo info;
  public boolean vodStarted;

  /**
   * Replaces the play label only while progressData is non-null; otherwise it is ignored.
   */
  public String playTitle;
  /**
   * Position and duration behind the play button's progress fill; null resets the fill to 0.
   */
  public ProgressData progressData;

  /**
   * True hides the download control even when downloadAvailable is set.
   */
  public boolean compilation;

  public boolean downloadAvailable;
  /**
   * A null entry renders as queued; otherwise its state chooses the icon, label and top padding,
   * and percentDownloaded fills the progress bar.
   */
  public DownloadEntry download;

  /**
   * The wrapped listener serves both the toggle arrow and the description text in bindDetails.
   */
  public final VodDetailsModel setOnToggle(OnModelClickListener onToggle) {
    p();
    this.onToggle = new WrappedEpoxyModelClickListener(onToggle);
    return this;
  }

  public View.OnClickListener onToggle;

  /** EpoxyModel.onMutation under the generated setters' name. */
  public final void p() {
    onMutation();
  }

  public final VodDetailsModel setOnFavorite(FavoriteClickListener onFavorite) {
    p();
    this.onFavorite = new WrappedEpoxyModelClickListener(onFavorite);
    return this;
  }

  public View.OnClickListener onFavorite;

  public final VodDetailsModel setOnShare(ItemClickHandler onShare) {
    p();
    this.onShare = new WrappedEpoxyModelClickListener(onShare);
    return this;
  }

  public View.OnClickListener onShare;

  public final VodDetailsModel setOnDownload(VodActionHandler onDownload) {
    p();
    this.onDownload = new WrappedEpoxyModelClickListener(onDownload);
    return this;
  }

  public View.OnClickListener onDownload;

  public final VodDetailsModel setOnPlay(OnModelClickListener onPlay) {
    p();
    this.onPlay = new WrappedEpoxyModelClickListener(onPlay);
    return this;
  }

  public View.OnClickListener onPlay;

  // The generated setters the details builders call; each marks the model changed, like the
  // listener setters above.
  public final VodDetailsModel detailsInfo(DetailsInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  /**
   * Stores into compilation, so true here hides the download control.
   */
  public final VodDetailsModel hasEpisodes(boolean compilation) {
    onMutation();
    this.compilation = compilation;
    return this;
  }

  /**
   * Stores into progressData, which both sets the progress fill and decides whether playTitle is
   * used.
   */
  public final VodDetailsModel state(ProgressData progressData) {
    onMutation();
    this.progressData = progressData;
    return this;
  }

  public final VodDetailsModel playTitle(String playTitle) {
    onMutation();
    this.playTitle = playTitle;
    return this;
  }

  public final VodDetailsModel isPlaying(boolean vodStarted) {
    onMutation();
    this.vodStarted = vodStarted;
    return this;
  }

  /**
   * Stores into downloadAvailable; the download control also needs compilation to be false to
   * show.
   */
  public final VodDetailsModel showActions(boolean downloadAvailable) {
    onMutation();
    this.downloadAvailable = downloadAvailable;
    return this;
  }

  public final VodDetailsModel downloadEntry(DownloadEntry download) {
    onMutation();
    this.download = download;
    return this;
  }

  /**
   * These aliases only forward to the matching set method, which records the mutation and wraps
   * the handler.
   */
  public final VodDetailsModel playClickListener(OnModelClickListener onPlay) {
    return setOnPlay(onPlay);
  }

  public final VodDetailsModel favoriteClickListener(FavoriteClickListener onFavorite) {
    return setOnFavorite(onFavorite);
  }

  public final VodDetailsModel titleClickListener(ItemClickHandler onShare) {
    return setOnShare(onShare);
  }

  public final VodDetailsModel downloadClickListener(VodActionHandler onDownload) {
    return setOnDownload(onDownload);
  }

  public final VodDetailsModel descriptionClickListener(OnModelClickListener onToggle) {
    return setOnToggle(onToggle);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Adds the model, then records the hash the two bind hooks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Listener fields count only by null-ness, so rebuilding with fresh handler instances leaves
   * models equal and avoids a rebind; every other field compares by value, with two nulls equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VodDetailsModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VodDetailsModel that = (VodDetailsModel) o;
    if (this.info != null ? !this.info.equals(that.info) : that.info != null) {
      return false;
    }
    if (this.vodStarted != that.vodStarted) {
      return false;
    }
    if (this.playTitle != null ? !this.playTitle.equals(that.playTitle) : that.playTitle != null) {
      return false;
    }
    if (this.progressData != null ? !this.progressData.equals(that.progressData) : that.progressData != null) {
      return false;
    }
    if (this.compilation != that.compilation) {
      return false;
    }
    if (this.downloadAvailable != that.downloadAvailable) {
      return false;
    }
    if (this.download != null ? !this.download.equals(that.download) : that.download != null) {
      return false;
    }
    if ((this.onToggle == null) != (that.onToggle == null)) {
      return false;
    }
    if ((this.onFavorite == null) != (that.onFavorite == null)) {
      return false;
    }
    if ((this.onShare == null) != (that.onShare == null)) {
      return false;
    }
    if ((this.onDownload == null) != (that.onDownload == null)) {
      return false;
    }
    if ((this.onPlay == null) != (that.onPlay == null)) {
      return false;
    }
    return true;
  }

  /**
   * Matches equals field by field, hashing each listener as 1 or 0, so equal models share a hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // 28629151 == 31^5
    result = 28629151 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (vodStarted ? 1 : 0);
    result = 31 * result + (playTitle != null ? playTitle.hashCode() : 0);
    result = 31 * result + (progressData != null ? progressData.hashCode() : 0);
    result = 31 * result + (compilation ? 1 : 0);
    result = 31 * result + (downloadAvailable ? 1 : 0);
    result = 31 * result + (download != null ? download.hashCode() : 0);
    result = 31 * result + (onToggle != null ? 1 : 0);
    result = 31 * result + (onFavorite != null ? 1 : 0);
    result = 31 * result + (onShare != null ? 1 : 0);
    result = 31 * result + (onDownload != null ? 1 : 0);
    result = 31 * result + (onPlay != null ? 1 : 0);
    return result;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.details_item;
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Each attach rewrites the poster's width and height from info.itemSize, so a recycled view
   * takes this model's size.
   */
  @Override
  public void onViewAttachedToWindow(Object holder) {
    applyPosterSize((EpisodeHolder) holder);
  }

  @Override
  public void onViewAttachedToWindow(EpoxyHolder holder) {
    applyPosterSize((EpisodeHolder) holder);
  }

  @Override
  public void bind(Object holder) {
    bindDetails((EpisodeHolder) holder);
  }

  @Override
  public void bind(EpoxyHolder holder) {
    bindDetails((EpisodeHolder) holder);
  }

  /**
   * Alongside clearing the listeners, the poster goes to ImageBindings.clearImage, pairing with
   * the loadImage call in bindDetails.
   */
  @Override
  public void unbind(Object holder) {
    EpisodeHolder vHolder = (EpisodeHolder) holder;
    // Each listener that bindDetails wires is cleared here.
    vHolder.toggleView().setOnClickListener(null);
    vHolder.getDownloadState().setOnClickListener(null);
    vHolder.favoriteView().setOnClickListener(null);
    vHolder.shareView().setOnClickListener(null);
    vHolder.getPlay().setOnClickListener(null);
    vHolder.getInfo().setOnClickListener(null);
    ImageBindings.clearImage(vHolder.getPoster());
  }

  @Override
  public String toString() {
    return "VodDetailsModel_{"
        + "info=" + info
        + ", vodStarted=" + vodStarted
        + ", playTitle=" + playTitle
        + ", progressData=" + progressData
        + ", compilation=" + compilation
        + ", downloadAvailable=" + downloadAvailable
        + ", download=" + download
        + ", onToggle=" + onToggle
        + ", onFavorite=" + onFavorite
        + ", onShare=" + onShare
        + ", onDownload=" + onDownload
        + ", onPlay=" + onPlay
        + "}"
        + super.toString();
  }

  @Override
  public EpoxyHolder createNewHolder(ViewParent parent) {
    return new EpisodeHolder();
  }

  /**
   * Writes every field into the holder; the download progress view at the end reads the visibility
   * set on the download control just before it, so those steps must stay in order.
   */
  public final void bindDetails(EpisodeHolder vHolder) {

    String text = vHolder.parentView().getResources()
        .getString(vodStarted ? R.string.vod_item_start : R.string.film_start);
    ProgressData pd = progressData;
    float progress = 0.0F;
    if (pd != null) {
      // Progress is a percent of duration, raised to at least 1 once playback has begun so some
      // fill always shows: position 30 of duration 6000 gives 0.5, lifted to 1, and position 3000
      // gives 50. A zero duration or position leaves 0 and skips the division.
      if (pd.duration > 0 && pd.position > 0) {
        progress = Math.max(1.0F, pd.position * 100.0F / pd.duration);
      }
      ProgressViewButton play = vHolder.getPlay();
      // progress is a plain field, so the button is invalidated to redraw the fill.
      play.progress = progress;
      play.invalidate();
      if (playTitle != null) {
        text = playTitle;
      }
    } else {
      ProgressViewButton play = vHolder.getPlay();
      play.progress = 0.0F;
      play.invalidate();
    }
    vHolder.getPlay().setText(text);

    // The poster URL requests the same width and height that applyPosterSize gives the poster
    // view.
    ImageBindings.loadImage(vHolder.getPoster(), ImageUrls.buildResizedUrl(getInfo().itemSize.width,
        getInfo().itemSize.height, getInfo().poster, getInfo().type));
    vHolder.favoriteView().setOnClickListener(onFavorite);
    vHolder.shareView().setOnClickListener(onShare);
    vHolder.getPlay().setOnClickListener(onPlay);
    vHolder.toggleView().setOnClickListener(onToggle);
    // The description text and the toggle arrow share onToggle, so tapping either runs the same
    // handler.
    vHolder.getInfo().setOnClickListener(onToggle);
    ImageBindings.setPlusCount(vHolder.ageView(), getInfo().ratingAge);
    vHolder.titleView().setText(getInfo().title);

    vHolder.typeView()
        .setText(ImageBindings.joinWithSeparator(getInfo().infoText));
    // The joined info line collapses when infoText is empty.
    vHolder.typeView()
        .setVisibility(getInfo().infoText.isEmpty() ? View.GONE : View.VISIBLE);

    vHolder.getInfo().setText(getInfo().details);
    // toggle flips the view's state, so it runs only when the view's expanded flag differs from
    // info.expanded: info expanded with the view collapsed toggles once, and both expanded does
    // nothing. Calling it unconditionally would invert a recycled view that already matches.
    if (getInfo().expanded && !vHolder.getInfo().expanded || (!getInfo().expanded && vHolder.getInfo().expanded)) {
      vHolder.getInfo().toggle();
    }
    AnimUtils.bindFavorite(vHolder.favoriteView(), getInfo().favorite);

    // The arrow shows ic_down while the description is expanded and ic_up while it is collapsed.
    vHolder.toggleView()
        .setImageResource(getInfo().expanded ? R.drawable.ic_down : R.drawable.ic_up);

    vHolder.rateImdbView().setText(getInfo().ratingImdb);
    // Each rating and its label show only when that rating is non-null, and both follow the same
    // check.
    vHolder.rateImdbView()
        .setVisibility(getInfo().ratingImdb != null ? View.VISIBLE : View.GONE);
    vHolder.rateImdbLabelView()
        .setVisibility(getInfo().ratingImdb != null ? View.VISIBLE : View.GONE);
    vHolder.rateKinopoiskView().setText(getInfo().ratingKp);
    vHolder.rateKinopoiskView()
        .setVisibility(getInfo().ratingKp != null ? View.VISIBLE : View.GONE);
    vHolder.rateKinopoiskLabelView()
        .setVisibility(getInfo().ratingKp != null ? View.VISIBLE : View.GONE);

    // Shown only when downloads are offered and the item has no episodes; downloadAvailable true
    // with compilation true stays GONE.
    vHolder.getDownloadState().setVisibility(downloadAvailable && !compilation ? View.VISIBLE : View.GONE);
    vHolder.getDownloadState().setOnClickListener(onDownload);
    // Icon and label test the state in the same order, completed, downloading, failed, and fall
    // back to queued, which also covers a null download.
    vHolder.getDownloadState().setCompoundDrawablesWithIntrinsicBounds(0, download != null ? (download.state instanceof CompletedDownloadStatus ? R.drawable.ic_dl_finished : download.state instanceof DownloadingDownloadStatus ? R.drawable.ic_dl_downloading : download.state instanceof FailedDownloadStatus ? R.drawable.ic_dl_failed : R.drawable.ic_dl_queue) : R.drawable.ic_dl_queue, 0, 0);
    vHolder.getDownloadState().setText(download != null ? (download.state instanceof CompletedDownloadStatus ? R.string.download_finished : download.state instanceof DownloadingDownloadStatus ? R.string.download_progress : download.state instanceof FailedDownloadStatus ? R.string.download_failed : R.string.download_queue) : R.string.download_queue);
    // Only the top padding changes: EmptySerializers.dpToPx(6) while downloading, 0 otherwise;
    // left, right and bottom keep their current values.
    vHolder.getDownloadState().setPadding(
        vHolder.getDownloadState().getPaddingLeft(),
        download != null && download.state instanceof DownloadingDownloadStatus ? EmptySerializers.dpToPx(6) : 0,
        vHolder.getDownloadState().getPaddingRight(),
        vHolder.getDownloadState().getPaddingBottom()
    );

    // Visible only when the download control itself is visible and the download is in progress, so
    // a hidden control also hides the bar.
    vHolder.downloadProgressView().setVisibility(vHolder.getDownloadState().getVisibility() == View.VISIBLE && download != null && download.state instanceof DownloadingDownloadStatus ? View.VISIBLE : View.GONE);
    // A null download sets 0; otherwise percentDownloaded is cast to int.
    vHolder.downloadProgressView().setProgress((int) (download != null ? download.percentDownloaded : 0));
  }

  /**
   * Sets width and height on the poster's current layout params from info.itemSize; fails through
   * getInfo when info is null.
   */
  public final void applyPosterSize(EpisodeHolder vHolder) {
    int w = getInfo().itemSize.width;
    int h = getInfo().itemSize.height;
    ViewGroup.LayoutParams lp = vHolder.getPoster().getLayoutParams();
    lp.width = w;
    lp.height = h;
  }

  /**
   * Returns info when set; otherwise it passes the field name to B2_2.g1 and then executes throw
   * null, which raises a NullPointerException, so callers never receive null.
   */
  public final DetailsInfo getInfo() {
    DetailsInfo detailsInfo = info;
    if (detailsInfo != null) {
      return detailsInfo;
    } else {
      B2_2.g1("info");
      throw null;
    }
  }
}
