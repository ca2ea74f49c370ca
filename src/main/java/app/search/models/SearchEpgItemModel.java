package app.search.models;

import I5.h_2;

import N3.B2_2;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.imageutils.ImageBindings;
import app.media.ImageUrls;

import com.airbnb.epoxy.D_2;
import com.airbnb.epoxy.y_2;

import r5.g_2;

import s5.m_2;

import tv.evrodor.kartinatv.base.view.ProgressView;
import tv.evrodor.kartinatv.search.dto.SearchEpgItem;

public abstract class SearchEpgItemModel extends D_2 {
   public int tsValue;
   public View.OnClickListener onClick;
   public SearchEpgItem item;
   public final int posterWidth;
   public final int posterHeight;

   /**
    * Both sizes come from the system configuration, not the view's context, and are fixed for the
    * model's life.
    */
   public SearchEpgItemModel() {
      // Poster size depends on whether the screen is narrower than 600dp.
      int dp = Resources.getSystem().getConfiguration().screenWidthDp;
      // Width 411dp gives 196 wide by 110 high; 720dp, or a negative width, gives 267 by 150.
      dp = dp >= 0 && dp < 600 ? 196 : 267;
      this.posterWidth = PluginHelperInterfacesKt.f(dp);
      dp = Resources.getSystem().getConfiguration().screenWidthDp;
      dp = dp >= 0 && dp < 600 ? 110 : 150;
      this.posterHeight = PluginHelperInterfacesKt.f(dp);
   }

   public final int i() {
      return 2131558529;
   }

   public final void f(Object holder) {
      this.bindHolder((ProgramViewHolder)holder);
   }

   public final void v(y_2 holder) {
      this.bindHolder((ProgramViewHolder)holder);
   }

   /**
    * A holder can come back from recycling, so the focus listener is cleared and every field is
    * rewritten on each bind.
    */
   public final void bindHolder(ProgramViewHolder holder) {
      B2_2.u(holder, "holder");
      holder.getParent2().setOnClickListener(this.onClick);
      holder.getParent2().setOnFocusChangeListener(null);
      SearchEpgItem current = this.getItem();
      g_2 config = ImageUrls.config;
      String posterUrl = ImageUrls.toAbsoluteUrl(current.posters.getUrl());
      h_2[] properties = ProgramViewHolder.properties;
      ImageView poster = (ImageView)holder.poster.getValue(holder, properties[1]);
      // The poster is requested at the size chosen in the constructor.
      ImageBindings.loadCornerImage(poster, ImageUrls.buildResizedUrl(this.posterWidth, this.posterHeight, posterUrl, this.getItem().source));
      ImageView logo = (ImageView)holder.logo.getValue(holder, properties[2]);
      ImageBindings.loadGrayscaleImage(logo, this.getItem().channel.logoUrl, null, 12);
      ((TextView)holder.title.getValue(holder, properties[3])).setText((CharSequence)this.getItem().channel.name);
      TextView epgTitle = (TextView)holder.epgTitle.getValue(holder, properties[4]);
      String title = this.getItem().title;
      String subtitle = this.getItem().subtitle;
      epgTitle.setText((CharSequence)ImageBindings.formatTitleWithSubtitle(title, subtitle));
      ((TextView)holder.time.getValue(holder, properties[6])).setText((CharSequence)ImageBindings.formatTimeWithSubtitle(this.tsValue, this.getItem().start, this.getItem().end, (String)m_2.x1(this.getItem().genres)));
      ((ProgressView)holder.progress.getValue(holder, properties[8])).setVisibility(4);
      ImageBindings.setArchiveIcon((ImageView)holder.programType.getValue(holder, properties[5]), this.getItem().type);
      ImageBindings.setPlusCount((TextView)holder.age.getValue(holder, properties[7]), this.getItem().ageLimit);
   }

   /**
    * item must be set before binding; there is no fallback when it is null.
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
