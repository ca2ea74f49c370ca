/*
 * Binds one search programme result to a ProgramViewHolder for an Epoxy list. The constructor
 * fixes the poster's pixel size once from the system screen width. bindHolder reads the item
 * through getItem and fills the view: click listener, resized rounded poster, grayscale channel
 * logo, channel name, title with subtitle, time line with the first genre, archive icon and age
 * badge. The item must be assigned before binding, because getItem throws when it is null.
 * SearchEpgTouchModel supplies the holder and the unbind step.
 */
package app.search.models;

import N3.B2_2;

import serial.unsigned.EmptySerializers;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.imageutils.ImageBindings;
import app.media.ImageUrls;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;


import kotlin.collections.CollectionsKt;

import tv.evrodor.kartinatv.base.view.ProgressView;
import tv.evrodor.kartinatv.search.dto.SearchEpgItem;

public abstract class SearchEpgItemModel extends EpoxyModelWithHolder {
   public int tsValue;
   public View.OnClickListener onClick;
   public SearchEpgItem item;
   public final int posterWidth;
   public final int posterHeight;

   /**
    * Screens narrower than 600dp get a 196x110dp poster, and any other width gets 267x150dp. For
    * example, 480dp gives 196x110 and 720dp gives 267x150. A negative width also takes the larger
    * size, because the small branch needs dp >= 0.
    */
   public SearchEpgItemModel() {
      // Poster size depends on whether the screen is narrower than 600dp.
      int dp = Resources.getSystem().getConfiguration().screenWidthDp;
      dp = dp >= 0 && dp < 600 ? 196 : 267;
      this.posterWidth = EmptySerializers.dpToPx(dp);
      dp = Resources.getSystem().getConfiguration().screenWidthDp;
      dp = dp >= 0 && dp < 600 ? 110 : 150;
      this.posterHeight = EmptySerializers.dpToPx(dp);
   }

   public final int getDefaultLayout() {
      return 2131558529;
   }

   public final void bind(Object holder) {
      this.bindHolder((ProgramViewHolder)holder);
   }

   public final void bind(EpoxyHolder holder) {
      this.bindHolder((ProgramViewHolder)holder);
   }

   /**
    * The focus listener is cleared so that a recycled holder does not keep one from an earlier
    * row.
    */
   public final void bindHolder(ProgramViewHolder holder) {
      B2_2.u(holder, "holder");
      holder.getParent().setOnClickListener(this.onClick);
      holder.getParent().setOnFocusChangeListener(null);
      SearchEpgItem current = this.getItem();
      String posterUrl = ImageUrls.toAbsoluteUrl(current.posters.getWideImage());
      ImageView poster = holder.getPoster();
      // The poster URL is made absolute first, then resized to the pixel size from the
      // constructor, together with the item's origin.
      ImageBindings.loadCornerImage(poster, ImageUrls.buildResizedUrl(this.posterWidth, this.posterHeight, posterUrl, this.getItem().origin));
      ImageView logo = holder.getLogo();
      ImageBindings.loadGrayscaleImage(logo, this.getItem().channel.logo, null, 12);
      (holder.getTitle()).setText((CharSequence)this.getItem().channel.name);
      TextView epgTitle = holder.getEpgTitle();
      String title = this.getItem().title;
      String subtitle = this.getItem().subtitle;
      epgTitle.setText((CharSequence)ImageBindings.formatTitleWithSubtitle(title, subtitle));
      (holder.getTime()).setText((CharSequence)ImageBindings.formatTimeWithSubtitle(this.tsValue, this.getItem().start, this.getItem().end, (String)CollectionsKt.firstOrNull(this.getItem().genres)));
      (holder.getProgress()).setVisibility(4);
      // Both the archive icon and the age badge are set from item fields on every bind, so
      // recycled views are overwritten each time.
      ImageBindings.setArchiveIcon(holder.getProgramType(), this.getItem().type);
      ImageBindings.setPlusCount(holder.getAge(), this.getItem().age);
   }

   /**
    * This never returns null: when item is unset it calls B2_2.g1 with "item" and then throws.
    */
   public final SearchEpgItem getItem() {
      SearchEpgItem current = this.item;
      if (current != null) {
         return current;
      } else {
         B2_2.g1("item");
         throw (RuntimeException)null;
      }
   }
}
