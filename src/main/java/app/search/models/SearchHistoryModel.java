/*
 * Epoxy model for one search history entry. bindHolder shows the title, trimmed, in a
 * HeaderViewHolder and puts onClick on the parent view; unbind removes that listener again. equals
 * and hashCode cover the title and only whether onClick is set. title must be assigned before
 * binding, or bindHolder throws. The pre-bind and post-bind hooks check that the model did not
 * change after it was added to a controller.
 */
package app.search.models;

import kotlin.text.StringsKt;

import N3.B2_2;

import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public final class SearchHistoryModel extends EpoxyModelWithHolder implements GeneratedModel {
   public String title;
   public View.OnClickListener onClick;

   public final EpoxyModel id(long id) {
      super.id(id);
      return this;
   }

   public final EpoxyHolder createNewHolder(ViewParent parent) {
      return new HeaderViewHolder();
   }

   /**
    * Only the click listener needs clearing; the title text is overwritten on the next bind.
    */
   public final void unbind(Object object) {
      HeaderViewHolder holder = (HeaderViewHolder)object;
      B2_2.u(holder, "holder");
      holder.getParent().setOnClickListener(null);
   }

   /**
    * Titles are compared with equals, null-safely. onClick counts only as present or absent, so
    * two entries with the same title and any listeners are treated as equal.
    */
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof SearchHistoryModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         SearchHistoryModel model = (SearchHistoryModel)other;
         if (this.title != null) {
            if (!this.title.equals(model.title)) {
               return false;
            }
         } else if (model.title != null) {
            return false;
         }

         return (this.onClick == null) == (model.onClick == null);
      }
   }

   /**
    * For example, title "tv" and a set listener give (super*28629151 + "tv".hashCode())*31 + 1; a
    * null title adds 0 in place of the title hash.
    */
   public final int hashCode() {
      int superHash = super.hashCode();
      int titleHash = 0;
      int result = superHash * 28629151;
      if (this.title != null) {
         titleHash = this.title.hashCode();
      }

      return (result + titleHash) * 31 + (this.onClick != null ? 1 : 0);
   }

   /**
    * Raises the given message if the model's state changed between being added to the controller
    * and being bound at this position.
    */
   public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {
      HeaderViewHolder holder = (HeaderViewHolder)object;
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   public final void handlePostBind(Object object, int position) {
      HeaderViewHolder holder = (HeaderViewHolder)object;
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   /**
    * Calls the base registration before the debug validation, the same order as the programme row
    * model.
    */
   public final void addTo(EpoxyController controller) {
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("SearchHistoryModel_{title=");
      builder.append(this.title);
      builder.append(", onClick=");
      builder.append(this.onClick);
      builder.append("}");
      builder.append(super.toString());
      return builder.toString();
   }

   public final int getDefaultLayout() {
      return 2131558530;
   }

   public final void bind(Object holder) {
      this.bindHolder((HeaderViewHolder)holder);
   }

   public final void bind(EpoxyHolder holder) {
      this.bindHolder((HeaderViewHolder)holder);
   }

   /**
    * The title is trimmed only for display, so the stored value, and equality on it, keep any
    * leading or trailing spaces. A null title reaches B2_2.g1 and a throw before the listener is
    * set.
    */
   public final void bindHolder(HeaderViewHolder holder) {
      B2_2.u(holder, "holder");
      TextView titleView = holder.getTitle();
      String currentTitle = this.title;
      if (currentTitle != null) {
         titleView.setText((CharSequence)StringsKt.trim((CharSequence)currentTitle).toString());
         holder.getParent().setOnClickListener(this.onClick);
      } else {
         B2_2.g1("title");
         throw (RuntimeException)null;
      }
   }
}
