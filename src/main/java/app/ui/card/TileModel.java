/*
 * Abstract Epoxy base model for a content tile bound to a ContentHolder. It shows selection
 * through the background colour and the item's download state through a badge and a progress ring.
 * bindHolder copies selected, badgeVisible, both click listeners and the DownloadEntry in state
 * onto the holder's views. unbindHolder detaches the listeners and clears the poster, so a
 * recycled view keeps nothing from this model.
 */
package app.ui.card;

import androidx.core.content.res.ResourcesCompat;

import N3.B2_2;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.downloads.ui.DownloadEntry;
import app.downloads.ui.DownloadStatus;
import app.downloads.ui.CompletedDownloadStatus;
import app.downloads.ui.DownloadingDownloadStatus;
import app.downloads.ui.FailedDownloadStatus;
import app.imageutils.ImageBindings;

import tv.evrodor.kartinatv.base.view.ForegroundImageView;

public abstract class TileModel extends EpoxyModelWithHolder<ContentHolder> {
   public View.OnClickListener badgeClickListener;
   public boolean badgeVisible;
   public View.OnClickListener contentClickListener;
   public long itemId;
   /**
    * May be null; bindHolder then shows the last badge icon, hides the progress ring and sets
    * progress to 0.
    */
   public DownloadEntry state;
   public boolean selected;

   @Override
   public final boolean shouldSaveViewState() {
      return true;
   }

   public void bindHolder(ContentHolder holder) {
      B2_2.u(holder, "holder");
      holder.getParent().setOnClickListener(this.contentClickListener);
      Resources resources = holder.getParent().getResources();
      DownloadStatus status = null;
      int colorRes;
      if(this.selected) {
         colorRes = 2131099800;
      } else {
         colorRes = 2131100510;
      }

      View parent = holder.getParent();
      parent.setBackgroundColor(ResourcesCompat.getColor(resources, colorRes, null));
      // 0 is View.VISIBLE and 8 is View.GONE, so a hidden badge takes up no space.
      holder.getDownloadState().setVisibility(this.badgeVisible ? 0 : 8);
      holder.getDownloadState().setOnClickListener(this.badgeClickListener);

      ImageView downloadState = holder.getDownloadState();
      DownloadEntry entry = this.state;
      if(entry != null) {
         status = entry.state;
      }

      // The badge icon follows the download status.
      int iconRes;
      // status stays null when state is null, and a null status fails every instanceof test below,
      // so it falls through to the last icon.
      if(status instanceof CompletedDownloadStatus) {
         iconRes = 2131231352;
      } else if (status instanceof DownloadingDownloadStatus) {
         iconRes = 2131231093;
      } else if (status instanceof FailedDownloadStatus) {
         iconRes = 2131231349;
      } else {
         iconRes = 2131231350;
      }
      downloadState.setImageResource(iconRes);

      holder.getDownloadProgress().setVisibility(status instanceof DownloadingDownloadStatus ? 0 : 8);
      holder.getDownloadProgress().setIndeterminate(false);
      // Progress is visible only for DownloadingDownloadStatus and is made determinate so the percentage
      // shows.
      CircularProgressIndicator progressIndicator = holder.getDownloadProgress();
      DownloadEntry progressEntry = this.state;
      int progress = 0;
      if(progressEntry != null) {
         progress = (int)progressEntry.percentDownloaded;
      }

      progressIndicator.setProgress(progress);
      ForegroundImageView posterView = null;
      if(holder.getPoster() instanceof ForegroundImageView){
         posterView = (ForegroundImageView) holder.getPoster();
      }
      if(posterView != null) {
         // The foreground is reset on every bind, so one left from an earlier use of the recycled
         // view is not shown.
         posterView.foreground = null;
      }
   }

   public void unbindHolder(ContentHolder holder) {
      B2_2.u(holder, "holder");
      holder.getParent().setOnClickListener(null);
      holder.getParent().setOnFocusChangeListener(null);
      ImageBindings.clearImage(holder.getPoster());
      holder.getDownloadState().setOnClickListener(null);

      if(holder.getPoster() instanceof ForegroundImageView) {
         ((ForegroundImageView)holder.getPoster()).foreground = null;
      }

   }
}
