/*
 * Concrete Epoxy model for the programme search row. It creates a ProgramViewHolder, clears
 * listeners and images on unbind, and defines equality over item, tsValue and whether onClick is
 * set, so list diffing sees a change only in those. Its pre-bind and post-bind hooks check that
 * the model was not changed after it was added to a controller, or while it was being bound.
 */
package app.search.models;

import N3.B2_2;

import android.view.ViewParent;
import android.widget.ImageView;

import app.imageutils.ImageBindings;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import tv.evrodor.kartinatv.search.dto.SearchEpgItem;

public final class SearchEpgTouchModel extends SearchEpgItemModel implements GeneratedModel {
   public final EpoxyModel id(long id) {
      super.id(id);
      return this;
   }

   public final EpoxyHolder createNewHolder(ViewParent parent) {
      return new ProgramViewHolder();
   }

   /**
    * Clears both listeners and all three images, so a recycled holder shows no stale poster, logo
    * or type icon while it is reused.
    */
   public final void unbind(Object object) {
      ProgramViewHolder holder = (ProgramViewHolder)object;
      B2_2.u(holder, "holder");
      holder.getParent().setOnClickListener(null);
      holder.getParent().setOnFocusChangeListener(null);
      ImageView image = holder.getPoster();
      ImageBindings.clearImage(image);
      image = holder.getLogo();
      ImageBindings.clearImage(image);
      image = holder.getProgramType();
      ImageBindings.clearImage(image);
   }

   /**
    * onClick is compared only as set or unset. Replacing one listener with another does not make
    * two models unequal, so the list will not rebind for that change alone.
    */
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof SearchEpgTouchModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         SearchEpgTouchModel model = (SearchEpgTouchModel)other;
         SearchEpgItem current = this.item;
         if (current == null) {
            if (model.item != null) {
               return false;
            }
         } else if (!current.equals(model.item)) {
            return false;
         }

         if (this.tsValue != model.tsValue) {
            return false;
         } else if ((this.onClick == null) != (model.onClick == null)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Matches equals: item hash, tsValue, and 1 or 0 for onClick. The last multiply by 31 adds a
    * term that is always zero. Equal models must keep equal hashes, so change this together with
    * equals.
    */
   public final int hashCode() {
      int superHash = super.hashCode();
      int itemHash = 0;
      int result = superHash * 28629151;
      SearchEpgItem current = this.item;
      if (current != null) {
         itemHash = current.hashCode();
      }

      return (((result + itemHash) * 31 + this.tsValue) * 31 + (this.onClick != null ? 1 : 0)) * 31;
   }

   /**
    * Raises the given message if the model's state differs from when it was added at this
    * position.
    */
   public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {
      ProgramViewHolder holder = (ProgramViewHolder)object;
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   public final void handlePostBind(Object object, int position) {
      ProgramViewHolder holder = (ProgramViewHolder)object;
      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   /**
    * Registers with the controller first, then applies the debug validation for this model.
    */
   public final void addTo(EpoxyController controller) {
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   /**
    * onFocus is always printed as null, because the model has no such field.
    */
   public final String toString() {
      StringBuilder builder = new StringBuilder("SearchEpgTouchModel_{item=");
      builder.append(this.item);
      builder.append(", tsValue=");
      builder.append(this.tsValue);
      builder.append(", onClick=");
      builder.append(this.onClick);
      builder.append(", onFocus=");
      builder.append((Object)null);
      builder.append("}");
      builder.append(super.toString());
      return builder.toString();
   }
}
