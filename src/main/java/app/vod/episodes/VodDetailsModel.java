package app.vod.episodes;

import I5.h_2;

import N3.B2_2;

import serial.unsigned.EmptySerializers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.C_2;
import com.airbnb.epoxy.D_2;
import com.airbnb.epoxy.I_2;
import com.airbnb.epoxy.U_2;
import com.airbnb.epoxy.d0_2;
import com.airbnb.epoxy.v_2;
import com.airbnb.epoxy.y_2;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.base.view.ProgressViewButton;

import app.channels.ui.ItemClickHandler;
import app.downloads.ui.DownloadEntry;
import app.downloads.ui.DownloadingStatus;
import app.downloads.ui.FailedStatus;
import app.downloads.ui.FinishedStatus;
import app.downloads.ui.VodActionHandler;
import app.favorites.FavoriteClickListener;
import app.imageutils.ImageBindings;
import app.media.ImageUrls;
import app.vod.model.DetailsInfo;
import parcel.ProgressData;
import anim.AnimUtils;

/**
 * Holders are always EpisodeHolder, created in w; every cast in the bind and unbind paths relies
 * on that.
 */
public final class VodDetailsModel extends D_2 implements I_2 {

  public DetailsInfo info;
  public boolean vodStarted;

  public String playTitle;
  public ProgressData progressData;

  public boolean compilation;

  public boolean downloadAvailable;
  public DownloadEntry download;

  /**
   * Every listener setter wraps its argument in a new d0_2, so the stored field is never the
   * caller's object itself.
   */
  public final VodDetailsModel setOnToggle(U_2 onToggle) {
    p();
    this.onToggle = new d0_2(onToggle);
    return this;
  }

  public View.OnClickListener onToggle;

  public final VodDetailsModel setOnFavorite(FavoriteClickListener onFavorite) {
    p();
    this.onFavorite = new d0_2(onFavorite);
    return this;
  }

  public View.OnClickListener onFavorite;

  public final VodDetailsModel setOnShare(ItemClickHandler onShare) {
    p();
    this.onShare = new d0_2(onShare);
    return this;
  }

  public View.OnClickListener onShare;

  public final VodDetailsModel setOnDownload(VodActionHandler onDownload) {
    p();
    this.onDownload = new d0_2(onDownload);
    return this;
  }

  public View.OnClickListener onDownload;

  public final VodDetailsModel setOnPlay(U_2 onPlay) {
    p();
    this.onPlay = new d0_2(onPlay);
    return this;
  }

  public View.OnClickListener onPlay;

  @Override
  public void a(Object holder, int position) {
    u(position, "The model was changed between being added to the controller and being bound.");
  }

  @Override
  public void b(int position, Object holder) {
    u(position, "The model was changed during the bind call.");
  }

  @Override
  public void c(v_2 controller) {
    controller.addInternal(this);
    d(controller);
  }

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
    // Listeners count only by presence; replacing one non-null handler with another keeps the
    // models equal.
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
    // Listener terms are 1 or 0 to match the presence-only check in equals.
    result = 31 * result + (onToggle != null ? 1 : 0);
    result = 31 * result + (onFavorite != null ? 1 : 0);
    result = 31 * result + (onShare != null ? 1 : 0);
    result = 31 * result + (onDownload != null ? 1 : 0);
    result = 31 * result + (onPlay != null ? 1 : 0);
    return result;
  }

  @Override
  public int i() {
    return R.layout.details_item;
  }

  @Override
  public C_2 l(long id) {
    super.l(id);
    return this;
  }

  @Override
  public void q(Object holder) {
    applyPosterSize((EpisodeHolder) holder);
  }

  @Override
  public void x(y_2 holder) {
    applyPosterSize((EpisodeHolder) holder);
  }

  @Override
  public void f(Object holder) {
    bindDetails((EpisodeHolder) holder);
  }

  @Override
  public void v(y_2 holder) {
    bindDetails((EpisodeHolder) holder);
  }

  @Override
  public void t(Object holder) {
    EpisodeHolder vHolder = (EpisodeHolder) holder;
    // Indices 0, 6 and 7 pick the same views that bindDetails wires, so each of those listeners is
    // cleared here.
    h_2[] properties = EpisodeHolder.delegatedProperties;
    ((View) vHolder.parent.getValue(vHolder, properties[0])).setOnClickListener(null);
    ((TextView) vHolder.favorite.getValue(vHolder, properties[6])).setOnClickListener(null);
    ((TextView) vHolder.share.getValue(vHolder, properties[7])).setOnClickListener(null);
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
  public y_2 w() {
    return new EpisodeHolder();
  }

  public final void bindDetails(EpisodeHolder vHolder) {
    h_2[] properties = EpisodeHolder.delegatedProperties;

    // Default label depends on vodStarted; a non-null playTitle overrides it only when
    // progressData is present.
    String text = ((View) vHolder.parent.getValue(vHolder, properties[0])).getResources()
        .getString(vodStarted ? R.string.vod_item_start : R.string.film_start);
    ProgressData pd = progressData;
    float progress = 0.0F;
    if (pd != null) {
      // Both checks keep the division safe and leave progress at 0 for unstarted or unknown-length
      // items.
      if (pd.duration > 0 && pd.position > 0) {
        // Percent watched, raised to at least 1 so any started item shows some progress: 30 of
        // 6000 gives 0.5 and shows 1; 3000 of 6000 gives 50.
        progress = Math.max(1.0F, pd.position * 100.0F / pd.duration);
      }
      ProgressViewButton play = vHolder.getPlay();
      play.progress = progress;
      play.invalidate();
      if (playTitle != null) {
        text = playTitle;
      }
    } else {
      // Reset explicitly because the holder may be reused and would otherwise keep the previous
      // item's progress.
      ProgressViewButton play = vHolder.getPlay();
      play.progress = 0.0F;
      play.invalidate();
    }
    vHolder.getPlay().setText(text);

    // Poster is requested at itemSize, the same size applyPosterSize gives the view.
    ImageBindings.loadImage(vHolder.getPoster(), ImageUrls.createResizedPortraitUrl(getInfo().itemSize.width,
        getInfo().itemSize.height, getInfo().poster, getInfo().posterVariant));
    ((TextView) vHolder.favorite.getValue(vHolder, properties[6])).setOnClickListener(onFavorite);
    ((TextView) vHolder.share.getValue(vHolder, properties[7])).setOnClickListener(onShare);
    vHolder.getPlay().setOnClickListener(onPlay);
    ((ImageView) vHolder.toggle.getValue(vHolder, properties[9])).setOnClickListener(onToggle);
    // The details text toggles expansion too, through the same handler as the arrow icon.
    vHolder.getInfo().setOnClickListener(onToggle);
    ImageBindings.setPlusCount((TextView) vHolder.age.getValue(vHolder, properties[4]), getInfo().ratingAge);
    ((TextView) vHolder.title.getValue(vHolder, properties[2])).setText(getInfo().title);

    ((TextView) vHolder.type.getValue(vHolder, properties[3]))
        .setText(ImageBindings.joinWithSeparator(getInfo().infoText));
    ((TextView) vHolder.type.getValue(vHolder, properties[3]))
        .setVisibility(getInfo().infoText.isEmpty() ? View.GONE : View.VISIBLE);

    vHolder.getInfo().setText(getInfo().details);
    // Toggle flips state, so it runs only when the view and info.expanded disagree; calling it on
    // every bind would invert views that already match.
    if (getInfo().expanded && !vHolder.getInfo().expanded || (!getInfo().expanded && vHolder.getInfo().expanded)) {
      vHolder.getInfo().toggle();
    }
    AnimUtils.setFavoriteState((TextView) vHolder.favorite.getValue(vHolder, properties[6]), getInfo().favorite);

    ((ImageView) vHolder.toggle.getValue(vHolder, properties[9]))
        .setImageResource(getInfo().expanded ? R.drawable.ic_down : R.drawable.ic_up);

    ((TextView) vHolder.rateImdb.getValue(vHolder, properties[10])).setText(getInfo().ratingImdb);
    ((TextView) vHolder.rateImdb.getValue(vHolder, properties[10]))
        .setVisibility(getInfo().ratingImdb != null ? View.VISIBLE : View.GONE);
    ((TextView) vHolder.rateImdbLabel.getValue(vHolder, properties[11]))
        .setVisibility(getInfo().ratingImdb != null ? View.VISIBLE : View.GONE);
    ((TextView) vHolder.rateKinopoisk.getValue(vHolder, properties[12])).setText(getInfo().ratingKp);
    ((TextView) vHolder.rateKinopoisk.getValue(vHolder, properties[12]))
        .setVisibility(getInfo().ratingKp != null ? View.VISIBLE : View.GONE);
    ((TextView) vHolder.rateKinopoiskLabel.getValue(vHolder, properties[13]))
        .setVisibility(getInfo().ratingKp != null ? View.VISIBLE : View.GONE);

    // Shown only when downloads are available and the item is not a compilation. The visibility
    // set here is read back for the progress indicator below, so this line must stay ahead of it.
    vHolder.getDownloadState().setVisibility(downloadAvailable && !compilation ? View.VISIBLE : View.GONE);
    vHolder.getDownloadState().setOnClickListener(onDownload);
    // No download entry, or a state other than finished, downloading or failed, falls back to the
    // queue icon; the label below uses the same mapping.
    vHolder.getDownloadState().setCompoundDrawablesWithIntrinsicBounds(0, download != null ? (download.state instanceof FinishedStatus ? R.drawable.ic_dl_finished : download.state instanceof DownloadingStatus ? R.drawable.ic_dl_downloading : download.state instanceof FailedStatus ? R.drawable.ic_dl_failed : R.drawable.ic_dl_queue) : R.drawable.ic_dl_queue, 0, 0);
    vHolder.getDownloadState().setText(download != null ? (download.state instanceof FinishedStatus ? R.string.download_finished : download.state instanceof DownloadingStatus ? R.string.download_progress : download.state instanceof FailedStatus ? R.string.download_failed : R.string.download_queue) : R.string.download_queue);
    // Only the top padding changes: 6 dp while downloading, otherwise 0; left, right and bottom
    // keep their current values.
    vHolder.getDownloadState().setPadding(
        vHolder.getDownloadState().getPaddingLeft(),
        download != null && download.state instanceof DownloadingStatus ? EmptySerializers.dpToPx(6) : 0,
        vHolder.getDownloadState().getPaddingRight(),
        vHolder.getDownloadState().getPaddingBottom()
    );

    ((CircularProgressIndicator) vHolder.downloadProgress.getValue(vHolder, properties[15])).setVisibility(vHolder.getDownloadState().getVisibility() == View.VISIBLE && download != null && download.state instanceof DownloadingStatus ? View.VISIBLE : View.GONE);
    ((CircularProgressIndicator) vHolder.downloadProgress.getValue(vHolder, properties[15])).setProgress((int) (download != null ? download.percentDownloaded : 0));
  }

  /**
   * Writes width and height into the poster's existing layout params; a null info throws through
   * getInfo.
   */
  public final void applyPosterSize(EpisodeHolder vHolder) {
    int w = getInfo().itemSize.width;
    int h = getInfo().itemSize.height;
    ViewGroup.LayoutParams lp = vHolder.getPoster().getLayoutParams();
    lp.width = w;
    lp.height = h;
  }

  /**
   * info must be set before binding. Without it this throws: throw null raises
   * NullPointerException if g1 returns normally.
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
